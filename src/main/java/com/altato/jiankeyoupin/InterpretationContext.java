package com.altato.jiankeyoupin;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

/**
 * State while a configuration is read: a stack of objects being configured and the properties
 * that ${name} references are replaced with.
 */
public class InterpretationContext {
    private final Deque<Object> objectStack = new ArrayDeque<>();
    private final Map<String, String> properties;

    public InterpretationContext(Map<String, String> properties) {
        this.properties = properties;
    }

    public void pushObject(Object o) {
        objectStack.push(o);
    }

    public Object peekObject() {
        return objectStack.peek();
    }

    /**
     * Replaces each ${name} with the property, else the system property; unknown names and an
     * unclosed "${" stay as written.
     */
    public String substitute(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        while (true) {
            int start = value.indexOf("${", pos);
            int end = start < 0 ? -1 : value.indexOf('}', start + 2);
            if (end < 0) {
                return sb.append(value, pos, value.length()).toString();
            }
            String key = value.substring(start + 2, end);
            String v = properties != null ? properties.get(key) : null;
            if (v == null) {
                v = System.getProperty(key);
            }
            sb.append(value, pos, start).append(v != null ? v : value.substring(start, end + 1));
            pos = end + 1;
        }
    }
}
