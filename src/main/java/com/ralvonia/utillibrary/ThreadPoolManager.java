package com.ralvonia.utillibrary;

import android.content.Context;

import com.altato.jiankeyoupin.ContextCallbackPair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    private List<ContextCallbackPair> pendingCallbacks;

    /** 线程池 */
    private ExecutorService executor;

    private static ThreadPoolManager instance;

    /**
     * 取消和Context关联的请求
     *
     * @param context
     */
    private synchronized void removeCallbacks(Context context, ThreadTask task) {
        // Locks the class as well as the instance. A context match cancels the task and drops the
        // pair; a task-only match just drops the pair.
        synchronized (ThreadPoolManager.class) {
            if (pendingCallbacks == null || pendingCallbacks.size() < 1)
                return;
            List<ContextCallbackPair> cancelList = new ArrayList<ContextCallbackPair>();
            for (ContextCallbackPair pair : pendingCallbacks) {
                if (context != null && pair.context == context) {
                    pair.task.cancel();
                    cancelList.add(pair);
                } else if (task != null && pair.task == task) {
                    cancelList.add(pair);
                }
            }
            // Pairs are removed only after the scan, because removing inside the for-each would
            // throw ConcurrentModificationException.
            for (ContextCallbackPair pair : cancelList) {
                pendingCallbacks.remove(pair);
            }
            cancelList.clear();
        }
    }

    public static void cancel(ThreadTask task) {
        getInstance().removeCallbacks(null, task);
    }

    /**
     * Lazily creates the single instance with a fixed pool of 10 threads; synchronized so two
     * callers cannot create two pools.
     */
    private static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
            instance.executor = Executors.newFixedThreadPool(10);
        }
        return instance;
    }
}
