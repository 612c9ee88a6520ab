package com.blankj.utilcode.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unused")
public final class OooO0OO {

    public static final String OooO0OO_3 = "ApiUtils";

    /**
     * This is a concurrent map because it is read without a lock on the fast path.
     */
    public Map<Class, OooO0OO_2> OooO00o = new ConcurrentHashMap<>();
    public Map<Class, Class> OooO0O0 = new HashMap<>();

    /**
     * The instance is created on first access to this holder class.
     */
    public static class OooO0o {
        public static final OooO0OO OooO00o = new OooO0OO();

        public static OooO0OO OooO00o() {
            return OooO00o;
        }
    }

    public static OooO0OO OooO0OO() {
        return OooO0o.OooO00o();
    }

    public OooO0OO() {
        OooO0Oo();
    }

    /**
     * Base class of api.
     */
    public static class OooO0OO_2 {}

    // Marker for api classes; isMock flags a mock implementation.
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    public @interface OooO0O0_2 {
        /**
         * The retention is CLASS, so this flag cannot be read by reflection at run time.
         */
        boolean isMock() default false;
    }

    public final void OooO0Oo() {}

    public final void OooO0o(Class c) {
        // The key is the direct superclass, so an implementation must extend its api class
        // directly. Registering a second one for the same api replaces the first.
        OooO0O0.put(c.getSuperclass(), c);
    }

    @SuppressWarnings("unchecked")
    public final <Result> Result OooO0O0(final Class c) {
        OooO0OO_2 api = OooO00o.get(c);
        if (api != null) return (Result) api;

        // The map is checked again under a lock on the api class, so two threads cannot both
        // create an instance.
        synchronized (c) {
            api = OooO00o.get(c);
            if (api != null) return (Result) api;

            Class clz = OooO0O0.get(c);
            if (clz == null) {
                // message is built but not logged
                new StringBuilder().append("The <").append(c).append("> doesn't implement.");
                // An api with no registered implementation returns null.
                return null;
            }
            try {
                // This needs an accessible no-argument constructor. If creation fails it returns
                // null and caches nothing, so the next call tries again.
                api = (OooO0OO_2) clz.newInstance();
                OooO00o.put(c, api);
                return (Result) api;
            } catch (Exception e) {
                // message is built but not logged
                new StringBuilder().append("The <").append(clz).append("> has no parameterless constructor.");
                return null;
            }
        }
    }

    @Override
    public String toString() {
        return "ApiUtils: " + OooO0O0;
    }

    /**
     * Specify the impl of api.
     *
     * @param impl The impl.
     */
    public static void OooO0o0(@Nullable final Class<? extends OooO0OO_2> impl) {
        if (impl == null) return;
        OooO0OO.OooO0OO().OooO0o(impl);
    }

    /**
     * Return the impl of api.
     *
     * @param clz The class of api.
     * @return the impl of api
     */
    @Nullable
    public static <T extends OooO0OO_2> T OooO00o(@NonNull final Class<T> clz) {
        return OooO0OO.OooO0OO().OooO0O0(clz);
    }

    /**
     * Return the debug string.
     *
     * @return the debug string
     */
    @NonNull
    public static String OooO0oO() {
        return OooO0OO.OooO0OO().toString();
    }
}
