package com.altato.jiankeyoupin.utils;

import java.lang.reflect.Method;

/** Finds a method on an object's class or its superclasses, whatever its visibility. */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    /** The accessible method, or null when neither the class nor a superclass declares it. */
    public static Method findMethod(Object target, String name, Class<?>... parameterTypes) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, parameterTypes);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }
}
