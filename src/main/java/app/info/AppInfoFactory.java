/*
 * Singleton that maps sdk types 1, 2 and 3 to one shared matcher each, built once along with the
 * instance.
 */
package app.info;

/**
 * app info 工厂
 *
 */
public class AppInfoFactory {

    public static final int TYPE_D = 1;
    public static final int TYPE_A = 2;
    public static final int TYPE_C = 3;

    public static final AppInfoFactory instance = new AppInfoFactory();
    public final AppInfoProvider matcherD = new AppIdMatcherD(TYPE_D);
    public final AppInfoProvider matcherA = new AppIdMatcherA(TYPE_A);
    public final AppInfoProvider matcherC = new AppIdMatcherC(TYPE_C);

    public static AppInfoFactory getInstance() {
        return instance;
    }

    /**
     * 根据 type 获取 provider
     */
    public AppInfoProvider getMatcher(int type) {
        // Known types return the same shared object on every call, so an init on it changes state
        // for all callers.
        switch (type) {
            case TYPE_A:
                return matcherA;
            case TYPE_C:
                return matcherC;
            case TYPE_D:
                return matcherD;
            // Any other type gets a fresh provider of type 0 that always counts as matched, so its
            // init never reads package info.
            default:
                return new AppInfoBase(0) {
                    @Override
                    public boolean isAppIdMatched() {
                        return true;
                    }
                };
        }
    }

}
