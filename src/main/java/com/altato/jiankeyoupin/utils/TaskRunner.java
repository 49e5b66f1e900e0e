/*
 * Adds three more names for the inherited ThreadPoolManager.start, each passing the context and
 * task straight through; scheduling is whatever that start does.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;

import com.ralvonia.utillibrary.ThreadPoolManager;
import com.ralvonia.utillibrary.ThreadTask;

/** 子线程任务入口，同 ThreadPoolManager.start */
public class TaskRunner extends ThreadPoolManager {

    public static void runAsync(Context context, ThreadTask task) {
        start(context, task);
    }

    public static void startTask(Context context, ThreadTask task) {
        start(context, task);
    }

    public static void submit(Context context, ThreadTask task) {
        start(context, task);
    }
}
