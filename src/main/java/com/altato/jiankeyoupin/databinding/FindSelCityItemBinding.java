/*
 * Binds the find_sel_city_item layout to typed fields. bind looks up img_left, txt_content and
 * txt_left by ID in that order, takes llContent from the root view itself, and only then builds
 * the binding. The first lookup that fails ends the block and is reported by its resource name in
 * a NullPointerException.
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

public final class FindSelCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The typed lookup casts to MyImageView, so a view with this ID of another class fails with
   * ClassCastException.
   */
  @NonNull
  public final MyImageView imgLeft;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtLeft;

  private FindSelCityItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgLeft,
      @NonNull LinearLayout llContent, @NonNull TextView txtContent, @NonNull TextView txtLeft) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.llContent = llContent;
    this.txtContent = txtContent;
    this.txtLeft = txtLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindSelCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindSelCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is the
    // inflated layout and not the parent.
    View root = inflater.inflate(R.layout.find_sel_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindSelCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_left;
      MyImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      // llContent aliases the root, so it and getRoot return the same LinearLayout. This cast runs
      // only after img_left was found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_left;
      TextView txtLeft = rootView.findViewById(id);
      if (txtLeft == null) {
        break missingId;
      }

      return new FindSelCityItemBinding((LinearLayout) rootView, imgLeft, llContent, txtContent,
          txtLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
