package com.albevan.nim.uikit.ralvonia.common.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler that progress dialogs are shown and dismissed through.
 */
public class BaseDialogTask extends Handler {

    public BaseDialogTask() {
        super(Looper.getMainLooper());
    }
}
