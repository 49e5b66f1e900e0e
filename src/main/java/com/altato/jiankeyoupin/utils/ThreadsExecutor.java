package com.altato.jiankeyoupin.utils;

import android.content.Context;

import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.ralvonia.utillibrary.MainThreadExecutor;

/** Runs an AsyncTaskCallback's steps: the background step on a worker thread (RouteUtils.executeReq). */
public final class ThreadsExecutor {
    private ThreadsExecutor() {
    }

    public static void startBackground(Context context, AsyncTaskCallback callback, MainThreadExecutor handler) {
        RouteUtils.executeReq(context, callback, handler);
    }
}
