package com.altato.jiankeyoupin;

/**
 * Result of a permission request. A denial reaches whichever of the denial methods the caller
 * overrides (onDenied, onPermissionDenied or noPermission).
 */
public interface PermissionCallback {
    void hasPermission();

    default void onDenied() {
        onPermissionDenied();
    }

    default void onPermissionDenied() {
        noPermission();
    }

    default void noPermission() {
    }
}
