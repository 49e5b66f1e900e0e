/*
 * Binds the item_ad_iamge2 layout, whose ConstraintLayout root must contain one RoundImageView2
 * with ID iv_ad. inflate builds the tree and calls bind. bind throws a NullPointerException naming
 * iv_ad when that view is absent, and otherwise wraps both views.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.RoundImageView2;
import com.altato.jiankeyoupin.R;

public final class ItemAdIamge2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView2 ivAd;

  private ItemAdIamge2Binding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView2 ivAd) {
    this.rootView = rootView;
    this.ivAd = ivAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdIamge2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdIamge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params. addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_iamge2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdIamge2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_ad;
      RoundImageView2 ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      // The root cast runs only after iv_ad is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new ItemAdIamge2Binding((ConstraintLayout) rootView, ivAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
