package com.altato.jiankeyoupin;

/**
 * A barcode was found but its check digits or error correction failed.
 */
public final class ChecksumException extends Exception {
    public static ChecksumException getChecksumInstance() {
        return new ChecksumException();
    }
}
