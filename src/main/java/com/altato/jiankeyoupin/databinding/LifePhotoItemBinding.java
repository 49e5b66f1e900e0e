/*
 * Wraps the single XCRoundRectImageView of the life_photo_item layout. inflate requires a parent,
 * adds the layout into it and binds against that parent, which then serves as getRoot.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;

import java.util.Objects;

public final class LifePhotoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final XCRoundRectImageView lifePhoto;

  private LifePhotoItemBinding(@NonNull View rootView, @NonNull XCRoundRectImageView lifePhoto) {
    this.rootView = rootView;
    this.lifePhoto = lifePhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With only one lookup, the failure path can only ever name life_photo.
   */
  @NonNull
  public static LifePhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.life_photo;
      XCRoundRectImageView lifePhoto = rootView.findViewById(id);
      if (lifePhoto == null) {
        break missingId;
      }

      return new LifePhotoItemBinding(rootView, lifePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LifePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before any inflation happens, with a NullPointerException whose
    // message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.life_photo_item, parent);
    return bind(parent);
  }
}
