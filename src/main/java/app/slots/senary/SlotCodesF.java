package app.slots.senary;

/**
 * Holds an int constant equal to the number in its own name, the id of the signNormal binding
 * variable in the app's set of binding variable ids, which the sign-in item binders bind.
 */
public class SlotCodesF {
    public static final int CODE_42 = 42;
}
