/*
 * Fills a printf-like template with live values and pushes the finished text to a listener
 * whenever any argument changes. The format is split once into literal pieces and "%s"/"%d"
 * markers. Each argument becomes an Expression2 if it contains '@' and a numeric Expression
 * otherwise. updateText walks the markers in order and consumes one argument per marker, so the
 * nth placeholder must match the kind of the nth argument.
 */
package com.zk.adengine.lk_expression;

import com.zk.adengine.lk_sdk.Engine;

import java.util.ArrayList;

public class TemplateExpression implements Expression.ExpressionListener, Expression2.Callback {

    public Engine engine;
    public Expression2.Callback listener;

    public boolean ready;

    public ArrayList<String> formatParts;
    public ArrayList<Object> args;

    /**
     * Example: "Hi %s, %d%%" becomes ["Hi ", "%s", ", ", "%d", "", "%"]; empty pieces are harmless
     * when appended, and a character after '%' other than s, d or % is dropped together with its
     * '%'.
     */
    private static ArrayList<String> parseFormat(String format) {
        ArrayList<String> result = new ArrayList<String>();
        int len = format.length();
        int p = 0;
        String temp = "";
        for (int i = 0; i < len; i++) {
            char c = format.charAt(i);
            if (p == 0 && c != '%') {
                temp += c;
            } else if (p == 0 && c == '%') {
                result.add(temp);
                p = 1;
                temp = "";
            } else {
                if (c == 's') {
                    result.add("%s");
                } else if (c == 'd') {
                    result.add("%d");
                } else if (c == '%') {
                    result.add("%");
                }
                p = 0;
            }
        }
        if (!temp.equals("")) {
            result.add(temp);
        }
        return result;
    }

    public TemplateExpression(Engine engine, String format, String args, Expression2.Callback listener) {
        this.engine = engine;
        this.listener = listener;

        formatParts = parseFormat(format);
        this.args = parseArgs(args);
        // this.args is assigned only after parseArgs returns, yet argument expressions can call
        // back while they are built; ready stays false until here, so updateText never sees a null
        // list.
        ready = true;

        updateText();
    }

    private void updateText() {
        if (!ready) {
            return;
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append("");

        int iArg = 0;
        for (String s : formatParts) {
            if (s.equals("%s")) {
                // A "%s" marker casts its argument to Expression2, so it must line up with an
                // argument containing '@'; a mismatch throws ClassCastException.
                String arg = ((Expression2) args.get(iArg)).getValue();
                buffer.append(arg);
                iArg++;
            } else if (s.equals("%d")) {
                Expression expr = (Expression) args.get(iArg);
                // A "%d" marker casts its argument to Expression, and the numeric value is
                // truncated to an int before formatting.
                int arg = (int) expr.getValue();

                // 未读短信/未接来电数达到100时显示"99+"
                if (expr.name != null && (expr.name.equals("#sms_unread_count") || expr.name.equals("#call_missed_count"))) {
                	if (arg >= 100) {
                		buffer.append("99+");
                	} else {
                		buffer.append(arg);
                	}
                } else {
                	buffer.append(arg);
                }

                iArg++;
            } else {
                buffer.append(s);
            }
        }

        // The listener is called without a null check, so the constructor must be given a non-null
        // callback.
        listener.onResult(buffer.toString());
    }

    public final ArrayList<Object> parseArgs(String args) {
        ArrayList<Object> result = new ArrayList<Object>();
        if (args != null) {
            ArrayList<String> argArray = Expression.splitArgs(args);
            for (String s : argArray) {
                if (s.contains("@")) {
                    result.add(new Expression2(engine, s, this));
                } else {
                    result.add(new Expression(engine, null, s, 0, this, false));
                }
            }
        }
        return result;
    }

    @Override
    public void onValueChanged(String name, float value) {
        updateText();
    }

    @Override
    public void onResult(String value) {
        updateText();
    }
}
