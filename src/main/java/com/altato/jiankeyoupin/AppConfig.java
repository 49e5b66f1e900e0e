/*
 * Keeps process-wide static state: the application context, the current session id and a
 * notification config. getAppContext returns null until init has run.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class AppConfig {
    private static String sessionId = null;

    private static Context appContext;
    private static StatusBarNotificationConfig notificationConfig;

    public static Context getAppContext() {
        return appContext;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        AppConfig.sessionId = sessionId;
        // Also persists the id through CurrentAccount, while clearSessionId below resets only the
        // in-memory field.
        CurrentAccount.saveSessionId(sessionId);
    }

    public static void clearSessionId() {
        sessionId = null;
    }


    public static void init(Context appContext) {
        // Stores the application-level context rather than the one passed in, so a passed Activity
        // is not retained.
        AppConfig.appContext = appContext.getApplicationContext();
    }

    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }
}
