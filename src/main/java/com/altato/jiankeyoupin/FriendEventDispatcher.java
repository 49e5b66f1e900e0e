/*
 * Fans friend and blacklist changes out to registered callbacks on the main thread of the given
 * context. Each notify method posts a runnable that walks the listener list when it runs, so
 * listeners see the list as it stands at that moment. The same ids list object is passed to every
 * listener.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FriendEventDispatcher {

    private Handler handler;
    /**
     * A copy-on-write list, so registering or removing a listener during a dispatch loop does not
     * break the iteration in progress.
     */
    private List<FriendBlackListCallback> listeners = new CopyOnWriteArrayList<>();

    public FriendEventDispatcher(Context context) {
        // Bound to the main looper, so every listener call happens on the UI thread, whichever
        // thread calls notify.
        handler = new Handler(context.getMainLooper());
    }

    public synchronized void notifyBlackListAdded(final List<String> ids) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (FriendBlackListCallback listener : listeners) {
                    listener.onAddUserToBlackList(ids);
                }
            }
        });
    }

    public synchronized void notifyFriendsAddedOrUpdated(final List<String> ids) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (FriendBlackListCallback listener : listeners) {
                    listener.onAddedOrUpdatedFriends(ids);
                }
            }
        });
    }

    public synchronized void notifyFriendsDeleted(final List<String> ids) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (FriendBlackListCallback listener : listeners) {
                    listener.onDeletedFriends(ids);
                }
            }
        });
    }

    public synchronized void notifyBlackListRemoved(final List<String> ids) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (FriendBlackListCallback listener : listeners) {
                    listener.onRemoveUserFromBlackList(ids);
                }
            }
        });
    }

    /**
     * A null callback is ignored. Registering the same callback twice adds it twice, so it
     * receives each event twice. Unregistering removes one occurrence.
     */
    public synchronized void registerListener(FriendBlackListCallback callback, boolean register) {
        if (callback == null) {
            return;
        }
        if (register) {
            listeners.add(callback);
        } else {
            listeners.remove(callback);
        }
    }
}
