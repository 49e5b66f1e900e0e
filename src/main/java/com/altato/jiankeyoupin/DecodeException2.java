/*
 * Checked exception carrying a message and, optionally, the exception that caused it.
 */
package com.altato.jiankeyoupin;

public class DecodeException2 extends Exception {
    public DecodeException2(String msg) {
        super(msg);
    }

    public DecodeException2(String msg, Exception ex) {
        super(msg, ex);
    }
}
