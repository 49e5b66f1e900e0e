package com.altato.jiankeyoupin;

/** Turns an object into a JSON-compatible value. */
public interface JsonSerializer {
    boolean isSupported(Class<?> clazz);

    Object serialize(Object value);
}
