package binding;

/**
 * Ids of the binding variables that the base module's about screen binds, from the same set as
 * binding.BR.
 */
public class BindingVariables {
    public static final int _all = 0;
    public static final int vm = 57;
}
