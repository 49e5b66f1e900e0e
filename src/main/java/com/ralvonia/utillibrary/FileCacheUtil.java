/*
 * Stores each key as one UTF-8 file in the app's files directory, using the key as the file name,
 * so a key containing a path separator points into a subdirectory.
 */
package com.ralvonia.utillibrary;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文本缓存：每个 key 一个文件，放在应用的 files 目录下，UTF-8。
 */
public class FileCacheUtil {

    /** 没有缓存或读取失败时为 "" */
    public static String readString(Context context, String key) {
        File file = new File(context.getFilesDir(), key);
        // A missing file gives "" without opening anything.
        if (!file.exists())
            return "";
        try {
            return readAll(new FileInputStream(file));
        } catch (IOException e) {
            return "";
        }
    }

    /** text 为 null 时按 "" 写入 */
    public static void writeString(Context context, String key, String text) {
        // FileOutputStream truncates, so each write replaces the whole entry; an IOException is
        // only printed and the caller is not told.
        try (OutputStream out = new FileOutputStream(new File(context.getFilesDir(), key))) {
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 读完并关闭 in */
    static String readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            byte[] buf = new byte[8192];
            // All bytes are collected before decoding so a UTF-8 character split across two reads
            // is decoded whole.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int n;
            while ((n = is.read(buf)) > 0)
                out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
