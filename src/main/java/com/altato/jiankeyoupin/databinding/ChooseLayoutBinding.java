/*
 * Wraps the choose_layout layout, a LinearLayout root holding one image view with id img_choose.
 * Inflation follows the path of inflate, optional addView and then bind, and bind fails with a
 * NullPointerException naming img_choose when that view is absent.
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

public final class ChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgChoose;

  /**
   * Refers to the same object as the root; bind assigns it from rootView rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llAll;

  private ChooseLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgChoose,
      @NonNull LinearLayout llAll) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.llAll = llAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.img_choose;
      MyImageView imgChoose = rootView.findViewById(id);
      if (imgChoose == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step can never take the missing-view path;
      // a non-LinearLayout root throws a ClassCastException instead.
      LinearLayout llAll = (LinearLayout) rootView;

      return new ChooseLayoutBinding((LinearLayout) rootView, imgChoose, llAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
