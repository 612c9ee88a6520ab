package bindings;

/**
 * Ids of the binding variables of the about module's bindings, from the same set as binding.BR
 * (names the app's mapper does not list are numbered above 50).
 */
public class BR {
    public static final int _all = 0;
    public static final int aboutVM = 55;
    public static final int commonUserVM = 56;
}
