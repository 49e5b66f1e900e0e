/*
 * Gives typed access to the four views of the view_img layout: an image, a text view inside a
 * LinearLayout, and a custom pager. inflate builds the tree and calls bind. bind finds each view
 * by ID in a fixed order and stops at the first that is missing. A returned binding therefore
 * always holds all four references, and a missing view raises a NullPointerException that names
 * it.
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

public final class ViewImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final LinearLayout lineNewsIndexBg;

  @NonNull
  public final TextView txtNewsIndex;

  /**
   * A pager type from the app's lib package; bind casts to it, so the element with this ID must be
   * that class or a subclass.
   */
  @NonNull
  public final HackyViewPager viewPageImg;

  private ViewImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReturn,
      @NonNull LinearLayout lineNewsIndexBg, @NonNull TextView txtNewsIndex,
      @NonNull HackyViewPager viewPageImg) {
    this.rootView = rootView;
    this.imgReturn = imgReturn;
    this.lineNewsIndexBg = lineNewsIndexBg;
    this.txtNewsIndex = txtNewsIndex;
    this.viewPageImg = viewPageImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned, not the parent, because attachToRoot is false; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.view_img, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImgBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it identifies the view that came back
    // null.
    int id;
    missingId: {
      id = R.id.img_return;
      ImageView imgReturn = (ImageView) rootView.findViewById(id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.line_news_index_bg;
      LinearLayout lineNewsIndexBg = (LinearLayout) rootView.findViewById(id);
      if (lineNewsIndexBg == null) {
        break missingId;
      }

      id = R.id.txt_news_index;
      TextView txtNewsIndex = (TextView) rootView.findViewById(id);
      if (txtNewsIndex == null) {
        break missingId;
      }

      // Example: if img_return, line_news_index_bg and txt_news_index all resolve but
      // view_page_img does not, id equals R.id.view_page_img at the break, and the exception names
      // it.
      id = R.id.view_page_img;
      HackyViewPager viewPageImg = (HackyViewPager) rootView.findViewById(id);
      if (viewPageImg == null) {
        break missingId;
      }

      // Runs only after all four checks pass; the root cast requires a LinearLayout.
      return new ViewImgBinding((LinearLayout) rootView, imgReturn, lineNewsIndexBg, txtNewsIndex,
          viewPageImg);
    }
    // The numeric ID becomes its full package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
