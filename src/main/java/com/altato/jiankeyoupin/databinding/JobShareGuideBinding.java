/*
 * Wraps a small layout rooted in a LinearLayout whose only tracked child is the ll_click
 * container. With a single lookup, bind checks it directly instead of using a labelled block, and
 * both inflate overloads route through bind.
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

public final class JobShareGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClick;

  private JobShareGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClick) {
    this.rootView = rootView;
    this.llClick = llClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobShareGuideBinding bind(@NonNull View rootView) {
    LinearLayout llClick = rootView.findViewById(R.id.ll_click);
    if (llClick == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.ll_click)));
    }

    // The root is cast to LinearLayout, so a root of another type throws ClassCastException
    // instead of producing a binding.
    return new JobShareGuideBinding((LinearLayout) rootView, llClick);
  }

  @NonNull
  public static JobShareGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent, if any, only supplies layout params. A true flag with
    // no parent fails at addView.
    View root = inflater.inflate(R.layout.job_share_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
