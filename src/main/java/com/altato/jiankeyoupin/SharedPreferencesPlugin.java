/*
 * Creates a PreferencesHandler on attach and installs it as the handler of a named channel; on
 * detach it tears the store down and clears both references. Attach and detach must alternate,
 * because teardown dereferences fields that stay null until setup runs.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

/** Flutter plugin for reading and writing simple key-value pairs.
 *
 * Wraps SharedPreferences on Android.
 */
public class SharedPreferencesPlugin implements EnginePlugin {
    private PluginChannel channel;
    private PreferencesHandler preferenceStore;
    private void setUpChannel(Messenger registrar, Context context) {
        channel = new PluginChannel(registrar, "plugins.flutter.io/shared_preferences_android");
        preferenceStore = new PreferencesHandler(context);
        channel.setHandler(preferenceStore);
    }

    /**
     * Calling this before setUpChannel, or twice in a row, dereferences null fields.
     */
    private void tearDownChannel() {
        preferenceStore.teardown();
        preferenceStore = null;
        channel.setHandler(null);
        channel = null;
    }
    @Override
    public void onAttachedToEngine(EnginePlugin.Binding binding) {
        setUpChannel(binding.getMessenger(), binding.getContext());
    }

    @Override
    public void onDetachedFromEngine(EnginePlugin.Binding binding) {
        tearDownChannel();
    }
}
