package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.KeyValueEntity;

/** Receives the entry picked in KeyValueReturnDialog. */
public interface KeyValueCallback {
    void onSelected(KeyValueEntity result);

    /** The dialog reports through this name; it hands the entry to onSelected. */
    default void onResult(KeyValueEntity result) {
        onSelected(result);
    }
}
