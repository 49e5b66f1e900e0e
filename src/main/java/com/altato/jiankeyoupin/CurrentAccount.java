package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.utils.UserPrefs;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat side's view of the signed-in account (its IM account is the app account id), the chat
 * open on screen, and the observers of profile, contact and online-state changes. Needs
 * AppConfig.init first.
 */
public final class CurrentAccount {
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static FriendEventDispatcher contactChangedObservable;
    private static OnlineStateNotifier onlineStateObservable;

    private CurrentAccount() {
    }

    public static String getAccount() {
        return UserPrefs.getAccountId(AppConfig.getAppContext());
    }

    public static String getAccountId() {
        return getAccount();
    }

    /** The P2P chat now on screen (null when none), so the IM service counts none of its messages unread. */
    public static void saveSessionId(String sessionId) {
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, SessionTypeEnum.P2P);
    }

    public static UserService getUserService() {
        return NIMClient.getService(UserService.class);
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static synchronized FriendEventDispatcher getContactChangedObservable() {
        if (contactChangedObservable == null) {
            contactChangedObservable = new FriendEventDispatcher(AppConfig.getAppContext());
        }
        return contactChangedObservable;
    }

    public static boolean isOnlineStateEnabled() {
        return OnlineStateService.isEnabled();
    }

    public static synchronized OnlineStateNotifier getOnlineStateObservable() {
        if (onlineStateObservable == null) {
            onlineStateObservable = new OnlineStateNotifier(AppConfig.getAppContext());
        }
        return onlineStateObservable;
    }

    /** Observers of profile changes; the IM service reports none, so none is called yet. */
    public static final class UserInfoObservable {
        private final List<UserInfoChangeListener> observers = new ArrayList<>();

        public synchronized void registerObserver(UserInfoChangeListener observer, boolean register) {
            if (register) {
                observers.add(observer);
            } else {
                observers.remove(observer);
            }
        }
    }
}
