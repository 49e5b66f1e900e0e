/*
 * Binds the albums_browse_item layout, a LinearLayout root with two ImageView children, imageItem
 * and imgCheck. Each inflate call builds a new tree and bind resolves both children by id from it,
 * so every inflate returns a fresh binding over fresh views; bind can also be pointed at an
 * already inflated view to wrap it without inflating.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class AlbumsBrowseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private AlbumsBrowseItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageItem,
      @NonNull ImageView imgCheck) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.imgCheck = imgCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumsBrowseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumsBrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.albums_browse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumsBrowseItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.image_item;
      ImageView imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      return new AlbumsBrowseItemBinding((LinearLayout) rootView, imageItem, imgCheck);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing img_check is
    // reported as "<package>:id/img_check" rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
