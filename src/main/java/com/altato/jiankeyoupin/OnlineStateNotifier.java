/*
 * Delivers online-state changes to registered listeners on the main thread. notifyOnlineState
 * posts a task to a handler on the main looper; that task copies the listener list under this
 * object's lock and then calls each listener with the same id set.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.os.Handler;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 在线状态监听
 */
public class OnlineStateNotifier {

    private Handler handler;
    /** 在线状态监听器列表 */
    private List<OnlineStateListener> listeners = new LinkedList<>();

    public OnlineStateNotifier(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    /** 通知在线状态 */
    public synchronized void notifyOnlineState(final Set<String> ids) {
        // 回调通知执行在UI线程
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners != null) {
                    List<OnlineStateListener> snapshot;
                    synchronized (OnlineStateNotifier.this) {
                        // Copying under the lock lets listeners register or unregister during the
                        // callbacks without disturbing this loop.
                        snapshot = new LinkedList<>(listeners);
                    }
                    for (OnlineStateListener listener : snapshot) {
                        listener.onlineStateChange(ids);
                    }
                }
            }
        });
    }

    /** 注册/反注册 在线状态监听器 */
    public synchronized void registerListener(OnlineStateListener listener,
            boolean add) {
        // Adding a listener twice makes it be called twice; removing one that was never added does
        // nothing.
        if (add) {
            listeners.add(listener);
        } else {
            listeners.remove(listener);
        }
    }

}
