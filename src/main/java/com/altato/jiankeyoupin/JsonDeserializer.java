package com.altato.jiankeyoupin;

import java.lang.reflect.Type;

/** Builds an object of the given type from a JSON value. */
public interface JsonDeserializer {
    boolean isSupported(Class<?> clazz);

    Object deserialize(Object value, Type type);
}
