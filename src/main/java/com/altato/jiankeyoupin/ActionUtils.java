package com.altato.jiankeyoupin;

import android.content.Context;

import com.ralvonia.utillibrary.CallbackHandler;
import com.ralvonia.utillibrary.MainThreadExecutor;

/** Actions taken before a page opens. */
public class ActionUtils {
    /** Records a visit of the page with this id (shijianke_recordPageVisitLog). */
    public static void handleAction(int pageId, CallbackHandler handler, Context context) {
        MainThreadExecutor executor = handler instanceof MainThreadExecutor
                ? (MainThreadExecutor) handler : new MainThreadExecutor();
        ApiCalls.recordPageVisit(pageId, executor, context);
    }
}
