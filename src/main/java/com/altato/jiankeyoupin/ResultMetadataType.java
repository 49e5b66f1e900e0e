/*
 * Lists the keys under which metadata is stored on a decoded Result.
 */
package com.altato.jiankeyoupin;

public enum ResultMetadataType {
    BYTE_SEGMENTS, ERROR_CORRECTION_LEVEL, STRUCTURED_APPEND_SEQUENCE, STRUCTURED_APPEND_PARITY
}
