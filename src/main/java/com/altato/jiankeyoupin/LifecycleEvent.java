/*
 * Six lifecycle stages, declared in order from creation to destruction, so ordinal() follows that
 * sequence.
 */
package com.altato.jiankeyoupin;

public enum LifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
