package com.altato.jiankeyoupin;

/** Event posted when the enterprise's basic info was changed. */
public class EnterpriseChangedEvent {
    public final boolean changed;

    public EnterpriseChangedEvent(boolean changed) {
        this.changed = changed;
    }
}
