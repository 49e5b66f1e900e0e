package com.altato.jiankeyoupin;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the stream of an image URI. An implementation overrides open or getStream; each of the two
 * answers through the other.
 */
public interface RequestProvider {
    default InputStream open(String uri, Object extra) throws IOException {
        return getStream(uri, extra);
    }

    default InputStream getStream(String uri, Object extra) throws IOException {
        return open(uri, extra);
    }
}
