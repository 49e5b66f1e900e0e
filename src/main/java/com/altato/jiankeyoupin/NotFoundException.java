package com.altato.jiankeyoupin;

/**
 * No barcode was found in the image.
 */
public final class NotFoundException extends Exception {
    public static NotFoundException getNotFoundInstance() {
        return new NotFoundException();
    }
}
