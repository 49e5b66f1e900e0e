package com.altato.jiankeyoupin.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * URIs for files handed to the camera and the cropper: a FileProvider URI (authority
 * "<package>.fileprovider") from Android 7 on, a file URI before.
 */
public class FileUriUtils {
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /** Where the cropper writes its result; the same file every time. */
    public static Uri createCropOutputUri() {
        return Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "altato_crop.jpg"));
    }
}
