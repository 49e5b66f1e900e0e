package com.altato.jiankeyoupin;

import android.content.Context;

import java.util.Map;

/**
 * Click and event tracking of the chat screens: an event of a type (e.g. "6") with its fields on a
 * page. No analytics service is reachable, so events go to the debug log.
 */
public class AnalyticsLogger {
    public static void report(Context context, Map<String, ?> data, String eventType, String page) {
        DebugLog.log("Analytics", page + " [" + eventType + "] " + data);
    }

    public static void logEvent(Context context, Map<String, ?> data, String eventType, String page) {
        report(context, data, eventType, page);
    }

    public static void trackEvent(Context context, Map<String, ?> data, String eventType, String page) {
        report(context, data, eventType, page);
    }
}
