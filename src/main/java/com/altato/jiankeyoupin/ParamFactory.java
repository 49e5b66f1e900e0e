/*
 * Static shortcuts that pair a code byte with a text or byte-array value as a
 * RequestBuilder2.Part.
 */
package com.altato.jiankeyoupin;

/** Makes the parts of a RequestBuilder2. */
public class ParamFactory {
    public static RequestBuilder2.Part text(byte code, String value) {
        return new RequestBuilder2.Part(code, value);
    }

    public static RequestBuilder2.Part bytes(byte code, byte[] value) {
        return new RequestBuilder2.Part(code, value);
    }
}
