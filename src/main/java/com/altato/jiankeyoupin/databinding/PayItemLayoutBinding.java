/*
 * Binds a layout rooted at a LinearLayout whose only required child is the MyImageView with ID
 * img_left. inflate creates the view and passes it to bind. bind returns a binding only when that
 * child is found; otherwise it throws a NullPointerException carrying the child's resource name.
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

public final class PayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgLeft;

  private PayItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgLeft) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach set to false returns this layout's root for
    // bind, while still deriving layout parameters from the parent.
    View root = inflater.inflate(R.layout.pay_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_left;
      MyImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      return new PayItemLayoutBinding((LinearLayout) rootView, imgLeft);
    }
    // This is only reached through the break, so id is always R.id.img_left here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
