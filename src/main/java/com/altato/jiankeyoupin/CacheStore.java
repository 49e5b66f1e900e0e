package com.altato.jiankeyoupin;

/** Stored values by key. */
public interface CacheStore {
    <T> T get(String key);
}
