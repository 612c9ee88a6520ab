/*
 * Declares the integers 0 through 50 as public static final event constants, each used once and
 * named after its own value. As compile-time constants they are inlined into callers, so editing a
 * number here needs those callers rebuilt before the change is seen.
 */
package app.constants;

public class EventCodes {

    /**
     * Order is unsorted, starting with EVENT_8; nothing depends on where a constant is declared.
     */
    public static final int EVENT_8 = 8;
    public static final int EVENT_1 = 1;
    public static final int EVENT_2 = 2;
    public static final int EVENT_3 = 3;
    public static final int EVENT_4 = 4;
    public static final int EVENT_6 = 6;
    public static final int EVENT_5 = 5;
    public static final int EVENT_7 = 7;
    /**
     * Zero is a real event value, so a default-initialized int cannot be told apart from EVENT_0.
     */
    public static final int EVENT_0 = 0;
    public static final int EVENT_9 = 9;
    public static final int EVENT_10 = 10;
    public static final int EVENT_11 = 11;
    public static final int EVENT_13 = 13;
    public static final int EVENT_12 = 12;
    public static final int EVENT_14 = 14;
    public static final int EVENT_15 = 15;
    public static final int EVENT_17 = 17;
    public static final int EVENT_16 = 16;
    public static final int EVENT_18 = 18;
    public static final int EVENT_23 = 23;
    public static final int EVENT_20 = 20;
    public static final int EVENT_19 = 19;
    public static final int EVENT_21 = 21;
    public static final int EVENT_22 = 22;
    public static final int EVENT_25 = 25;
    public static final int EVENT_24 = 24;
    public static final int EVENT_26 = 26;
    public static final int EVENT_28 = 28;
    public static final int EVENT_27 = 27;
    public static final int EVENT_29 = 29;
    public static final int EVENT_30 = 30;
    /**
     * Each number appears once; a repeated value would compile as a field but fail as a second
     * case label in the same switch.
     */
    public static final int EVENT_41 = 41;
    public static final int EVENT_34 = 34;
    public static final int EVENT_31 = 31;
    public static final int EVENT_32 = 32;
    public static final int EVENT_33 = 33;
    public static final int EVENT_35 = 35;
    public static final int EVENT_36 = 36;
    public static final int EVENT_38 = 38;
    public static final int EVENT_37 = 37;
    public static final int EVENT_39 = 39;
    public static final int EVENT_40 = 40;
    public static final int EVENT_45 = 45;
    public static final int EVENT_43 = 43;
    public static final int EVENT_42 = 42;
    public static final int EVENT_44 = 44;
    public static final int EVENT_46 = 46;
    public static final int EVENT_48 = 48;
    public static final int EVENT_49 = 49;
    public static final int EVENT_50 = 50;
    /**
     * Every value matches a StateCodes constant of equal number, but both are plain ints, so the
     * compiler will not stop one being passed where the other is meant.
     */
    public static final int EVENT_47 = 47;

}
