package com.altato.jiankeyoupin;

/**
 * An appender: named, started and stopped, and handed each event through doAppend.
 */
public interface AppenderInterface<E> {
    String getName();

    void setName(String name);

    void doAppend(E event);

    boolean isStarted();

    void start();

    void stop();
}
