/*
 * Binds the dialog_modify_sex layout, exposing nine child views under its LinearLayout root: three
 * OnlyCheckBox widgets, three LinearLayout rows, a close FrameLayout and two TextViews. Inflation
 * and binding share one path. inflate builds the tree, and bind finds every child by ID and either
 * builds the instance through the private constructor or throws NullPointerException naming the
 * first absent ID. The fields are final, so an instance keeps the same views for its lifetime.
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

import com.ralvonia.widgetlibrary.widget.OnlyCheckBox;
import com.altato.jiankeyoupin.R;

public final class DialogModifySexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnlyCheckBox cbBoth;

  @NonNull
  public final OnlyCheckBox cbBoy;

  @NonNull
  public final OnlyCheckBox cbGirl;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llBoth;

  @NonNull
  public final LinearLayout llBoy;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSexTip;

  private DialogModifySexBinding(@NonNull LinearLayout rootView,
      @NonNull OnlyCheckBox cbBoth, @NonNull OnlyCheckBox cbBoy, @NonNull OnlyCheckBox cbGirl,
      @NonNull FrameLayout flClose, @NonNull LinearLayout llBoth, @NonNull LinearLayout llBoy,
      @NonNull LinearLayout llGirl, @NonNull TextView tvAction, @NonNull TextView tvSexTip) {
    this.rootView = rootView;
    this.cbBoth = cbBoth;
    this.cbBoy = cbBoy;
    this.cbGirl = cbGirl;
    this.flClose = flClose;
    this.llBoth = llBoth;
    this.llBoy = llBoy;
    this.llGirl = llGirl;
    this.tvAction = tvAction;
    this.tvSexTip = tvSexTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifySexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the returned root is the layout's own view, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_modify_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifySexBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The nine lookups run checkboxes first, then fl_close, the three rows, tv_Action and
    // tvSexTip; a layout without cbGirl fails on the third lookup and reports cbGirl without
    // checking the remaining six.
    missingId: {
      id = R.id.cbBoth;
      // Each cast relies on the layout to declare this ID on an OnlyCheckBox; any other view class
      // under it throws ClassCastException before the null check.
      OnlyCheckBox cbBoth = (OnlyCheckBox) rootView.findViewById(id);
      if (cbBoth == null) {
        break missingId;
      }

      id = R.id.cbBoy;
      OnlyCheckBox cbBoy = (OnlyCheckBox) rootView.findViewById(id);
      if (cbBoy == null) {
        break missingId;
      }

      id = R.id.cbGirl;
      OnlyCheckBox cbGirl = (OnlyCheckBox) rootView.findViewById(id);
      if (cbGirl == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = (FrameLayout) rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.llBoth;
      LinearLayout llBoth = (LinearLayout) rootView.findViewById(id);
      if (llBoth == null) {
        break missingId;
      }

      id = R.id.llBoy;
      LinearLayout llBoy = (LinearLayout) rootView.findViewById(id);
      if (llBoy == null) {
        break missingId;
      }

      id = R.id.llGirl;
      LinearLayout llGirl = (LinearLayout) rootView.findViewById(id);
      if (llGirl == null) {
        break missingId;
      }

      id = R.id.tv_Action;
      TextView tvAction = (TextView) rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvSexTip;
      TextView tvSexTip = (TextView) rootView.findViewById(id);
      if (tvSexTip == null) {
        break missingId;
      }

      // All nine children are non-null here; the root cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new DialogModifySexBinding((LinearLayout) rootView, cbBoth, cbBoy, cbGirl, flClose,
          llBoth, llBoy, llGirl, tvAction, tvSexTip);
    }
    // This line is reached only by a break, so id still holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
