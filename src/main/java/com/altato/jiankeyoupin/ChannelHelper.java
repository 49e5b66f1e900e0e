/*
 * Reads the distribution channel name from the installed APK file through ChannelParser. It tries
 * the V2 reader first, uses the V1 reader only when V2 returns null, and caches the first non-null
 * result in a static field.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

/**
 * APK渠道名称获取工具
 */
public class ChannelHelper {

    private static String cachedChannel;

    public static String getChannel(Context context) {
        // A null result from both readers is not cached, so every later call reads the APK again.
        if (cachedChannel == null) {
            cachedChannel = getChannelV2(context);
            if (cachedChannel == null) {
                cachedChannel = getChannelV1(context);
            }
        }
        return cachedChannel;
    }

    public static String getChannelV1(Context context) {
        String apkPath = getApkPath(context);
        String channel = ChannelParser.readV1Channel(new File(apkPath));
        String msg = "getChannelByV1 , channel = " + channel;

        return channel;
    }

    public static String getChannelV2(Context context) {
        String apkPath = getApkPath(context);

        String channel = ChannelParser.readV2Channel(new File(apkPath));
        String msg = "getChannelByV2 , channel = " + channel;
        return channel;
    }

    /**
     * 获取APK具体路径
     */
    private static String getApkPath(Context context) {
        // Returns null when the context has no ApplicationInfo or reading it throws.
        String apkPath = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return apkPath;
            }
            apkPath = applicationInfo.sourceDir;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return apkPath;
    }
}
