/*
 * Checked exception that carries only a detail message string.
 */
package com.altato.jiankeyoupin;

public final class ApiException extends Exception {

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

}
