/*
 * Sends JSON API calls and image uploads through a shared ApiClient2 taken from ClientFactory.
 * requestWithRetry fills missing app and device fields into the caller's JSON, posts it through
 * requestImServer or requestPlain, and turns the reply or any exception into an ApiResponse2.
 * requestJson is its shortcut on the IM path with no callback. The two upload methods build a
 * RequestBuilder2 with four params and report the outcome in an UploadImgBean instead of throwing.
 * Each path first asks NetworkUtil for the network type and stops when it is -1.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.xinyun.platform.stackclient.bean.UploadImgBean;

import java.net.SocketTimeoutException;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

public class ApiRequests {
    /**
     * Every requestWithRetry call shares this lock, so only one such request runs at a time across
     * threads; the uploads do not take it.
     */
    private static Object lock = new Object();
    /**
     * Read once at class load and replaced by refreshClient; every request and upload uses
     * whichever instance is current when it runs.
     */
    private static ApiClient2 client = ClientFactory.getInstance().getClient();

    /**
     * Does nothing without a callback, as with requestJson. It is reached only after the reply
     * parses as JSON, so failed calls are not reported.
     */
    private static void reportRequest(EventCallback callback, String url, String request, String response, long duration) {
        if (callback == null)
            return;
        callback.onEvent(url, // url
                request,// request
                response, // response
                duration// duration
        );
    }

    /**
     * Off by default. The log lines include the session id and the full request and response
     * bodies.
     */
    public static boolean debug = false;

    /**
     * Re-reads the factory's client so that later calls use it.
     */
    public static void refreshClient() {
        client = ClientFactory.getInstance().getClient();
    }

    /**
     * Result contract: on success, errCode 0 with the content text and no message; on a server
     * error, the server's errCode, the full reply and its errMsg; in every other case, -1 with no
     * body and a local message.
     */
    public static ApiResponse2 requestWithRetry(Context context, String apiUrl, String sessionId,
                                                Map<String, String> sessionCookies,
                                                JSONObject jsonObject,
                                                String city_id, String package_name, int product_type, int app_version_code
            , String access_channel_code, String imei, String android_id, String ad_code, String city_code, String push_id,
                                                String oaid, int os_api, String device_brand, String device_type
            , EventCallback callback, boolean useIm) {
        synchronized (lock) {
            // Placeholder values; each return path sets its own code and message.
            int errCode = -1;
            String errMsg = "哎呀，断网了";
            String response = null;
            try {
                // isNull is true when a key is missing or JSON null, so values the caller already
                // set win. The caller's object is changed in place and keeps the added keys.
                if (jsonObject.isNull("city_id")) {
                    jsonObject.put("city_id", city_id);
                }
                if (jsonObject.isNull("package_name")) {
                    jsonObject.put("package_name", package_name);
                }
                if (jsonObject.isNull("product_type")) {
                    jsonObject.put("product_type", product_type);
                }
                if (jsonObject.isNull("client_type")) {
                    // client_type is always 1 unless the caller set it.
                    jsonObject.put("client_type", 1);
                }
                if (jsonObject.isNull("app_version_code")) {
                    jsonObject.put("app_version_code", app_version_code);
                }
                if (jsonObject.isNull("access_channel_code")) {
                    jsonObject.put("access_channel_code", access_channel_code);
                }
                if (jsonObject.isNull("imei")) {
                    jsonObject.put("imei", imei);
                }
                if (jsonObject.isNull("android_id")) {
                    jsonObject.put("android_id", android_id);
                }
                if (jsonObject.isNull("ad_code")) {
                    jsonObject.put("ad_code", ad_code);
                }
                if (jsonObject.isNull("city_code")) {
                    jsonObject.put("city_code", city_code);
                }
                if (jsonObject.isNull("push_id")) {
                    jsonObject.put("push_id", push_id);
                }
                if (jsonObject.isNull("oaid")) {
                    jsonObject.put("oaid", oaid);
                }
                if (jsonObject.isNull("os_api")) {
                    jsonObject.put("os_api", os_api);
                }
                if (jsonObject.isNull("device_brand")) {
                    jsonObject.put("device_brand", device_brand);
                }
                if (jsonObject.isNull("device_type")) {
                    jsonObject.put("device_type", device_type);
                }

                // Serialized once, so the same text is both sent and reported.
                String jsonData = jsonObject.toString();

                if (debug) {
                    DebugLog.log("请求接口：" + apiUrl);
                    DebugLog.log("请求sessionId：" + sessionId);
                    DebugLog.log("请求数据：" + jsonData);
                }
                // The timed span covers only the network call; the reported duration is in
                // milliseconds.
                long start = System.currentTimeMillis();
                // useIm picks client.postTo with the extra string imServerUrl; otherwise
                // client.post is used.
                if (useIm) {
                    response = requestImServer(context, apiUrl, sessionId, sessionCookies, jsonData);
                } else {
                    response = requestPlain(context, apiUrl, sessionId, sessionCookies, jsonData);
                }
                long end = System.currentTimeMillis();
                if (debug) {
                    DebugLog.log("请求接口：" + apiUrl + ",返回数据：" + response);
                    DebugLog.log("请求用时：" + (end - start) + " 毫秒");
                    DebugLog.log("数据大小：" + response.length() + " 字节");
                }
                JSONObject obj = null;
                // A reply that is not JSON throws JSONException here, and the generic catch maps
                // it to the unstable-network message.
                obj = new JSONObject(response);
                reportRequest(callback, apiUrl, jsonData, response, end - start);
                // If errCode or content is missing or null, the result is -1 and the body is
                // dropped.
                if (obj.isNull("errCode") || obj.isNull("content")) {
                    errCode = -1;
                    errMsg = "系统异常，请重试";
                    response = null;
                    return new ApiResponse2(errCode, response, errMsg);
                }
                // Comparing by toString accepts both 0 and "0". Example:
                // {"errCode":0,"content":{"id":5}} returns code 0 with body {"id":5}; a string
                // content is returned without its quotes.
                if ("0".equals(obj.get("errCode").toString())) {
                    JSONObject obj_result = new JSONObject(response);
                    response = obj_result.get("content").toString();
                    errCode = 0;
                    return new ApiResponse2(errCode, response, null);
                } else {
                    // A non-numeric errCode or a missing errMsg throws JSONException, which ends
                    // in the generic catch instead.
                    errCode = obj.getInt("errCode");
                    errMsg = obj.get("errMsg").toString();
                    return new ApiResponse2(errCode, response, errMsg);
                }
            } catch (SocketTimeoutException e) {
                // Both kinds of timeout share one message.
                e.printStackTrace();
                errCode = -1;
                errMsg = "连接超时，请刷新试试";
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                errCode = -1;
                errMsg = "连接超时，请刷新试试";
            } catch (DecodeException e) {
                // Raised by the offline check in requestImServer or requestPlain.
                errCode = -1;
                errMsg = "哎呀，断网了";
            } catch (ApiErrorException e) {
                // The client's own error code and message pass through unchanged.
                errCode = e.getErrCode();
                errMsg = e.getErrMsg();
            } catch (Exception e) {
                e.printStackTrace();
                errCode = -1;
                errMsg = "~>_<~  网络不稳定耶";
            }
            if (debug) {
                DebugLog.log("返回异常：（" + errCode + ")" + errMsg);
            }
            // Failure paths never return a body.
            return new ApiResponse2(errCode, null, errMsg);
        }
    }

    public static ApiResponse2 requestJson(Context context, String apiUrl, String sessionId, Map<String, String> sessionCookies
            , JSONObject jsonObject, String city_id, String package_name, int product_type, int app_version_code
            , String access_channel_code, String imei, String android_id, String ad_code, String city_code, String push_id
            , String oaid, int os_api, String device_brand, String device_type) {
        // Always takes the IM path and reports to no callback.
        return requestWithRetry(context, apiUrl, sessionId, sessionCookies, jsonObject, city_id,
                package_name, product_type, app_version_code, access_channel_code, imei,
                android_id, ad_code, city_code, push_id, oaid,
                os_api, device_brand, device_type
                , null, true);
    }

    private static String requestImServer(Context context, String apiUrl, String sessionId,
                                          Map<String, String> sessionCookies, String jsonStr) throws DecodeException, Exception {
        // A network type of -1 throws DecodeException before any network use, and requestWithRetry
        // turns that into the no-network message.
        int netState = NetworkUtil.getNetworkType(context);
        if (netState == -1) {
            throw new DecodeException();
        }
        // Differs from requestPlain only in calling postTo with the extra string imServerUrl.
        return client.postTo(context, apiUrl, sessionId, sessionCookies, jsonStr, "imServerUrl");

    }

    /**
     * Public, so direct callers get the raw reply text and must handle DecodeException and client
     * exceptions themselves.
     */
    public static String requestPlain(Context context, String apiUrl, String sessionId,
                                      Map<String, String> sessionCookies, String jsonStr) throws DecodeException, Exception {
        int netState = NetworkUtil.getNetworkType(context);
        if (netState == -1) {
            throw new DecodeException();
        }
        return client.post(context, apiUrl, sessionId, sessionCookies, jsonStr);

    }

    public static UploadImgBean uploadImage(Context context, Map<String, String> sessionCookies,
                                            byte image[]) {
        // Always uses the .jpg suffix.
        return uploadImageWithSuffix(context, sessionCookies, image, ".jpg");
    }

    public static UploadImgBean uploadImageWithSuffix(Context context, Map<String, String> sessionCookies,
                                                      byte[] image, String suffix) {

        // Only null falls back to .jpg; an empty suffix is sent as given.
        if (suffix == null) {
            suffix = ".jpg";
        }

        UploadImgBean uploadImgBean = new UploadImgBean();

        int netState = NetworkUtil.getNetworkType(context);
        if (netState == -1) {
            // When offline it returns before any request is built, and the bean's success flag is
            // left unset.
            uploadImgBean.setError("哎呀，断网了");
            return uploadImgBean;
        }

        final RequestBuilder2 request = new RequestBuilder2();

        request.add(ParamFactory.text(
                HeaderField.SERVICE_NAME.getCode(),
                "platform_idc_FileUploadService"));
        request.add(ParamFactory.text(
                HeaderField.FILE_SUFFIX.getCode(), suffix));
        request.add(ParamFactory.bytes(
                HeaderField.OCTET_STREAM.getCode(), image));
        request.add(ParamFactory.text(
                HeaderField.PRODUCT_NAME.getCode(), "shijianke"));

        try {
            // The reply body is taken as the image URL exactly as received.
            String imgUrl = client.upload(sessionCookies, request).getBody();
            if (debug) {
                DebugLog.log(imgUrl);
            }
            uploadImgBean.setSucc(true);
            uploadImgBean.setImgUrl(imgUrl);
        } catch (SocketTimeoutException | ConnectTimeoutException e) {
            uploadImgBean.setError("连接超时，请刷新试试");
        } catch (ApiErrorException e) {
            uploadImgBean.setError(e.getErrMsg());
        } catch (Exception e) {
            // getMessage can return null, which leaves the error text null.
            uploadImgBean.setError(e.getMessage());
        }

        return uploadImgBean;
    }

    /**
     * Same flow as uploadImageWithSuffix, but with the private upload service name, no default for
     * ext and no debug log.
     */
    public static UploadImgBean uploadPrivateImage(Context context, Map<String, String> sessionCookies,
                                                   byte[] image, String ext) {
        UploadImgBean uploadImgBean = new UploadImgBean();

        int netState = NetworkUtil.getNetworkType(context);
        if (netState == -1) {
            uploadImgBean.setError("哎呀，断网了");
            return uploadImgBean;
        }

        final RequestBuilder2 request = new RequestBuilder2();

        request.add(ParamFactory.text(
                HeaderField.SERVICE_NAME.getCode(),
                "platform_idc_PrivateFileUploadService"));
        request.add(ParamFactory.text(
                HeaderField.FILE_SUFFIX.getCode(), ext));
        request.add(ParamFactory.bytes(
                HeaderField.OCTET_STREAM.getCode(), image));
        request.add(ParamFactory.text(
                HeaderField.PRODUCT_NAME.getCode(), "shijianke"));

        try {
            String imgUrl = client.upload(sessionCookies, request).getBody();
            uploadImgBean.setSucc(true);
            uploadImgBean.setImgUrl(imgUrl);
        } catch (SocketTimeoutException | ConnectTimeoutException e) {
            uploadImgBean.setError("连接超时，请刷新试试");
        } catch (ApiErrorException e) {
            uploadImgBean.setError(e.getErrMsg());
        } catch (Exception e) {
            uploadImgBean.setError(e.getMessage());
        }

        return uploadImgBean;
    }

}
