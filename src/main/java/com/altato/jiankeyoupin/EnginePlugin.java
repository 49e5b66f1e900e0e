package com.altato.jiankeyoupin;

import android.content.Context;

/** A plugin of the Flutter engine, told when it is attached to and detached from an engine. */
public interface EnginePlugin {
    void onAttachedToEngine(Binding binding);

    void onDetachedFromEngine(Binding binding);

    /** What the engine gives a plugin: the application context and the engine's messenger. */
    class Binding {
        private final Context context;
        private final Messenger messenger;

        public Binding(Context context, Messenger messenger) {
            this.context = context;
            this.messenger = messenger;
        }

        public Context getContext() {
            return context;
        }

        public Messenger getMessenger() {
            return messenger;
        }
    }
}
