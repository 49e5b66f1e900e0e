/*
 * Sets one property of an object from text: setProperty finds a public one-argument setter by
 * reflection, and convert turns the text into that setter's parameter type. Failures are reported
 * through addError, not thrown.
 */
package com.altato.jiankeyoupin;

import java.lang.reflect.Method;

/**
 * Sets a named property of an object through its public setter; String, int, long, boolean and
 * double parameters are converted from the text. Failures become error statuses.
 */
public class PropertySetter extends ContextAwareBase {
    private final Object obj;

    public PropertySetter(Object obj) {
        this.obj = obj;
    }

    public void setProperty(String name, String value) {
        if (obj == null || name == null || name.isEmpty()) {
            addError("No object or property name for <param>");
            return;
        }
        // Upper-cases the first letter, so name "timeout" looks for setTimeout. getMethods
        // includes inherited methods, in no fixed order, so among overloads any one may be chosen.
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : obj.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterTypes().length == 1) {
                try {
                    m.invoke(obj, convert(value, m.getParameterTypes()[0]));
                } catch (Exception e) {
                    addError("Failed to set property [" + name + "] to value \"" + value + "\".", e);
                }
                // Stops at the first match even if it failed; no other overload is tried.
                return;
            }
        }
        addError("No setter for property [" + name + "] in " + obj.getClass().getName() + ".");
    }

    private static Object convert(String value, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(value);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(value);
        } else if (type == boolean.class || type == Boolean.class) {
            // Never fails: text other than true, in any letter case, gives false.
            return Boolean.valueOf(value);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(value);
        }
        return value;
    }
}
