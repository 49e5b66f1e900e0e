package com.altato.jiankeyoupin;

/**
 * Parsing caller class name base on stack trace.
 */

public class CallerClassConverter extends ClassicConverter {

    @Override
    protected String getCallerClassName(Item item) {
        // Uses the first caller frame. Null or empty caller data yields "?".
        StackTraceElement[] c = item.getCallerData();
        if (null != c && c.length > 0) {
            return c[0].getClassName();
        }
        return "?";
    }
}
