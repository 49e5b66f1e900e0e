package com.altato.jiankeyoupin;

import java.util.HashMap;
import java.util.Map;

/**
 * What a compiler may consult: named objects registered by whoever starts the compile.
 */
public class ParserContext {
    private final Map<String, Object> objects = new HashMap<>();

    public void putObject(String key, Object value) {
        objects.put(key, value);
    }

    public Object getObject(String key) {
        return objects.get(key);
    }
}
