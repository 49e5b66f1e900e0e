// Small working replacement for XXPermissions: the answer to a permission request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    /** granted: the permissions held now; all: whether every requested one is held. */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** never: at least one was denied with "don't ask again", so only the settings page can grant it. */
    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
