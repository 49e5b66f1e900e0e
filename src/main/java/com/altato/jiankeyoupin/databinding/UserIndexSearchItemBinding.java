/*
 * Binds the views of the user_index_search_item layout, whose root is a RelativeLayout, to typed
 * fields so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * looks up each child once and fails fast with a NullPointerException naming the first absent ID.
 * rlContent is not looked up: it is the root itself, so it and getRoot() return the same object.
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

public final class UserIndexSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imgSel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView txtTitle;

  private UserIndexSearchItemBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView imgSel,
      @NonNull RelativeLayout rlContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgSel = imgSel;
    this.rlContent = rlContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIndexSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIndexSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is done by
    // hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.user_index_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIndexSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.img_sel;
      MyImageView imgSel = rootView.findViewById(id);
      if (imgSel == null) {
        break missingId;
      }

      // The root doubles as rlContent, so a root that is not a RelativeLayout ends in
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new UserIndexSearchItemBinding((RelativeLayout) rootView, imgSel, rlContent, txtTitle);
    }
    // Reports a name such as "com.altato.jiankeyoupin:id/img_sel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
