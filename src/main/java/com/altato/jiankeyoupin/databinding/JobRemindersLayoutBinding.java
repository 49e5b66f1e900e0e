/*
 * Wraps a layout whose root is a RelativeLayout holding two LinearLayouts, which bind checks by ID
 * before failing with the missing resource name. The rlClick field is not looked up at all. It is
 * the root itself, so rlClick and getRoot() return the same object, and listeners set on either
 * act on the whole layout.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class JobRemindersLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final RelativeLayout rlClick;

  private JobRemindersLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContentTop,
      @NonNull RelativeLayout rlClick) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llContentTop = llContentTop;
    this.rlClick = rlClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobRemindersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only the two LinearLayouts are searched. A break leaves id set to the one that was not
    // found, and the error message then names it.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content_top;
      LinearLayout llContentTop = rootView.findViewById(id);
      if (llContentTop == null) {
        break missingId;
      }

      // The root view itself is the clickable container.
      RelativeLayout rlClick = (RelativeLayout) rootView;

      return new JobRemindersLayoutBinding((RelativeLayout) rootView, llBottom, llContentTop,
          rlClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JobRemindersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRemindersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while still giving the parent keeps the parent's layout params on the
    // root. attachToParent then decides whether the root is added, and it needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.job_reminders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
