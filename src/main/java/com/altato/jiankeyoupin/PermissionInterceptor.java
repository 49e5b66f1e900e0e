package com.altato.jiankeyoupin;

import androidx.fragment.app.Fragment;

/**
 * Pairs interceptRequest, which decides whether a Fragment's permission request is intercepted,
 * with requestPermissions, which reports through a PermissionResult callback.
 */
public interface PermissionInterceptor {

    /**
     * permission request
     */
    void requestPermissions(Fragment fragment, String[] allPermissions, PermissionResult callback);

    /**
     * if permission needs to intervene
     */
    boolean interceptRequest(Fragment fragment, String[] allPermissions);
}
