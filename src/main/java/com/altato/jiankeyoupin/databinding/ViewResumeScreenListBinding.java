/*
 * Gives typed access to the five views of the view_resume_screen_list layout: a FrameLayout, a
 * LinearLayout, a NestedScrollView and two text views. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each view by ID in a fixed order and constructs the
 * binding only when all five are present. Otherwise it throws a NullPointerException naming the
 * first ID that could not be found.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ViewResumeScreenListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as the AndroidX NestedScrollView, so the element with this ID must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  private ViewResumeScreenListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClose, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvOk, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.llContent = llContent;
    this.scrollview = scrollview;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned; the parent only supplies
    // layout params until the explicit attach below.
    View root = inflater.inflate(R.layout.view_resume_screen_list, parent, false);
    // Passing true here with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeScreenListBinding bind(@NonNull View rootView) {
    // id records the ID of the lookup in progress, so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = (FrameLayout) rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Example: if fl_close, ll_content, scrollview and tv_ok all resolve but tv_reset does not,
      // id is R.id.tv_reset at the break, and the message names it.
      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // Called only after all five lookups return non-null, which keeps every NonNull field true
      // for the binding's lifetime.
      return new ViewResumeScreenListBinding((LinearLayout) rootView, flClose, llContent,
          scrollview, tvOk, tvReset);
    }
    // The numeric ID is turned into its package:type/entry name, so the exception shows which
    // layout element was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
