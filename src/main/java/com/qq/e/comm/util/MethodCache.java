/*
 * Answers whether a class itself declares a method with a given name and parameter types. Each
 * distinct question is answered by reflection once, and the true or false result is kept in a
 * shared static map. buildKey turns a question into the map key, hasDeclaredMethod checks the map
 * before reflecting, and the two listener helpers ask about no-argument onRenderFail and
 * onRenderSuccess on the listener's runtime class.
 */
package com.qq.e.comm.util;

import java.util.HashMap;
import java.util.Map;

public class MethodCache {

    public static final Map<String, Boolean> CACHE = new HashMap<String, Boolean>();

    /**
     * Example: class com.a.B, method "run" and parameters int and String give
     * "com.a.B#run_int_java.lang.String". With no parameters the key ends at the method name.
     */
    public static String buildKey(Class clz, String methodName, Class... parametersType) {
        if (clz == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(clz.getName());
        sb.append("#");
        sb.append(methodName);
        for (Class itemClz : parametersType) {
            sb.append("_").append(itemClz.getName());
        }
        return sb.toString();
    }

    // Results are cached per class, method name and parameter types.
    public static boolean hasDeclaredMethod(Class clz, String methodName, Class... parametersType) {
        String key = buildKey(clz, methodName, parametersType);
        Boolean isExisted = CACHE.get(key);
        if (isExisted == null) {
            try {
                // getDeclaredMethod looks only at methods declared on clz itself, so a method
                // inherited from a superclass is cached as absent.
                clz.getDeclaredMethod(methodName, parametersType);
                CACHE.put(key, true);
                return true;
            } catch (NoSuchMethodException e) {
                CACHE.put(key, false);
                return false;
            }
        }
        return Boolean.TRUE.equals(isExisted);
    }

    public static boolean hasOnRenderFail(Object listener) {
        if (listener == null) {
            return false;
        }
        Class clz = listener.getClass();
        return hasDeclaredMethod(clz, "onRenderFail");
    }

    public static boolean hasOnRenderSuccess(Object listener) {
        if (listener == null) {
            return false;
        }
        Class clz = listener.getClass();
        return hasDeclaredMethod(clz, "onRenderSuccess");
    }

}
