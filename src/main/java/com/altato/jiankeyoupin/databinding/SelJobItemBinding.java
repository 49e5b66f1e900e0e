/*
 * Binds the sel_job_item layout. It inflates or takes a LinearLayout root and keeps typed
 * references to the image view and the title view inside it. Both inflate overloads end in bind,
 * which looks up each child by id and returns a binding only when both are present; otherwise it
 * throws.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class SelJobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgSel;

  @NonNull
  public final TextView tvTitle;

  private SelJobItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgSel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSel = imgSel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attach stays false, so the root takes layout params from parent
    // without joining it. The root is added to parent only when attachToParent is true, so a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.sel_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelJobItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_sel;
      MyImageView imgSel = rootView.findViewById(id);
      if (imgSel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookups. A root of another type therefore fails with
      // ClassCastException, not with the missing-view message.
      return new SelJobItemBinding((LinearLayout) rootView, imgSel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
