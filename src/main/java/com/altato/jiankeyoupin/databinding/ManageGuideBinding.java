/*
 * Binds the manage_guide layout: a RelativeLayout root with a LinearLayout, a nested
 * RelativeLayout, three TextViews and two plain Views, all held in final fields. The static
 * inflate overloads build the tree and pass it to bind, which is the only path to the private
 * constructor. bind looks up seven IDs in order, stops at the first missing one, and reports its
 * resource name in a NullPointerException.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ManageGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTry;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ManageGuideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDialog,
      @NonNull RelativeLayout rlClick, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvTry, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.rlClick = rlClick;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvTry = tvTry;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing generates layout params for the root, so the root's layout_
    // attributes from the XML are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent generate the root's layout
    // params while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.manage_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_dialog;
      LinearLayout llDialog = rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.rl_click;
      RelativeLayout rlClick = rootView.findViewById(id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = rootView.findViewById(id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root throws ClassCastException after all
      // seven lookups have succeeded.
      return new ManageGuideBinding((RelativeLayout) rootView, llDialog, rlClick, textView,
          textView2, tvTry, vLine1, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
