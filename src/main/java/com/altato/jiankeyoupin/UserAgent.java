/*
 * Returns one constant User-Agent value; nothing is read from the device.
 */
package com.altato.jiankeyoupin;

/**
 * 类描述：App中网络请求的User-Agent统一处理
 */
public final class UserAgent {

    /**
     * 获取 User-Agent
     */
    public static String getUserAgent() {
        return "okhttp/3.12.12";
    }
}
