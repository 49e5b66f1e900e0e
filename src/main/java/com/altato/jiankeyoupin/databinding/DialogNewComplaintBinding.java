/*
 * Binds the dialog_new_complaint layout, a LinearLayout root containing a close FrameLayout, an
 * inner LinearLayout and three TextViews. inflate produces the views and passes them to bind,
 * which finds the five children by ID in a fixed order and builds the instance only when all are
 * found. A missing child stops the lookup at once and surfaces as NullPointerException naming that
 * ID.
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
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogNewComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  private DialogNewComplaintBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose,
      @NonNull LinearLayout llMain, @NonNull TextView tvContent, @NonNull TextView tvOther,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attachment, so the caller is
    // responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewComplaintBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order is fl_close, ll_main, tvContent, tv_other, tv_title; mixed ID styles such as
    // tvContent and tv_other are distinct resources, and each one must exist.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = (FrameLayout) rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = (TextView) rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is not looked up but cast directly, so a root that is not a LinearLayout
      // throws ClassCastException instead of NullPointerException.
      return new DialogNewComplaintBinding((LinearLayout) rootView, flClose, llMain, tvContent,
          tvOther, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
