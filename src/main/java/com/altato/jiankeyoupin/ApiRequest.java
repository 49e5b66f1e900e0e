/*
 * Wraps one ApiClient call per invocation and copies its outcome into the instance: code, message,
 * raw reply text and the relogin flag. The instance request is the single path; the other instance
 * methods and the static execute family all funnel into it. Static execute builds a fresh
 * ApiRequest, so a static call keeps nothing once it returns.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.altato.jiankeyoupin.bean.BaseEntity;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.google.gson.Gson;
import com.ralvonia.utillibrary.MainThreadExecutor;

import org.json.JSONObject;

/**
 * One service call through ApiClient (session rebuilt on code 2, login renewed on code 15). The
 * instance methods return the parsed bean or null and keep the error; the static ones always
 * return a bean, an empty one carrying the error when the call failed. When the login could not be
 * renewed the login page has been opened and the caller leaves its screen as it is.
 */
public class ApiRequest {
    /**
     * 0 on success; -1 when no bean came back although the client reported no error code.
     */
    public int errorCode;
    private String errorMessage;
    /**
     * Starts empty, so reading it before any request gives no null.
     */
    private String responseText = "";
    private boolean notLoggedIn;

    /**
     * Headers are read from UserPrefs on every call. All four outcome fields are overwritten on
     * each call, so one instance holds only its latest call.
     */
    public <T> T request(Context context, String service, JSONObject params, Class<?> cls, MainThreadExecutor executor) {
        ApiClient client = new ApiClient(executor != null);
        T result = client.request(context, service, UserPrefs.getRequestHeaders(), params, cls, executor);
        // E.g. a null result with client code 0 gives -1, a null result with code 15 keeps 15, and
        // a bean with code 0 keeps 0; so a null result never leaves errorCode at 0.
        errorCode = result == null && client.getErrCode() == 0 ? -1 : client.getErrCode();
        errorMessage = client.getErrMsg();
        responseText = client.getResponseData();
        notLoggedIn = client.getNeedRelogin();
        return result;
    }

    public <T> T execute(Context context, String service, JSONObject params, Class<?> cls, MainThreadExecutor executor) {
        return request(context, service, params, cls, executor);
    }

    public <T> T send(Context context, String service, JSONObject params, Class<?> cls, MainThreadExecutor executor) {
        return request(context, service, params, cls, executor);
    }

    public <T> T call(Context context, String service, JSONObject params, Class<?> cls, MainThreadExecutor executor) {
        return request(context, service, params, cls, executor);
    }

    public <T> T requestObject(Context context, String service, JSONObject params, Class<?> cls, MainThreadExecutor executor) {
        return request(context, service, params, cls, executor);
    }

    public <T> T postRequest(Context context, String service, JSONObject params, Class<?> cls, MainThreadExecutor executor) {
        return request(context, service, params, cls, executor);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorMsg() {
        return errorMessage;
    }

    public String getErrMsg() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getResponseText() {
        return responseText;
    }

    /** True when the login had expired and could not be renewed. */
    public boolean isNotLoggedIn() {
        return notLoggedIn;
    }

    public boolean isCanceled() {
        return notLoggedIn;
    }

    public boolean isCancelled() {
        return notLoggedIn;
    }

    public boolean isAborted() {
        return notLoggedIn;
    }

    public boolean shouldAbort() {
        return notLoggedIn;
    }

    public boolean isIntercepted() {
        return notLoggedIn;
    }

    public boolean isHandled() {
        return notLoggedIn;
    }

    public boolean hasError() {
        return notLoggedIn;
    }

    /**
     * Returns an empty bean when the call failed; when that bean is a BaseEntity it carries the
     * code and message through setAppErr.
     */
    @SuppressWarnings("unchecked")
    public static <T> T execute(Context context, MainThreadExecutor executor, String service, JSONObject params, Class<?> cls) {
        ApiRequest req = new ApiRequest();
        Object result = req.request(context, service, params, cls, executor);
        if (result == null) {
            // The empty object gives a bean with no field set from any reply.
            result = new Gson().fromJson("{}", cls);
            // Only a BaseEntity can carry the error, so any other class comes back empty with
            // nothing marking the failure; on success a BaseEntity instead keeps the raw reply
            // text.
            if (result instanceof BaseEntity) {
                ((BaseEntity) result).setAppErr(req.errorCode, req.errorMessage);
            }
        } else if (result instanceof BaseEntity) {
            ((BaseEntity) result).setAppReqJson(req.responseText);
        }
        // The cast is unchecked: if the caller's expected type does not match cls, a
        // ClassCastException surfaces at the caller.
        return (T) result;
    }

    /**
     * In these typed variants cls fixes T, so the result type is checked at compile time.
     */
    public static <T> T request(Context context, MainThreadExecutor executor, String service, JSONObject params, Class<T> cls) {
        return execute(context, executor, service, params, cls);
    }

    public static <T> T requestDirect(Context context, MainThreadExecutor executor, String service, JSONObject params, Class<T> cls) {
        return execute(context, executor, service, params, cls);
    }

    public static <T> T executeReq(Context context, MainThreadExecutor executor, String service, JSONObject params, Class<T> cls) {
        return execute(context, executor, service, params, cls);
    }

    public static BaseEntity executeReq2(Context context, MainThreadExecutor executor, String service, JSONObject params, Class<? extends BaseEntity> cls) {
        return execute(context, executor, service, params, cls);
    }
}
