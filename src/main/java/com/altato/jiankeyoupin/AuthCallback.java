package com.altato.jiankeyoupin;

import android.content.Context;

/** 授权登录回调接口 */
public interface AuthCallback {
	
	/**
	 * 授权登录回调函数
	 * @param jsonStr  授权登录返回的数据
	 * @param bindInfo  帐号绑定参数
	 */
	public void handle(Context context, String jsonStr, BindInfo bindInfo);
}
