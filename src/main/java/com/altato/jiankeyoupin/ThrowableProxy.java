/*
 * Copies a throwable's class name, message and stack frames at construction, and wraps its cause
 * chain recursively in further proxies.
 */
package com.altato.jiankeyoupin;

/**
 * Snapshot of a throwable: class name, message, frames and the cause chain.
 */
public class ThrowableProxy {
    private final String className;
    private final String message;
    final StackFrameProxy[] stackFrameProxies;
    private final ThrowableProxy cause;

    public ThrowableProxy(Throwable throwable) {
        className = throwable.getClass().getName();
        message = throwable.getMessage();
        stackFrameProxies = StackTraceFormatter.toStackFrameProxies(throwable.getStackTrace());
        Throwable t = throwable.getCause();
        // A throwable listed as its own cause is skipped, so the chain ends there instead of
        // recursing forever.
        cause = t != null && t != throwable ? new ThrowableProxy(t) : null;
    }

    public String getClassName() {
        return className;
    }

    public String getMessage() {
        return message;
    }

    public ThrowableProxy getCause() {
        return cause;
    }
}
