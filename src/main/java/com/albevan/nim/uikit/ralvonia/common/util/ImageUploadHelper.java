/*
 * Uploads a list of local files on one new thread, in list order, each through
 * ApiRequests.uploadImageWithSuffix with the stored request headers. Each outcome goes into a copy
 * of its input map, and one callback is posted to the main looper after the last file. The suffix
 * sent with each upload is taken from its objectKey, the form buildObjectKey produces.
 */
package com.albevan.nim.uikit.ralvonia.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.altato.jiankeyoupin.ApiRequests;
import com.altato.jiankeyoupin.ListDataCallback;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.xinyun.platform.stackclient.bean.UploadImgBean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads local files to the app's file service, one after another on a background thread.
 */
public class ImageUploadHelper {
    private static final ImageUploadHelper INSTANCE = new ImageUploadHelper();

    public static ImageUploadHelper getInstance() {
        return INSTANCE;
    }

    /** A unique name that keeps the file's extension. */
    public static String buildObjectKey(String path) {
        String name = path == null ? "" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Example: "/sdcard/a/photo.jpg" gives 32 hex characters plus ".jpg", and "a.tar.gz" keeps
        // only ".gz". A name without a dot, or a null path, gives the 32 characters alone.
        return UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? name.substring(dot) : "");
    }

    /**
     * Each entry names "uploadFilePath" and "objectKey". The result repeats every entry with
     * "isSuccess" (1 or 0) and "url"; onFailure is called instead when no file got through.
     */
    public void uploadFiles(final Context context, final List<Map<String, Object>> files, final ListDataCallback callback) {
        // Bound to the main looper, so the callback runs on the UI thread whichever thread called
        // uploadFiles.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Map<String, Object>> result = new ArrayList<>();
                String error = "上传失败";
                int ok = 0;
                for (Map<String, Object> file : files) {
                    // Copied so that the caller's maps stay unchanged; isSuccess is preset to 0 so
                    // that every failure path leaves it there.
                    Map<String, Object> map = new HashMap<>(file);
                    map.put("isSuccess", 0);
                    try {
                        // A missing entry becomes the string "null". A missing path then fails in
                        // readAllBytes, and a missing key sends a null suffix.
                        String path = String.valueOf(file.get("uploadFilePath"));
                        String key = String.valueOf(file.get("objectKey"));
                        byte[] bytes = Files.readAllBytes(new File(path).toPath());
                        int dot = key.lastIndexOf('.');
                        UploadImgBean bean = ApiRequests.uploadImageWithSuffix(context, UserPrefs.getRequestHeaders(),
                                bytes, dot >= 0 ? key.substring(dot) : null);
                        if (bean.isSucc()) {
                            map.put("isSuccess", 1);
                            map.put("url", bean.getImgUrl());
                            ok++;
                        } else {
                            error = bean.getError();
                        }
                    } catch (Exception e) {
                        error = e.getMessage();
                    }
                    result.add(map);
                }
                // An empty list yields onSuccess with an empty result, and a partial failure also
                // yields onSuccess, so callers must check isSuccess on each entry.
                final boolean failed = ok == 0 && !files.isEmpty();
                final String msg = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failed) {
                            callback.onFailure("-1", msg);
                        } else {
                            callback.onSuccess(result);
                        }
                    }
                });
            }
        }).start();
    }
}
