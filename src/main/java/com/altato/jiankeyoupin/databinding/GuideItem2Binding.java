/*
 * Binds the guide_item2 layout, a RelativeLayout root with one RoundImageView, image_guide_bg.
 * inflate builds the tree, and bind checks that image_guide_bg exists. bind then returns a holder
 * for it or throws a NullPointerException that names the id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.RoundImageView;

/**
 * With a single child, the holder exposes just imageGuideBg alongside the root returned by
 * getRoot.
 */
public final class GuideItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imageGuideBg;

  private GuideItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imageGuideBg) {
    this.rootView = rootView;
    this.imageGuideBg = imageGuideBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, the root is neither attached nor given parent-based layout params. With
    // parent set, it gets those params and is added only if attachToParent is true.
    View root = inflater.inflate(R.layout.guide_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_guide_bg;
      RoundImageView imageGuideBg = rootView.findViewById(id);
      if (imageGuideBg == null) {
        break missingId;
      }

      return new GuideItem2Binding((RelativeLayout) rootView, imageGuideBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
