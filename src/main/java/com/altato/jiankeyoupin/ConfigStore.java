/*
 * Adds config reads to TrackingCallback; the caller chooses getValue's return type.
 */
package com.altato.jiankeyoupin;

public interface ConfigStore extends TrackingCallback {
    <T> T getValue(String key);

    Boolean getFlag();

    SqlQuery getConfigItem();

    boolean isActive();
}
