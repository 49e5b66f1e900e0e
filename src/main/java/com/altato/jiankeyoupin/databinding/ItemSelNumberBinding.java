/*
 * Wraps the item_sel_number layout in an object that exposes its root LinearLayout, a CheckBox and
 * a title TextView. Both inflate overloads end in bind, which looks up each child by ID and either
 * returns a fully populated instance or throws.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemSelNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemSelNumberBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbNumber = cbNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Adding happens
    // below, and only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sel_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break leaves the missing view's ID there. If
    // cb_number is found but tv_title is not, the message names tv_title.
    missingId: {
      id = R.id.cb_number;
      CheckBox cbNumber = rootView.findViewById(id);
      if (cbNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemSelNumberBinding((LinearLayout) rootView, cbNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
