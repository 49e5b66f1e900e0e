package com.altato.jiankeyoupin;

/** Component that can be started and stopped. */
public interface LifeCycle {
    void start();

    void stop();

    boolean isStarted();
}
