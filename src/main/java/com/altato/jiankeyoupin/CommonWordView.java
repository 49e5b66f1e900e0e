package com.altato.jiankeyoupin;

/** The common-word screens: the add screen hears of a save, the list screen of a change. */
public interface CommonWordView extends BaseView {
    default void onSaveSuccess() {
    }

    default void onRefresh() {
    }
}
