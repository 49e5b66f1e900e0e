/*
 * Static helpers for URL building and web-page launches, settings and dialer intents, a per-class
 * result callback registry, a three-step background runner and cache-file URIs. Most navigation
 * names are aliases ending in openWebPage or openRoute, which prefix server paths with getBaseUrl
 * and launch through start. The registry is a synchronized static map keyed by page class;
 * openForResult stores a callback and callActivityInterface, called by the page, uses or drops it.
 * executeReq chains a main-thread step, a worker-thread step and another main-thread step, routing
 * any exception to onError through fail.
 */
package com.altato.jiankeyoupin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.Router;
import com.altato.jiankeyoupin.ServerEnv;
import com.altato.jiankeyoupin.ServerUrls;
import com.altato.jiankeyoupin.activity.UWebActivity;
import com.ralvonia.utillibrary.DeviceInfo;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Opening pages (web pages on the server, settings, dialer), running background tasks, page
 * result hooks, file URIs and the server address. The address is the system property
 * "api.base.url", else the preference "api.base.url", else the built-in host.
 */
public class RouteUtils {
    public static final String BASE_URL_SETTING = "api.base.url";
    /**
     * Maps a page class to {ResultCallback2, Boolean resetAfterCall}. There is one entry per
     * class, so registering again for the same class replaces the earlier callback.
     */
    private static final Map<Class<?>, Object[]> activityInterfaces = new HashMap<>();

    /**
     * An empty or missing value at one level falls through to the next, and ServerUrls' value is
     * used as it is apart from the slash trim.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_SETTING);
        if (url == null || url.isEmpty())
            url = UserPrefs.getPreferenceString(MyApplication.getInstance(), BASE_URL_SETTING);
        if (url == null || url.isEmpty())
            url = ServerUrls.getBaseUrl();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static String getHostDomain() {
        // getHost returns null when the base URL has no authority part, and URI.create throws
        // IllegalArgumentException on a malformed one.
        return URI.create(getBaseUrl()).getHost();
    }

    public static ServerEnv getServerEnv() {
        return ServerEnv.RalvoNia;
    }

    public static int getAppVersionCode(Context context) {
        return DeviceInfo.getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        return DeviceInfo.getVersionName(context);
    }

    public static String getAppVersion(Context context) {
        return DeviceInfo.getVersionName(context);
    }

    /** A path on the server (or a full URL) in the in-app web page. */
    public static void openWebPage(Context context, String path) {
        Intent intent = new Intent(context, UWebActivity.class);
        // Anything starting with "http" (so "https" too) is used as a full URL. Anything else is
        // appended to the base URL with no slash inserted, so "/a" becomes base + "/a".
        intent.putExtra("url", path.startsWith("http") ? path : getBaseUrl() + path);
        start(context, intent);
    }

    public static void openPage(Context context, String path) {
        openWebPage(context, path);
    }

    public static void openPage(Context context, String path, String query) {
        openRoute(context, path, query);
    }

    public static void openWebPath(Context context, String path) {
        openWebPage(context, path);
    }

    public static void openWapPage(Context context, String path) {
        openWebPage(context, path);
    }

    public static void toWebPage(Context context, String path) {
        openWebPage(context, path);
    }

    public static void openUrl(Context context, String path) {
        openWebPage(context, path);
    }

    public static void openPath(Context context, String path) {
        openWebPage(context, path);
    }

    public static void navigate(Context context, String path) {
        openWebPage(context, path);
    }

    public static void navToPage(Context context, String path) {
        openWebPage(context, path);
    }

    public static void openRoute(Context context, String path) {
        openWebPage(context, path);
    }

    public static void openRoute(Context context, String path, String query) {
        // The query is joined with '&' when the path already has a '?', else with '?'. For example
        // ("/p?x=1", "y=2") gives "/p?x=1&y=2"; the query is appended as given, without encoding.
        openWebPage(context, path + (path.contains("?") ? "&" : "?") + query);
    }

    public static void openPageWithParams(Context context, String path, String query) {
        openRoute(context, path, query);
    }

    public static void openPathWithParams(Context context, String path, String query) {
        openRoute(context, path, query);
    }

    /** A service-team page; the flags tell the page it was opened from the service editor. */
    public static void openServiceWebPage(Context context, String path, boolean fromServiceEdit, int classifyId, int infoStatus) {
        Intent intent = new Intent(context, UWebActivity.class);
        // The base URL is always prefixed here, with no full-URL check as in openWebPage, so path
        // must be a server path.
        intent.putExtra("url", getBaseUrl() + path);
        intent.putExtra("isFromServiceEdit", fromServiceEdit);
        intent.putExtra("service_classify_id", classifyId);
        intent.putExtra("service_info_status", infoStatus);
        start(context, intent);
    }

    /** The main screen on its message tab. */
    public static void openMessagePage(Context context) {
        Router.getInstance().build("/other/MainAppActivity").withInt("BottomClickEnum", 4).navigation(context);
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        start(context, intent);
    }

    public static void openAppSettings(Context context) {
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void openPermissionPage(Activity activity) {
        openAppSettings(activity);
    }

    public static void openDial(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static boolean isWxInstalled(IWXAPI api) {
        return api != null && api.isWXAppInstalled();
    }

    public static boolean isWechatInstalled(IWXAPI api) {
        return isWxInstalled(api);
    }

    public static int getSexColor(int sex) {
        // Opaque ARGB colour chosen by sex code: 1 gives 0xFF4A90E2, 0 gives 0xFFFF6F8E, and any
        // other code gives 0xFF333333.
        return sex == 1 ? 0xFF4A90E2 : sex == 0 ? 0xFFFF6F8E : 0xFF333333;
    }

    /** Registers a callback for the result of the next page of the class; the caller opens it. */
    public static void openForResult(Context context, Class<?> pageClass, ResultCallback2 callback, boolean resetAfterCall) {
        // Only registers the callback, so the caller must start the page after this call for the
        // callback to be in place when the page reports.
        setActivityInterface(context, pageClass, callback, resetAfterCall);
    }

    public static void setActivityInterface(Context context, Class<?> pageClass, ResultCallback2 callback, boolean resetAfterCall) {
        synchronized (activityInterfaces) {
            // resetAfterCall is boxed into the array; callActivityInterface reads it back as
            // Boolean to decide whether a successful result also removes the entry.
            activityInterfaces.put(pageClass, new Object[]{callback, resetAfterCall});
        }
    }

    /**
     * Called by a page: with done true it hands data to the callback registered for its class
     * (dropped afterwards when so registered); with false (page destroyed) it drops the callback.
     */
    public static void callActivityInterface(Context context, boolean done, Object data) {
        if (context == null)
            return;
        Object[] entry;
        synchronized (activityInterfaces) {
            // The lookup uses the reporting page's runtime class, so a subclass of the registered
            // class finds no entry.
            entry = activityInterfaces.get(context.getClass());
            // done false always removes the entry. done true removes it only when resetAfterCall
            // was true, so a callback registered with false fires on every later success of that
            // page class.
            if (entry != null && (!done || (Boolean) entry[1]))
                activityInterfaces.remove(context.getClass());
        }
        // The callback is invoked after the lock is released, so it can itself register or report
        // again without holding the map's monitor.
        if (entry != null && done && entry[0] != null)
            ((ResultCallback2) entry[0]).callback(data);
    }

    /**
     * Runs onPreExecute on the main thread, doInBackground on a new thread, then onPostExecute, or
     * onError with the exception's message, on the main thread.
     */
    public static void executeReq(Context context, final AsyncTaskCallback callback, final MainThreadExecutor handler) {
        // onPreExecute runs inline when already on the main thread; otherwise it is posted to
        // handler.
        onMain(handler, new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onPreExecute();
                } catch (Exception e) {
                    // A failing onPreExecute skips the background step and goes straight to
                    // onError.
                    fail(callback, e, handler);
                    return;
                }
                // A new thread is started for each call rather than taken from a pool;
                // doInBackground blocks only that thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.doInBackground();
                        } catch (Exception e) {
                            fail(callback, e, handler);
                            return;
                        }
                        // This post has no null check or fallback, so handler must be non-null on
                        // every call, even when executeReq starts on the main thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.onPostExecute();
                                } catch (Exception e) {
                                    fail(callback, e, handler);
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }

    public static void executeTask(Context context, AsyncTaskCallback callback, MainThreadExecutor handler) {
        executeReq(context, callback, handler);
    }

    public static void executeAsync(Context context, AsyncTaskCallback callback, MainThreadExecutor handler) {
        executeReq(context, callback, handler);
    }

    /**
     * Logs the stack trace, then passes only the message to onError, which may be null for an
     * exception built without one. An exception thrown by onError itself is logged and swallowed.
     */
    private static void fail(final AsyncTaskCallback callback, final Exception e, MainThreadExecutor handler) {
        e.printStackTrace();
        onMain(handler, new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onError(e.getMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the same main-thread check as LoadingDialogUtils.runOnMain but creates no fallback
     * Handler, so handler must be non-null off the main thread.
     */
    private static void onMain(MainThreadExecutor handler, Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper())
            r.run();
        else
            handler.post(r);
    }

    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    public static Uri getFileUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    /** A new file in the app's cache folder for a camera photo or a crop result. */
    public static Uri createTempUri() {
        // System.nanoTime keeps successive names apart. Only the URI is made here; no file is
        // created on disk.
        return Uri.fromFile(new File(MyApplication.getInstance().getCacheDir(), "img_" + System.nanoTime() + ".jpg"));
    }

    public static Uri createPhotoUri() {
        return createTempUri();
    }

    public static Uri createCropUri() {
        return createTempUri();
    }

    public static Uri createCropOutputUri() {
        return createTempUri();
    }

    private static void start(Context context, Intent intent) {
        // A context that is not an Activity cannot start an activity without
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
