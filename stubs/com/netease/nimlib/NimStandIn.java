// Stand-in for the NIM SDK: the in-memory IM service behind NIMClient (accounts the app's server registered,
// sign-in, messages, recent sessions, unread counts, observers).
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class NimStandIn implements AuthService, MsgService, MsgServiceObserve, UserService {

    private static NimStandIn instance = new NimStandIn();

    private String account;
    private String chatting;
    /**
     * Messages, sessions and profiles live only in memory here and are lost with the process or on
     * reset, while the NIM SDK keeps messages and recent sessions in a local database across
     * launches.
     */
    private final List<IMMessage> messages = new ArrayList<>();
    private final Map<String, Contact> contacts = new LinkedHashMap<>();
    private final Map<String, NimUserInfo> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> contactObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> commandObservers = new CopyOnWriteArrayList<>();

    public static NimStandIn get() {
        return instance;
    }

    public static String account() {
        return instance.account;
    }

    /** Forgets every message, session, profile, observer and the login. */
    public static synchronized void reset() {
        instance = new NimStandIn();
    }

    /** The app's server registers an IM account with its token; only that pair signs in. */
    public static void register(String account, String token) {
        instance.tokens.put(account, token);
    }

    /** A message from another account reaches the signed-in account: stored, counted unread, and handed to the observers. */
    public static IMMessage receive(String fromAccount, String text, MsgAttachment attachment) {
        if (instance.account == null)
            throw new IllegalStateException("nobody is signed in to chat");
        Message m = new Message(fromAccount, SessionTypeEnum.P2P, fromAccount, text, attachment);
        m.direct = MsgDirectionEnum.In;
        m.status = MsgStatusEnum.unread;
        NimStandIn s = instance;
        s.store(m, !fromAccount.equals(s.chatting));
        s.notify(s.receiveObservers, Collections.<IMMessage>singletonList(m));
        return m;
    }

    /** A command from the server reaches the logged-in account's observers. */
    public static void command(String content) {
        instance.notify(instance.commandObservers, new CustomNotification(content));
    }

    /** Makes a profile known, as the server would after a look-up. */
    public static void putUser(final String account, final String name, final String avatar, final Map<String, Object> extension) {
        instance.users.put(account, new NimUserInfo() {
            public String getName() { return name; }
            public String getAvatar() { return avatar; }
            public Map<String, Object> getExtensionMap() { return extension; }
        });
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        boolean ok = info != null && !TextUtils.isEmpty(info.getToken()) && info.getToken().equals(tokens.get(info.getAccount()));
        if (ok) {
            account = info.getAccount();
        }
        return new Future<>(ok ? 200 : 302, info);
    }

    @Override
    public void logout() {
        account = null;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        Message m = (Message) message;
        m.direct = MsgDirectionEnum.Out;
        m.status = account == null ? MsgStatusEnum.fail : MsgStatusEnum.success;
        store(m, false);
        return new Future<>(account == null ? 1000 : 200, null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        store((Message) message, false);
        if (notify) {
            notify(receiveObservers, Collections.singletonList(message));
        }
        return new Future<>(200, null);
    }

    @Override
    public synchronized void updateIMMessage(IMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(message.getUuid())) {
                messages.set(i, message);
            }
        }
    }

    @Override
    public synchronized List<IMMessage> queryMessageListBySessionBlock(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : messages) {
            if (m.getSessionId().equals(sessionId) && m.getSessionType() == sessionType) {
                list.add(m);
            }
        }
        return list;
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<RecentContact>(contacts.values());
        Collections.reverse(list);
        return list;
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int n = 0;
        for (Contact c : contacts.values()) {
            n += c.unread;
        }
        return n;
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Contact c;
        synchronized (this) {
            c = contacts.get(account);
            if (c == null || c.unread == 0) {
                return;
            }
            c.unread = 0;
        }
        notify(contactObservers, Collections.<RecentContact>singletonList(c));
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chatting = account;
        if (account != null) {
            clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(contactObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(commandObservers, observer, register);
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    private void store(Message m, boolean unread) {
        Contact c;
        synchronized (this) {
            messages.remove(m);
            messages.add(m);
            c = contacts.remove(m.sessionId);
            if (c == null) {
                c = new Contact(m.sessionId, m.sessionType);
            }
            contacts.put(m.sessionId, c);
            c.last = m;
            if (unread) {
                c.unread++;
            }
        }
        notify(contactObservers, Collections.<RecentContact>singletonList(c));
    }

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private <T> void notify(final List<Observer<T>> list, final T event) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (Observer<T> o : list) {
                    o.onEvent(event);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    public static class Message implements IMMessage {
        private final String uuid = UUID.randomUUID().toString();
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final String fromAccount;
        private final String content;
        private final MsgAttachment attachment;
        private final long time = System.currentTimeMillis();
        private MsgDirectionEnum direct = MsgDirectionEnum.Out;
        private MsgStatusEnum status = MsgStatusEnum.success;
        private Map<String, Object> localExtension;

        public Message(String sessionId, SessionTypeEnum sessionType, String fromAccount, String content, MsgAttachment attachment) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.fromAccount = fromAccount;
            this.content = content;
            this.attachment = attachment;
        }

        public String getUuid() { return uuid; }
        public String getSessionId() { return sessionId; }
        public SessionTypeEnum getSessionType() { return sessionType; }
        public String getFromAccount() { return fromAccount; }
        public MsgDirectionEnum getDirect() { return direct; }
        public MsgStatusEnum getStatus() { return status; }
        public void setStatus(MsgStatusEnum status) { this.status = status; }
        public String getContent() { return content; }
        public MsgAttachment getAttachment() { return attachment; }
        public long getTime() { return time; }
        public Map<String, Object> getLocalExtension() { return localExtension; }
        public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }
    }

    private static class Contact implements RecentContact {
        private final String contactId;
        private final SessionTypeEnum sessionType;
        private IMMessage last;
        private int unread;

        Contact(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        public String getContactId() { return contactId; }
        public SessionTypeEnum getSessionType() { return sessionType; }
        public String getContent() { return last.getContent(); }
        public int getUnreadCount() { return unread; }
        public long getTime() { return last.getTime(); }
    }

    private static class Future<T> implements AbortableFuture<T> {
        private final int code;
        private final T result;

        Future(int code, T result) {
            this.code = code;
            this.result = result;
        }

        /**
         * The callback runs at once, on the calling thread and inside setCallback, whereas the NIM
         * SDK reports the outcome later and asynchronously.
         */
        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            if (code == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        }

        @Override
        public boolean abort() {
            // Nothing can be cancelled in this stub, so abort always returns false, while in the
            // NIM SDK it cancels a request still in progress, such as a login.
            return false;
        }
    }
}
