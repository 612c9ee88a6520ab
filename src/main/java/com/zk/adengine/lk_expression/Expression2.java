/*
 * Evaluates a string-valued expression and reports each new result to a callback. The constructor
 * sorts the source once into a type code: 0 variable reference, 1 literal, 2 ifelse, 3 numeric
 * expression, 4 concatenation. It builds child Expression or Expression2 objects, and these notify
 * this object, which re-evaluates and passes its value up to its own listener. Variable references
 * register with the engine, so variable changes also trigger re-evaluation.
 */
package com.zk.adengine.lk_expression;

import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_variable.VariableListener;

import java.util.ArrayList;

public class Expression2 implements VariableListener, Expression.ExpressionListener {
    public Engine engine;
    public String source;
    public int type;
    public String value;
    public Callback listener;
    /**
     * Child Expression2 objects report through this callback, which re-evaluates the parent and so
     * carries changes upward.
     */
    public Callback callback = new Callback() {
        @Override
        public void onResult(String result) {
            evaluate();
        }
    };

    public ArrayList<Expression2> parts;
    public ArrayList<Expression> conditions;
    public ArrayList<Object> branches;
    public Expression operand;

    public boolean ready;

    public Expression2(Engine engine, String source, Callback listener) {
        this.engine = engine;
        this.source = source;
        this.listener = listener;

        if (source.isEmpty()) {
            value = "";
        } else {
            char first = source.charAt(0);
            // The ifelse test comes before the '+' and quote tests, so a '+' or quote inside
            // ifelse arguments stays within those arguments.
            if (source.startsWith("ifelse")) {
                int lb = source.indexOf('(');
                String sopName = source.substring(0, lb);
                String argString = source.substring(lb + 1, source.length() - 1);
                ArrayList<String> args = Expression.splitArgs(argString);
                if (sopName.equals("ifelse")) {
                    type = 2;
                    conditions = new ArrayList<Expression>();
                    branches = new ArrayList<Object>();
                    // Arguments are read as condition/result pairs and the last one is the
                    // default. For example, ifelse(#a,'x',#b,'y','z') gives conditions #a and #b,
                    // branches 'x' and 'y', then the default 'z'; quoted results are stored as
                    // plain strings with their first and last characters removed.
                    for (int i = 0, limit = args.size() - 1; i < limit; i += 2) {
                        conditions.add(new Expression(engine, null, args.get(i), 0, this, false));
                        String result = args.get(i + 1);
                        if (result.contains("'")) {
                            branches.add(result.substring(1, result.length() - 1));
                        } else {
                            branches.add(new Expression2(engine, result, callback));
                        }
                    }

                    String result = args.get(args.size() - 1);
                    if (result.contains("'")) {
                        branches.add(result.substring(1, result.length() - 1));
                    } else {
                        branches.add(new Expression2(engine, result, callback));
                    }
                }
            } else if (source.contains("+")) {
                type = 4;
                source = source.replace(" ", "");
                // Spaces are removed and '+' becomes '~' before splitting, so "'a' + @b" yields
                // the parts "'a'" and "@b".
                source = source.replace("+", "~");
                parts = splitParts(source);
            } else if (first == '\'') {
                type = 1;
                value = source.substring(1, source.length() - 1);
            } else if (first == '#' || first == '@') {
                type = 0;
                // The leading '#' or '@' is stripped; the remaining name is both the listener key
                // and the variable looked up in evaluate.
                this.source = source.substring(1);
                engine.addListener(this.source, this);
            } else if (source.contains("#")) {
                type = 3;
                // A source containing '#' without a leading marker is a numeric expression, and
                // evaluate reports its value truncated to an int.
                operand = new Expression(engine, null, source, 0, this, false);
            } else {
                type = 1;
                value = source;
            }
        }
        // Set only after every field is built; child expressions created above may call back
        // earlier, and evaluate ignores those calls.
        ready = true;

        evaluate();
    }

    @Override
    public void onChanged(String name, String value) {
        evaluate();
    }

    @Override
    public void onValueChanged(String name, float value) {
        evaluate();
    }

    private void evaluate() {
        if (!ready) {
            return;
        }

        if (type == 0) {
            value = engine.variables.getVariable(source);
        } else if (type == 1) {
            // Do nothing
        } else if (type == 2) {
            evaluateIfElse();
        } else if (type == 3) {
            // The cast truncates toward zero: 2.7 becomes "2" and -2.7 becomes "-2".
            value = "" + (int) operand.getValue();
        } else if (type == 4) {
            value = "";
            for (Expression2 e : parts) {
                // Concatenation reads each part's cached value; parts report changes through
                // callback, which rebuilds the whole string.
                value += e.getValue();
            }
        }

        // A null, such as an unset variable, becomes "", so listeners and getValue never see null.
        if (value == null) {
            value = "";
        }

        if (listener != null) {
            listener.onResult(value);
        }
    }

    // The last branch is the default; the first branch whose condition is non-zero wins
    private void evaluateIfElse() {
        int iLast = branches.size() - 1;
        Object obj = branches.get(iLast);
        if (obj instanceof String) {
            value = (String) obj;
        } else {
            value = ((Expression2) obj).getValue();
        }
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i).getValue() != 0) {
                obj = branches.get(i);
                if (obj instanceof String) {
                    value = (String) obj;
                } else {
                    value = ((Expression2) obj).getValue();
                }
                break;
            }
        }
    }

    private ArrayList<Expression2> splitParts(String source) {
        ArrayList<Expression2> result = new ArrayList<Expression2>();
        String[] args = source.split("~");
        for (int i = 0; i < args.length; i++) {
            result.add(new Expression2(engine, args[i], callback));
        }
        return result;
    }

    public String getValue() {
        if (value == null) {
            return "";
        }
        return value;
    }

    public interface Callback {
        public void onResult(String result);
    }

}
