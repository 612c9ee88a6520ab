/*
 * Names the integers 0 through 50 as public static final constants, each value appearing exactly
 * once and each name ending in its own value. Because every initializer is a constant expression,
 * javac copies the numbers into the code that uses them, so a changed value only takes effect in
 * callers after they are recompiled.
 */
package app.config;

public class StateCodes {

    /**
     * Declaration order is not numeric, so STATE_8 comes first; the order carries no meaning and
     * may be rearranged freely.
     */
    public static final int STATE_8 = 8;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_6 = 6;
    public static final int STATE_5 = 5;
    public static final int STATE_7 = 7;
    /**
     * Zero is a valid state here, so code that reads an unset int field, which defaults to 0,
     * cannot tell it apart from STATE_0.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_9 = 9;
    public static final int STATE_10 = 10;
    public static final int STATE_11 = 11;
    public static final int STATE_13 = 13;
    public static final int STATE_12 = 12;
    public static final int STATE_14 = 14;
    public static final int STATE_15 = 15;
    public static final int STATE_17 = 17;
    public static final int STATE_16 = 16;
    public static final int STATE_18 = 18;
    public static final int STATE_23 = 23;
    public static final int STATE_20 = 20;
    public static final int STATE_19 = 19;
    public static final int STATE_21 = 21;
    public static final int STATE_22 = 22;
    public static final int STATE_25 = 25;
    public static final int STATE_24 = 24;
    public static final int STATE_26 = 26;
    public static final int STATE_28 = 28;
    public static final int STATE_27 = 27;
    public static final int STATE_29 = 29;
    public static final int STATE_30 = 30;
    /**
     * Values must stay distinct: two constants sharing a number would both be legal fields but
     * would clash as case labels in one switch.
     */
    public static final int STATE_41 = 41;
    public static final int STATE_34 = 34;
    public static final int STATE_31 = 31;
    public static final int STATE_32 = 32;
    public static final int STATE_33 = 33;
    public static final int STATE_35 = 35;
    public static final int STATE_36 = 36;
    public static final int STATE_38 = 38;
    public static final int STATE_37 = 37;
    public static final int STATE_39 = 39;
    public static final int STATE_40 = 40;
    public static final int STATE_45 = 45;
    public static final int STATE_43 = 43;
    public static final int STATE_42 = 42;
    public static final int STATE_44 = 44;
    public static final int STATE_46 = 46;
    public static final int STATE_48 = 48;
    public static final int STATE_49 = 49;
    public static final int STATE_50 = 50;
    /**
     * Declared last although STATE_50 is the highest value, so reading the final line does not
     * give the upper bound.
     */
    public static final int STATE_47 = 47;

}
