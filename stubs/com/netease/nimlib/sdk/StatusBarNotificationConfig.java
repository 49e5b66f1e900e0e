// Stand-in for the NIM SDK: notification settings; the stand-in posts no notifications.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
