/*
 * Binds the short_cut_layout layout. It keeps the LinearLayout root, an ImageView found by
 * img_edit and a ListView found by short_cut_layout_lv_data. inflate creates the tree and calls
 * bind, which checks both ids before constructing the binding.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ShortCutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Found by the id short_cut_layout_lv_data, not lv_data. A change to the layout must keep that
   * exact id or bind will throw.
   */
  @NonNull
  public final ListView shortCutLayoutLvData;

  private ShortCutLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEdit,
      @NonNull ListView shortCutLayoutLvData) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.shortCutLayoutLvData = shortCutLayoutLvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortCutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortCutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.short_cut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortCutLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If img_edit is absent, the list lookup never runs and the message names img_edit. If
    // img_edit is present and the list is missing, the message names short_cut_layout_lv_data.
    missingId: {
      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.short_cut_layout_lv_data;
      ListView shortCutLayoutLvData = rootView.findViewById(id);
      if (shortCutLayoutLvData == null) {
        break missingId;
      }

      return new ShortCutLayoutBinding((LinearLayout) rootView, imgEdit, shortCutLayoutLvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
