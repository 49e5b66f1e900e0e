package com.altato.jiankeyoupin;

import java.util.ArrayList;
import java.util.List;

/** The typed parts (HeaderField code and text or bytes) of an upload request. */
public class RequestBuilder2 {
    final List<Part> parts = new ArrayList<>();

    public void add(Part part) {
        parts.add(part);
    }

    public static class Part {
        final byte code;
        final Object value;

        Part(byte code, Object value) {
            this.code = code;
            this.value = value;
        }
    }
}
