package com.altato.jiankeyoupin;

/**
 * Named logger with error and info entry points; "{}" in a message stands for the next argument.
 */
public interface LoggerAdapter {
    String getName();

    void error(String s);

    void error(String s, Object arg);

    void error(String s, Object arg1, Object arg2);

    void error(String s, Object... args);

    void error(String s, Throwable t);

    void info(String s);

    void info(String s, Object arg);

    void info(String s, Object arg1, Object arg2);

    void info(String s, Object... args);

    void info(String s, Throwable t);
}
