/*
 * Binds the life_view_img layout's two image views, index text view and HackyViewPager as typed
 * fields on one holder. The one-argument inflate delegates with no parent. The three-argument
 * inflate builds a detached tree, adds it to the parent if asked, and always finishes in bind.
 * bind checks the four children in a fixed order and throws an exception naming the first one
 * missing.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.HackyViewPager;

public final class LifeViewImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final TextView txtNewsIndex;

  @NonNull
  public final HackyViewPager viewPageImg;

  private LifeViewImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgReturn, @NonNull TextView txtNewsIndex,
      @NonNull HackyViewPager viewPageImg) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgReturn = imgReturn;
    this.txtNewsIndex = txtNewsIndex;
    this.viewPageImg = viewPageImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if img_delete and img_return exist but txt_news_index does not, id is left at
   * R.id.txt_news_index when the break happens. The message names that id, and view_page_img is
   * never looked up.
   */
  @NonNull
  public static LifeViewImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = rootView.findViewById(id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.txt_news_index;
      TextView txtNewsIndex = rootView.findViewById(id);
      if (txtNewsIndex == null) {
        break missingId;
      }

      id = R.id.view_page_img;
      HackyViewPager viewPageImg = rootView.findViewById(id);
      if (viewPageImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after all four lookups succeed, so a
      // missing view is reported before a wrong root type.
      return new LifeViewImgBinding((LinearLayout) rootView, imgDelete, imgReturn, txtNewsIndex,
          viewPageImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LifeViewImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent, and its root carries no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeViewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets parent supply layout params while the
    // returned root stays the inflated view itself.
    View root = inflater.inflate(R.layout.life_view_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
