package binding;

/**
 * Ids of the binding variables that the generated bindings of the base, taobao, web and voice
 * modules compare in setVariable. The ids are one set with the app's: a name that the app's
 * mapper lists keeps that number (0 to 50), a name it does not list has a number above 50.
 */
public class BR {
    public static final int _all = 0;
    public static final int taobaoBean = 45;
    public static final int viewModel = 49;
    public static final int data = 51;
    public static final int user = 52;
    public static final int voiceType = 53;
    public static final int voiceUtil = 54;
}
