/*
 * Wraps XXPermissions so callers see two outcomes. hasPermission is called when every requested
 * permission was granted, and noPermission is called with the ones still missing otherwise. Both
 * library callbacks are folded into these two; a partial grant reports a denied list computed from
 * the asked list. Callback adds no members to PermissionCallback.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions and answers whether all were granted.
 */
public class PermissionUtils {

    public interface PermissionCallback {
        void hasPermission();

        void noPermission(List<String> deniedPermissions);
    }

    public interface Callback extends PermissionCallback {
    }

    public static void requestPermission(Context context, String permission, PermissionCallback callback) {
        requestPermissions(context, new String[]{permission}, callback);
    }

    public static void requestPermissions(Context context, String[] permissions, PermissionCallback callback) {
        List<String> asked = Arrays.asList(permissions);
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (all) {
                    callback.hasPermission();
                } else {
                    // Denied list for a partial grant is the asked list minus the granted one:
                    // asked [CAMERA, STORAGE] and granted [CAMERA] gives [STORAGE]. The copy is
                    // needed because the list from Arrays.asList is fixed-size and cannot remove.
                    List<String> denied = new ArrayList<>(asked);
                    denied.removeAll(granted);
                    callback.noPermission(denied);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                callback.noPermission(denied);
            }
        });
    }
}
