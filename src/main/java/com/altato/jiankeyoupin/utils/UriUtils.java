/*
 * Gives FileUriUtils' getUriForFile and createCropOutputUri shorter names; each method only
 * forwards its arguments and returns that call's result.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** FileUriUtils under the names EntEditInfoActivity uses. */
public class UriUtils extends FileUriUtils {
    public static Uri getFileUri(Context context, File file) {
        return getUriForFile(context, file);
    }

    public static Uri createCropUri() {
        return createCropOutputUri();
    }
}
