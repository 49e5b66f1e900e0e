/*
 * Holds one public static string that any code can read or overwrite.
 */
package com.altato.jiankeyoupin.wxapi;

public class WxPayCache {
    public static String weixinSecret = "";
}
