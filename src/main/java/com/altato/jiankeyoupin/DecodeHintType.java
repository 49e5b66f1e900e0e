package com.altato.jiankeyoupin;

/**
 * Hints for a reader. PURE_BARCODE: the image is just the code, unrotated. CHARACTER_SET: the
 * charset name for byte segments that declare none.
 */
public enum DecodeHintType {
    PURE_BARCODE, CHARACTER_SET
}
