/*
 * Binds the item_ad_iamge layout, which is a ConstraintLayout root with a single required
 * RoundImageView2 under iv_ad. inflate creates the views and defers to bind. bind either returns
 * the binding or throws a NullPointerException naming iv_ad.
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

public final class ItemAdIamgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView2 ivAd;

  private ItemAdIamgeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView2 ivAd) {
    this.rootView = rootView;
    this.ivAd = ivAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdIamgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. When attachToParent is true, addView attaches it
    // afterward, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_ad_iamge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdIamgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_ad;
      RoundImageView2 ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the iv_ad
      // lookup has passed.
      return new ItemAdIamgeBinding((ConstraintLayout) rootView, ivAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
