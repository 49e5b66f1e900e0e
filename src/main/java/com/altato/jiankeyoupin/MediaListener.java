package com.altato.jiankeyoupin;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Receives the selected region or an error. Both uri and e are non-null.
 */
public interface MediaListener {

  /**
   * Region selected callback.
   */
  void onRegionSelected(@NonNull Uri uri, int x, int y, int width, int height);

  /**
   * Callback when something goes wrong.
   */
  void onError(@NonNull Throwable e);
}
