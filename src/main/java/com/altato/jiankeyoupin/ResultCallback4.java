/*
 * Callback receiving either a non-null result or a cancellation.
 */
package com.altato.jiankeyoupin;

import androidx.annotation.NonNull;

public interface ResultCallback4 {
    public void onResult(@NonNull ResultMarker resultMarker);

    void onCancel();
}
