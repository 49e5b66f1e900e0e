package com.altato.jiankeyoupin;

/** Failure of a RequestTask. */
public class TaskException extends Exception {
    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
