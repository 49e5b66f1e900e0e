package com.altato.jiankeyoupin;

/**
 * A view's visibility state
 */
public enum VisibilityState {

    /**
     * The view is shown
     */
    Show,

    /**
     * The view is being shown
     */
    Showing,

    /**
     * The view is dismissed
     */
    Dismiss,

    /**
     * The view is being dismissed
     */
    Dismissing;
}
