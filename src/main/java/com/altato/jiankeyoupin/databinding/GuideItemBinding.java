/*
 * Wraps the guide_item layout. inflate builds the view tree and hands its root to bind. bind looks
 * up the two MyImageView children by ID and keeps them in final fields next to the RelativeLayout
 * root, so callers reach the views through these fields instead of repeated lookups.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class GuideItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imageGuideBg;

  @NonNull
  public final MyImageView imageGuideP;

  private GuideItemBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView imageGuideBg,
      @NonNull MyImageView imageGuideP) {
    this.rootView = rootView;
    this.imageGuideBg = imageGuideBg;
    this.imageGuideP = imageGuideP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, but adding the
    // view is left to the check below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found. For example, if image_guide_p is absent, id equals R.id.image_guide_p and the message
    // names that entry.
    missingId: {
      id = R.id.image_guide_bg;
      MyImageView imageGuideBg = rootView.findViewById(id);
      if (imageGuideBg == null) {
        break missingId;
      }

      id = R.id.image_guide_p;
      MyImageView imageGuideP = rootView.findViewById(id);
      if (imageGuideP == null) {
        break missingId;
      }

      return new GuideItemBinding((RelativeLayout) rootView, imageGuideBg, imageGuideP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
