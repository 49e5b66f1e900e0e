/*
 * Posts Runnables to one Looper's queue, the main looper unless another looper is passed, and
 * exposes that queue as an Executor. Every named variant forwards to the post or postDelayed
 * inherited from CallbackHandler, so tasks given to any of them share one queue, and tasks posted
 * without a delay run in posting order on that looper's thread. removeAll drops whatever has not
 * run yet.
 */
package com.ralvonia.utillibrary;

import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 主线程 Handler：把任务投递到主线程（或构造时给定的 Looper）执行。下面的各个名字都是 post / postDelayed。
 */
public class MainThreadExecutor extends CallbackHandler implements Executor {

    public MainThreadExecutor() {
        super(Looper.getMainLooper());
    }

    public MainThreadExecutor(Looper looper) {
        super(looper);
    }

    /** 移除所有未执行的任务和消息 */
    public void removeAll() {
        // A null token matches every pending Runnable and message of this handler.
        removeCallbacksAndMessages(null);
    }

    @Override
    public void execute(Runnable r) {
        // r is never run inline, even when the caller is already on the looper thread; it is
        // always queued.
        post(r);
    }

    public void postOnUi(Runnable r) {
        post(r);
    }

    public void postRun(Runnable r) {
        post(r);
    }

    public void postRunnable(Runnable r) {
        post(r);
    }

    public void postTask(Runnable r) {
        post(r);
    }

    public void postToMain(Runnable r) {
        post(r);
    }

    public void postToUi(Runnable r) {
        post(r);
    }

    public void runOnMain(Runnable r) {
        post(r);
    }

    public void runOnMainThread(Runnable r) {
        post(r);
    }

    public void runOnUi(Runnable r) {
        post(r);
    }

    public void runOnUiThread(Runnable r) {
        post(r);
    }

    /**
     * delayMillis counts from the call, and the task runs on the looper thread no earlier than
     * that.
     */
    public void delayPost(Runnable r, long delayMillis) {
        postDelayed(r, delayMillis);
    }

    public void postDelayedTask(Runnable r, long delayMillis) {
        postDelayed(r, delayMillis);
    }

    public void postRunDelayed(Runnable r, long delayMillis) {
        postDelayed(r, delayMillis);
    }

    public void postRunnableDelayed(Runnable r, long delayMillis) {
        postDelayed(r, delayMillis);
    }

    public void postTaskDelayed(Runnable r, long delayMillis) {
        postDelayed(r, delayMillis);
    }

    public void postToUiDelayed(Runnable r, long delayMillis) {
        postDelayed(r, delayMillis);
    }

    public void runDelayed(Runnable r, long delayMillis) {
        postDelayed(r, delayMillis);
    }

    public void runOnMainDelayed(Runnable r, long delayMillis) {
        postDelayed(r, delayMillis);
    }

    public void runOnUiDelayed(Runnable r, long delayMillis) {
        postDelayed(r, delayMillis);
    }
}
