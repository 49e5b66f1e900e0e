/*
 * A Handler bound to the given Looper and adding nothing else; the caller chooses the thread.
 */
package com.ralvonia.utillibrary;

import android.os.Handler;
import android.os.Looper;

/** 回调所用的 Handler，MainThreadExecutor 即是一种 */
public class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper) {
        super(looper);
    }
}
