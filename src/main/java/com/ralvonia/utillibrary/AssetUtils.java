package com.ralvonia.utillibrary;

import android.content.Context;

import java.io.IOException;

/** 读取 assets 中的文本文件 */
public class AssetUtils {

    /** 没有该文件或读取失败时为 "" */
    public static String readText(Context context, String fileName) {
        try {
            return FileCacheUtil.readAll(context.getAssets().open(fileName));
        } catch (IOException e) {
            return "";
        }
    }
}
