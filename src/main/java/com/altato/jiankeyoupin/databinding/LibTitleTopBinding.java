/*
 * Connects an image view and a PopSelView from the lib_title_top layout to typed fields. Inflation
 * adds the layout straight into a required parent and then binds against that parent. The parent
 * therefore becomes the binding's root, and both lookups search the parent's whole subtree, not
 * just the views that were just added.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.PopSelView;

import java.util.Objects;

public final class LibTitleTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyImageView imgMore;

  @NonNull
  public final PopSelView mPopSelView;

  private LibTitleTopBinding(@NonNull View rootView, @NonNull MyImageView imgMore,
      @NonNull PopSelView mPopSelView) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.mPopSelView = mPopSelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No cast is made, so any View can serve as the root. img_more is checked before mPopSelView,
   * and only the first one missing is reported.
   */
  @NonNull
  public static LibTitleTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_more;
      MyImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.mPopSelView;
      PopSelView mPopSelView = rootView.findViewById(id);
      if (mPopSelView == null) {
        break missingId;
      }

      return new LibTitleTopBinding(rootView, imgMore, mPopSelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LibTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this overload attaches the inflated content to parent.
    // bind(parent) then returns a binding whose getRoot is the caller's own ViewGroup, not a new
    // view.
    inflater.inflate(R.layout.lib_title_top, parent);
    return bind(parent);
  }
}
