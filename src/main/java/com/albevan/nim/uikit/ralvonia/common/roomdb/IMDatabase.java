/*
 * Holds system notices and common words in memory behind one shared instance and exposes them
 * through RxJava types. getInstance builds that instance once and registers onCommand for custom
 * notifications, so every command carrying system_notice is parsed and stored by id. Each write
 * ends in changed(), which pushes a timestamp into the changes processor. The Flowable queries
 * recompute from that processor on subscription and after every write. The inner DAO classes lock
 * the IMDatabase monitor to guard the map and list.
 */
package com.albevan.nim.uikit.ralvonia.common.roomdb;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.CommonWordsBean;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat module's local store of system notices and common words, kept for the life of the
 * process. Queries are Flowables that emit again whenever the store changes. System notices come
 * as IM commands whose content holds a "system_notice" object.
 */
public class IMDatabase {
    private static IMDatabase instance;

    /**
     * A BehaviorProcessor replays its latest value to each new subscriber, so the starting 0 makes
     * every query emit once on subscription. The nanoTime values serve only as triggers.
     */
    private final BehaviorProcessor<Long> changes = BehaviorProcessor.createDefault(0L);
    /**
     * Keyed by notice id in insertion order. Putting an existing id replaces the value but keeps
     * its original position.
     */
    private final Map<Long, SystemNotificationMessage> notifications = new LinkedHashMap<>();
    private final List<CommonWordsBean> commonWords = new ArrayList<>();
    private final SystemNotificationMessageDao notificationDao = new SystemNotificationMessageDao();
    private final CommonWordsDao commonWordsDao = new CommonWordsDao();

    public static synchronized IMDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new IMDatabase();
            // Registered inside the null check, so the observer is added exactly once per process.
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(instance::onCommand, true);
        }
        return instance;
    }

    private void onCommand(CustomNotification command) {
        // The content must be a JSON object; malformed or non-object content makes Gson throw
        // inside this callback.
        JsonObject json = JsonParser.parseString(command.getContent()).getAsJsonObject();
        if (!json.has("system_notice")) {
            return;
        }
        SystemNotificationMessage m = new Gson().fromJson(json.get("system_notice"), SystemNotificationMessage.class);
        synchronized (this) {
            notifications.put(m.getId(), m);
        }
        changed();
    }

    public SystemNotificationMessageDao getSystemNotificationMessageDao() {
        return notificationDao;
    }

    public CommonWordsDao getCommonWordsDao() {
        return commonWordsDao;
    }

    /**
     * Synchronized so that onNext calls from different threads reach the processor one at a time.
     * Downstream work runs on the thread that called changed(), unless a subscriber moves it.
     */
    private synchronized void changed() {
        changes.onNext(System.nanoTime());
    }

    public class SystemNotificationMessageDao {

        /** Replaces the stored notices that have the same ids; others are left out. */
        public Completable updateNotifications(final SystemNotificationMessage... messages) {
            // Nothing is replaced until the Completable is subscribed, and changed() fires even
            // when no id matched.
            return Completable.fromAction(() -> {
                synchronized (IMDatabase.this) {
                    for (SystemNotificationMessage m : messages) {
                        if (notifications.containsKey(m.getId())) {
                            notifications.put(m.getId(), m);
                        }
                    }
                }
                changed();
            });
        }

        /** The stored notices of one channel and user, read once. */
        public Single<List<SystemNotificationMessage>> getNotifications(final String channelType, final String userId) {
            // Matches are copied under the lock, so the caller can iterate the list freely.
            // TextUtils.equals treats two nulls as equal, so a null channel and user match notices
            // lacking both.
            return Single.fromCallable(() -> {
                List<SystemNotificationMessage> list = new ArrayList<>();
                synchronized (IMDatabase.this) {
                    for (SystemNotificationMessage m : notifications.values()) {
                        if (TextUtils.equals(channelType, m.getAccount_login_type()) && TextUtils.equals(userId, m.getUser_id())) {
                            list.add(m);
                        }
                    }
                }
                return list;
            });
        }

        /** Unread featured-content notices of one channel and user. */
        public Flowable<Integer> getCarefullyChosencUnreadCountFlowable(final String channelType, final String userId) {
            // Recomputed after every write, including common-word inserts, and re-emitted even
            // when the count is unchanged. Example: for a user with one unread featured notice and
            // one read one, it emits 1.
            return changes.map(t -> {
                int n = 0;
                synchronized (IMDatabase.this) {
                    for (SystemNotificationMessage m : notifications.values()) {
                        if (m.getCarefully_chosencs() != null && m.getAlreadyRead() == 0
                                && TextUtils.equals(channelType, m.getAccount_login_type()) && TextUtils.equals(userId, m.getUser_id())) {
                            n++;
                        }
                    }
                }
                return n;
            });
        }
    }

    public class CommonWordsDao {

        /** Stores the words of an account, replacing any it had for the same user type. */
        public void insert(CommonWordsBean bean) {
            synchronized (IMDatabase.this) {
                // Walks backwards so that removing an element does not shift the indices still to
                // visit. Afterwards at most one entry per account and user type remains.
                for (int i = commonWords.size() - 1; i >= 0; i--) {
                    CommonWordsBean b = commonWords.get(i);
                    if (TextUtils.equals(bean.getAccountId(), b.getAccountId()) && b.getUserType() == bean.getUserType()) {
                        commonWords.remove(i);
                    }
                }
                commonWords.add(bean);
            }
            changed();
        }

        /** The common words of an account; emits only while some are stored. */
        public Flowable<CommonWordsBean> getCommonWordsFlowable(final String accountId, final int userType) {
            // Takes the first match in list order on each change. The same bean is therefore
            // emitted again after any write, even an unrelated one.
            return changes.concatMap(t -> {
                synchronized (IMDatabase.this) {
                    for (CommonWordsBean b : commonWords) {
                        if (TextUtils.equals(accountId, b.getAccountId()) && b.getUserType() == userType) {
                            return Flowable.just(b);
                        }
                    }
                }
                return Flowable.<CommonWordsBean>empty();
            });
        }
    }
}
