package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.lib.ManualMakeupItemLayout;

/**
 * Told that a manually added person row asked to be removed. The row calls onItemRemove; a
 * listener overrides onItemRemoved or onRemove, which that call reaches in turn.
 */
public interface ItemRemoveListener2 {
    default void onItemRemove(ManualMakeupItemLayout item) {
        onItemRemoved(item);
    }

    default void onItemRemoved(ManualMakeupItemLayout item) {
        onRemove(item);
    }

    default void onRemove(ManualMakeupItemLayout item) {
    }
}
