package com.altato.jiankeyoupin;

import java.util.List;

/** Result of a permission request. */
public interface PermissionResult {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
