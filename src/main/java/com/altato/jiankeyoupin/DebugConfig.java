package com.altato.jiankeyoupin;

/** Debug switches; SQL logging when debug is on. */
public class DebugConfig {
    public static boolean debug = false;
}
