/*
 * Binds the lv_userenroll_item layout, a RelativeLayout root that holds a MyImageView and a
 * TextView, to final fields. inflate creates the tree without attaching it, adds it to the parent
 * only on request, and then delegates to bind, which is the only caller of the private
 * constructor.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class LvUserenrollItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imgIndex;

  @NonNull
  public final TextView txtTitle;

  private LvUserenrollItemBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView imgIndex,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIndex = imgIndex;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvUserenrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvUserenrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately, so the value
    // returned here is this layout's root.
    View root = inflater.inflate(R.layout.lv_userenroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvUserenrollItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The views are checked in order, img_index first and then txt_title. id keeps the last ID
      // tried, so if txt_title is missing, the error message carries that ID.
      id = R.id.img_index;
      MyImageView imgIndex = rootView.findViewById(id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LvUserenrollItemBinding((RelativeLayout) rootView, imgIndex, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
