/*
 * Wraps an inflated rolling_lantern_layout tree as final fields: a LinearLayout root holding an
 * ImageView, an inner LinearLayout and a CustomMarqueeTextView. The static inflate pair creates
 * the tree, and bind resolves the three children in a fixed order. bind throws on the first absent
 * child, so it never returns a half-filled binding.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CustomMarqueeTextView;

public final class RollingLanternLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llRollingContent;

  @NonNull
  public final CustomMarqueeTextView tvContent;

  /**
   * Private: instances come only from bind, after all three lookups succeeded.
   */
  private RollingLanternLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull LinearLayout llRollingContent, @NonNull CustomMarqueeTextView tvContent) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.llRollingContent = llRollingContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollingLanternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollingLanternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's own root rather than the parent,
    // which bind needs because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.rolling_lantern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollingLanternLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llRollingContent;
      LinearLayout llRollingContent = (LinearLayout) rootView.findViewById(id);
      if (llRollingContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomMarqueeTextView tvContent = (CustomMarqueeTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with a ClassCastException, after the
      // child lookups have already passed.
      return new RollingLanternLayoutBinding((LinearLayout) rootView, imgDelete, llRollingContent,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
