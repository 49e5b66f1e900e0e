/*
 * Wraps the title_indicator_top layout: a LinearLayout root with an icon, an inner LinearLayout, a
 * TipsView and a title TextView. Both inflate overloads end in bind, which resolves the four views
 * in a fixed order. bind throws, naming the first view it cannot find, so any binding it returns
 * holds every view.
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
import com.altato.jiankeyoupin.lib.TipsView;

public final class TitleIndicatorTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * An inner LinearLayout found by its own ID, separate from the root.
   */
  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final TipsView tipsView;

  @NonNull
  public final TextView txtTitle;

  private TitleIndicatorTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout lineContent, @NonNull TipsView tipsView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lineContent = lineContent;
    this.tipsView = tipsView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleIndicatorTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleIndicatorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout parameters; attaching happens below by hand, so root
    // stays the layout's own top view and the LinearLayout cast in bind holds.
    View root = inflater.inflate(R.layout.title_indicator_top, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleIndicatorTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it on the missing view. For
    // example, if tipsView is absent, id is R.id.tipsView and txt_title is never searched.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.line_content;
      LinearLayout lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TipsView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view NullPointerException.
      return new TitleIndicatorTopBinding((LinearLayout) rootView, imgIcon, lineContent, tipsView,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
