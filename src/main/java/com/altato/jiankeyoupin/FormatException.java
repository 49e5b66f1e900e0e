package com.altato.jiankeyoupin;

/**
 * A barcode was found but its content does not follow the symbology's rules.
 */
public final class FormatException extends Exception {
    public static FormatException getFormatInstance() {
        return new FormatException();
    }
}
