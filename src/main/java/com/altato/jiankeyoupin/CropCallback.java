/*
 * Callback pair for a crop operation: one method for the cropped bitmap with its image state,
 * source and optional output file, and one for failure.
 */
package com.altato.jiankeyoupin;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.model.ImageState;

public interface CropCallback {

    void onBitmapCropped(@NonNull Bitmap bitmap, @NonNull ImageState imageState, @NonNull Uri imageUri,
                         @Nullable Uri outputFile);

    void onFailure(@NonNull Exception throwable);
}
