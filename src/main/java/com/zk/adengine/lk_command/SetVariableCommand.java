/*
 * Assigns the value of an expression to a named engine variable when executed, optionally after a
 * delay. parse builds the value, condition and delayCondition expressions and reads the delay.
 * execute checks the condition and then runs or posts the shared task, which does the actual
 * evaluation and assignment.
 */
package com.zk.adengine.lk_command;

import android.os.Handler;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.Engine;

import org.xmlpull.v1.XmlPullParser;

public class SetVariableCommand extends Command {

    public String name;
    public String expressionText;
    public Expression expression;

    public SetVariableCommand(Engine engine) {
        super(engine);
    }

    public Runnable task = new Runnable() {
        @Override
        public void run() {
            expression.onChanged(null, null);
            // The float result is turned into text by string concatenation, so a value of 3 is
            // stored as "3.0", not "3".
            String value = "" + expression.getValue();
            engine.setVariable(name, value);
        }
    };

    @Override
    public void execute() {
        condition.onChanged(null, null);
        if (condition.getValue() != 0) {
            // The delay path is taken only when delayCondition equals 1 and delay is non-zero; the
            // Handler posts on the calling thread's Looper, in milliseconds.
            if (delayCondition.getValue() == 1 && delay != 0) {
                new Handler().postDelayed(task, delay);
            } else {
                task.run();
            }
        }
    }

    @Override
    public boolean parse(XmlPullParser pullParser, String tag) {
        try {
            name = pullParser.getAttributeValue(null, "name");
            expressionText = pullParser.getAttributeValue(null, "expression");
            expression = new Expression(engine, null, expressionText, 0f, null, false);

            condition = new Expression(engine, null, pullParser.getAttributeValue(null, "condition"), 1f, null, false);

            String delayString = pullParser.getAttributeValue(null, "delay");
            if (delayString != null) {
                // A non-numeric delay throws NumberFormatException, which is caught below so parse
                // returns false.
                delay = Integer.parseInt(delayString);
            }
            delayCondition = new Expression(engine, null,
                    pullParser.getAttributeValue(null, "delayCondition"), 1f, null, false);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


}
