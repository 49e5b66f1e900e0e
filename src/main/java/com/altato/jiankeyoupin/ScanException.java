package com.altato.jiankeyoupin;

/**
 * A pattern could not be scanned or compiled.
 */
public class ScanException extends Exception {
    public ScanException(String msg) {
        super(msg);
    }
}
