/*
 * Sends JSON requests to the app server or the IM server through one shared ApiClient2 and turns
 * each reply into an ApiResponse2. request and requestIm both delegate to doRequest, which fills
 * in missing app and device fields, posts the request, logs and times it, and maps the
 * errCode/content envelope or any exception to a code and a user-facing message. All calls are
 * serialized on a single lock, so only one request is in flight at a time.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import java.net.SocketTimeoutException;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

public class RequestClient {

	/** 是否打印调用接口之类的日志 */
	public static boolean logEnabled = true;

	private static ApiClient2 apiClient;

	/**
	 * Shared by all threads; doRequest holds it for the whole network round trip.
	 */
	private static Object lock = new Object();
	
	static{
		// Created once when the class loads and reused for every request.
		apiClient = ClientFactory.getInstance().createApiClient();
	}

	private static void reportTiming(
			EventCallback eventCallback,String operation,String reqData,String repData, long duration) {
		// A null callback disables timing reports, and both public wrappers pass null.
		if (eventCallback == null) {
			return;
		}
		eventCallback.onEvent(operation, reqData, repData, duration);
	}
	
	
	/**
	 * 通过API调用服务端接口
	 * 
	 * @param operation
	 *            : 接口名称
	 * @param oaid
	 *            : oaid
	 * @param reqData
	 *            ：业务数据
	 */
	public static ApiResponse2 request(Context context,String operation,
			String oaid, String sessionId,  Map<String,String>  data, JSONObject reqData,
			String accesschannelCode,int versionCode,String package_name,
			String imei,String android_id,String ad_code,String city_code,String push_id,int
			os_api,String device_brand,String device_type) {
		// Goes to the main server with no timing callback.
		return doRequest(context,operation, oaid, sessionId,  data,reqData,
				accesschannelCode,versionCode,package_name,imei,android_id,ad_code,city_code,push_id,os_api,device_brand,device_type, null,false);
	}
	public static ApiResponse2 requestIm(Context context,String operation,
			String oaid, String sessionId,  Map<String,String> data,JSONObject reqData,
			String accesschannelCode,
			String imei,String android_id,String ad_code,String city_code,String push_id,int
			os_api,String device_brand,String device_type,int version_code,String package_name) {
		// Same as request but routed to the IM server; here the version code and package name come
		// last in the parameter list.
		return doRequest(context,operation, oaid, sessionId, data,reqData,
				accesschannelCode,version_code,package_name,imei,android_id,ad_code,city_code,push_id,os_api,device_brand,device_type,null,true);
	}
	/**
	 * 通过API调用服务端接口
	 * 
	 * @param operation
	 *            ：接口名称
	 * @param oaid
	 *            ：oaid
	 * @param reqData
	 *            ：业务数据
	 * @param useImServer
	 *            ：是否请求IM服务
	 */
	public static ApiResponse2 doRequest(Context context, String operation,
										  String oaid, String sessionId, Map<String,String> data, JSONObject reqData, String accesschannelCode, int versionCode, String package_name, String imei, String android_id, String ad_code,
												String city_code, String push_id, int os_api, String device_brand, String device_type, EventCallback eventCallback, boolean useImServer) {
		synchronized(lock){
			String err = "连接超时，请刷新试试";
			int errorCode = -1;
				
			try {
				// Each field is filled only when it is absent or JSON null, so values already set
				// by the caller win.
				if(reqData.isNull("access_channel_code")){
					
					reqData.put("access_channel_code", accesschannelCode);
				}
				if(reqData.isNull("app_version_code")){
					
					reqData.put("app_version_code", versionCode);
				}
				if(reqData.isNull("package_name")){
					reqData.put("package_name", package_name);
				}
				if(reqData.isNull("client_type")){
					reqData.put("client_type", "1");
				}
				if(reqData.isNull("oaid")){
					reqData.put("oaid", oaid);
				}
				if(reqData.isNull("imei")){
					reqData.put("imei", imei);
				}
				if(reqData.isNull("android_id")){
					reqData.put("android_id", android_id);
				}
				if(reqData.isNull("ad_code")){
					reqData.put("ad_code", ad_code);
				}
				if(reqData.isNull("city_code")){
					reqData.put("city_code", city_code);
				}
				if(reqData.isNull("push_id")){
					reqData.put("push_id", push_id);
				}
				// JSONObject.put with a null value removes the key, so a null oaid leaves it
				// missing and this check falls back to push_id.
				if(reqData.isNull("oaid")){
					reqData.put("oaid", push_id);
				}
				if(reqData.isNull("os_api")){
					reqData.put("os_api", os_api);
				}
				if(reqData.isNull("device_brand")){
					reqData.put("device_brand", device_brand);
				}
				if(reqData.isNull("device_type")){
					reqData.put("device_type", device_type);
				}
				String reqStr = reqData.toString();
				if(logEnabled){
					DebugLog.log("请求接口：" + operation);
					DebugLog.log("请求数据：" + reqStr);
				}
				// Timing covers only the network call, not JSON parsing.
				long begtime = System.currentTimeMillis();
				String result;
				if (useImServer) {
					result = requestImServer(context,operation,sessionId,data,reqStr);
				} else {
					result = requestServer(context,operation,sessionId,data,reqStr);
				}
				long endtime = System.currentTimeMillis();
				long userTime = endtime-begtime;
				if(logEnabled){
					DebugLog.log("返回数据：" + result);
					DebugLog.log("请求用时：" + userTime + " bbbb毫秒");
					int size = result.length();
					DebugLog.log("数据大小：" + size + " 字节");
				}
				// A reply that is not JSON throws here and ends up as the generic network message,
				// and then no timing is reported.
				JSONObject object = new JSONObject(result);
				reportTiming(eventCallback, operation, reqStr, result, endtime-begtime);
				// errCode "0" returns content as the data. Any other code returns the whole raw
				// reply with errMsg as the error. A missing errCode or content gives code -1 with
				// a system-error message.
				if (!object.isNull("errCode")
						&& !object.isNull("content")) {
					String errCode = object.get("errCode").toString();
					if ("0".equals(errCode)) {
						object = new JSONObject(result);
						String dataPack = object.get("content").toString();
						return new ApiResponse2(0, dataPack, null);

					} else {
						errorCode = object.getInt("errCode");
						err = object.get("errMsg").toString();
						return new ApiResponse2(errorCode, result, err);
					}
				} else {
					err = "系统异常，请重试";
				}
			} catch (SocketTimeoutException e) {
				err = "连接超时，请刷新试试";
			} catch (ConnectTimeoutException e) {
				err = "连接超时，请刷新试试";
			} catch (DecodeException e) {
				err = "哎呀，断网了";
			} catch (ApiErrorException e) {
				err = e.getErrMsg();
				errorCode = e.getErrCode();
			}catch (Exception e) {
				err = "~>_<~  网络不稳定耶";
			}
			return new ApiResponse2(errorCode, null, err);
		}
		
	}
	
	
	private static String requestImServer(Context context,String operation, String sessionId,Map<String, String> data,
			String reqData) throws DecodeException, Exception {
		String result;
		// -1 表示当前无网络
		if (NetworkUtil.getNetworkType(context) == -1) {
			// Throwing here makes doRequest report the disconnected message without attempting the
			// post.
			throw new DecodeException();
		} else {
			// Uses postJsonToServer with the key imServerUrl instead of the plain postJson used by
			// requestServer.
			result = apiClient.postJsonToServer(context,operation,sessionId,data,reqData, "imServerUrl");
		}
		return result;
	}
	
	private static String requestServer(Context context,String operation, String sessionId,Map<String, String> data,
									   String reqData) throws DecodeException, Exception {
		String result;
		// -1 表示当前无网络
		if (NetworkUtil.getNetworkType(context) == -1) {
			// Same offline short-circuit as the IM path.
			throw new DecodeException();
		} else {
			result = apiClient.postJson(context,operation,sessionId,data,reqData);
		}
		return result;
	}

}
