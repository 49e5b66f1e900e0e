/*
 * Runs ThreadTask jobs on one lazily created pool of ten threads and keeps a list pairing each
 * submitted task with the Context it came from. start adds the pair under the class lock before
 * handing the task to the pool. The pool wrapper removes the pair in a finally block through
 * cancel, whether perform returns or throws. removeCallbacks drops pairs that match a task, or
 * pairs that match a context, in which case the task's own cancel is also called.
 */
package com.ralvonia.utillibrary;

import android.content.Context;

import com.altato.jiankeyoupin.bean.ContextRunnableEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    /**
     * Guarded by the ThreadPoolManager class lock; created on the first start and never set back
     * to null.
     */
    private List<ContextRunnableEntity> pendingCallbacks;

    /** 线程池 */
    private ExecutorService executor;

    /**
     * Created inside the static synchronized getInstance, which locks the same class object as the
     * blocks below.
     */
    private static ThreadPoolManager instance;

    /**
     * 取消和Context关联的请求
     *
     * @param context
     */
    private synchronized void removeCallbacks(Context context, ThreadTask task) {
        // Matches are collected first and removed afterwards, because removing from the list
        // inside its for-each loop would throw ConcurrentModificationException. A pair matching
        // the context has its task cancelled; a pair matching only the task is just removed.
        synchronized (ThreadPoolManager.class) {
            if (pendingCallbacks == null || pendingCallbacks.size() < 1)
                return;
            List<ContextRunnableEntity> cancelList = new ArrayList<ContextRunnableEntity>();
            for (ContextRunnableEntity pair : pendingCallbacks) {
                // Both checks compare by reference, so a different but equal Context or task
                // object does not match.
                if (context != null && pair.mContext == context) {
                    pair.mMyThread.cancel();
                    cancelList.add(pair);
                } else if (task != null && pair.mMyThread == task) {
                    cancelList.add(pair);
                }
            }
            for (ContextRunnableEntity pair : cancelList) {
                pendingCallbacks.remove(pair);
            }
            cancelList.clear();
        }
    }

    /**
     * Runs the task on the pool and keeps it paired with the context until it ends.
     */
    public static void start(Context context, final ThreadTask task) {
        ThreadPoolManager manager = getInstance();
        synchronized (ThreadPoolManager.class) {
            if (manager.pendingCallbacks == null)
                manager.pendingCallbacks = new ArrayList<ContextRunnableEntity>();
            // The pair is registered before execute, so the removal in the finally block cannot
            // run ahead of the add.
            manager.pendingCallbacks.add(new ContextRunnableEntity(context, task));
        }
        manager.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.perform();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that the catch cleared, so the pool thread can
                    // still see it; any other exception escapes to the pool after the finally
                    // block.
                    Thread.currentThread().interrupt();
                } finally {
                    // Runs on success and on failure alike, so a finished task never stays in the
                    // list.
                    cancel(task);
                }
            }
        });
    }

    public static void cancel(ThreadTask task) {
        getInstance().removeCallbacks(null, task);
    }

    private static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
            // At most ten tasks run at once; further tasks wait in the pool's queue until a thread
            // is free.
            instance.executor = Executors.newFixedThreadPool(10);
        }
        return instance;
    }
}
