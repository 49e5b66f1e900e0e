package com.altato.jiankeyoupin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * HTTP header fields in message order; names compare case-insensitively.
 */
public final class Headers {
    private final List<String> namesAndValues;

    /** Alternating names and values: name0, value0, name1, value1, ... */
    public Headers(List<String> namesAndValues) {
        this.namesAndValues = Collections.unmodifiableList(new ArrayList<>(namesAndValues));
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }

    /** The last value of the field, or null when it is absent. */
    public String get(String name) {
        for (int i = size() - 1; i >= 0; i--) {
            if (name.equalsIgnoreCase(name(i))) {
                return value(i);
            }
        }
        return null;
    }

    public List<String> values(String name) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            if (name.equalsIgnoreCase(name(i))) {
                result.add(value(i));
            }
        }
        return result;
    }
}
