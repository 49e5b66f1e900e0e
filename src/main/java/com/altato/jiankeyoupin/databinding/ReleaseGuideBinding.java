/*
 * Binds R.layout.release_guide, whose root must be a RelativeLayout. That is why getRoot and the
 * constructor use RelativeLayout instead of LinearLayout. inflate inflates the layout and passes
 * the root to bind. bind finds seven required children in field order and throws at the first one
 * that is missing. Two of the children are typed only as View.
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

public final class ReleaseGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTry;

  /**
   * Typed as plain View, so any view class under R.id.v_line1 satisfies the lookup, with no
   * ClassCastException possible.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Reached only from bind, once all seven children are non-null.
   */
  private ReleaseGuideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDialog,
      @NonNull RelativeLayout rlClick, @NonNull TextView textView, @NonNull TextView tvCancel,
      @NonNull TextView tvTry, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.rlClick = rlClick;
    this.textView = textView;
    this.tvCancel = tvCancel;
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
  public static ReleaseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for resolving layout params. Adding the view here by hand keeps the
    // new view as the one given to bind.
    View root = inflater.inflate(R.layout.release_guide, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: ll_dialog, rl_click and textView are found and tv_cancel is absent. id stays
    // R.id.tv_cancel, tv_try and both line views are never searched, and the throw names
    // tv_cancel.
    missingId: {
      id = R.id.ll_dialog;
      LinearLayout llDialog = rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.rl_click;
      // A nested RelativeLayout. The root's own cast below is a separate requirement.
      RelativeLayout rlClick = rootView.findViewById(id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      // The cast throws ClassCastException unless the root is a RelativeLayout, even when all
      // seven children resolve.
      return new ReleaseGuideBinding((RelativeLayout) rootView, llDialog, rlClick, textView,
          tvCancel, tvTry, vLine1, vLine2);
    }
    // getResourceName turns the failed id into "package:id/name" text, ending in ":id/tv_cancel"
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
