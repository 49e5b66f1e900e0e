/*
 * Static logging helpers that send each level through one private log method, which a shared
 * volatile flag can switch off.
 */
package com.altato.jiankeyoupin;

import android.util.Log;

public final class Logger
{
    private volatile static boolean disabled;

    public static void info(String fmt, Object... params)
    {
        log(Log.INFO, null, fmt, params);
    }

    public static void error(String fmt, Object... params)
    {
        log(Log.ERROR, null, fmt, params);
    }

    public static void errorThrowable(Throwable ex)
    {
        log(Log.ERROR, ex, null);
    }

    public static void debug(String fmt, Object... params)
    {
        log(Log.DEBUG, null, fmt, params);
    }

    /**
     * Formats fmt with params only when params is non-empty, so errorThrowable, which passes none,
     * keeps fmt null until the exception fills it.
     */
    private static void log(int level, Throwable ex, String fmt, Object... params)
    {
        if (disabled)
            return;

        // 格式化字符串
        if (params.length > 0)
            fmt = String.format(fmt, params);

        if (ex != null)
        {
            // With no format text, the exception message becomes the first line, and the stack
            // trace follows on the next.
            if (fmt == null)
                fmt = ex.getMessage();
            String trace = Log.getStackTraceString(ex);
            fmt = String.format("%1$s\n%2$s", fmt, trace);
        }

        String tag = ImageLoader2.tag;
    }

    public static void warn(String fmt, Object... params)
    {
        log(Log.WARN,null, fmt, params);
    }
}
