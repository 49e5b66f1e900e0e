/*
 * Binds the add_w_item_layout layout: the inflated LinearLayout root plus its imgLeft image and
 * its rightZw view. inflate creates the tree and hands it to bind, which finds each child by id in
 * order and builds the binding only after both are present.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class AddWItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgLeft;

  @NonNull
  public final View rightZw;

  private AddWItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgLeft,
      @NonNull View rightZw) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.rightZw = rightZw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_w_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The ids are checked in a fixed order, and the first null lookup leaves id holding that
    // view's id, so the error names the first missing one, e.g. "Missing required view with ID:
    // <package>:id/img_left" when img_left is absent; in that case right_zw is never looked up.
    missingId: {
      id = R.id.img_left;
      MyImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.right_zw;
      View rightZw = rootView.findViewById(id);
      if (rightZw == null) {
        break missingId;
      }

      return new AddWItemLayoutBinding((LinearLayout) rootView, imgLeft, rightZw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
