package com.altato.jiankeyoupin;

/** A named plugin channel on a Messenger; calls on it go to the handler set. */
public class PluginChannel {
    private final Messenger messenger;
    private final String name;
    private PreferencesHandler handler;

    public PluginChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(PreferencesHandler handler) {
        this.handler = handler;
    }
}
