/*
 * Binds the dialog_modify_age layout, holding seven child views under its LinearLayout root: a
 * ConstraintLayout, two EditTexts, a close FrameLayout, an ImageView and two TextViews. inflate
 * creates the view tree and forwards it to bind, which looks up the children in a fixed order and
 * stops at the first absent one. An instance exists only when every lookup succeeded, so all seven
 * public fields refer to real views.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogModifyAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final EditText editMaxAge;

  @NonNull
  public final EditText editMinAge;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivAgeLimit;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSexTip;

  private DialogModifyAgeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAge, @NonNull EditText editMaxAge,
      @NonNull EditText editMinAge, @NonNull FrameLayout flClose,
      @NonNull ImageView ivAgeLimit, @NonNull TextView tvAction, @NonNull TextView tvSexTip) {
    this.rootView = rootView;
    this.clAge = clAge;
    this.editMaxAge = editMaxAge;
    this.editMinAge = editMinAge;
    this.flClose = flClose;
    this.ivAgeLimit = ivAgeLimit;
    this.tvAction = tvAction;
    this.tvSexTip = tvSexTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attachment is deferred, so the returned root is the
    // layout's own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_modify_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyAgeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The seven lookups run in the order cl_age, edit_max_age, edit_min_age, fl_close,
    // iv_age_limit, tv_Action, tvSexTip; a layout missing both edit_min_age and tvSexTip reports
    // only edit_min_age.
    missingId: {
      id = R.id.cl_age;
      ConstraintLayout clAge = (ConstraintLayout) rootView.findViewById(id);
      if (clAge == null) {
        break missingId;
      }

      id = R.id.edit_max_age;
      EditText editMaxAge = (EditText) rootView.findViewById(id);
      if (editMaxAge == null) {
        break missingId;
      }

      id = R.id.edit_min_age;
      EditText editMinAge = (EditText) rootView.findViewById(id);
      if (editMinAge == null) {
        break missingId;
      }

      // The fl_close ID also appears in other dialog layouts, but findViewById searches only this
      // rootView's subtree, so matches elsewhere do not count.
      id = R.id.fl_close;
      FrameLayout flClose = (FrameLayout) rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_age_limit;
      ImageView ivAgeLimit = (ImageView) rootView.findViewById(id);
      if (ivAgeLimit == null) {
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

      return new DialogModifyAgeBinding((LinearLayout) rootView, clAge, editMaxAge, editMinAge,
          flClose, ivAgeLimit, tvAction, tvSexTip);
    }
    // The message joins a fixed prefix with the resource name of the failed ID, for example naming
    // tv_Action when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
