/*
 * Binds the dialog_confirm layout: two EditText fields, a LinearLayout named llTelNum and five
 * text views, all under a LinearLayout root. inflate hands the new tree to bind, which resolves
 * all eight children by ID in one pass and keeps them in public final fields, so the object stands
 * in for repeated findViewById calls and getRoot gives the top container.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText edtTelNum;

  @NonNull
  public final LinearLayout llTelNum;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull EditText edtTelNum, @NonNull LinearLayout llTelNum, @NonNull TextView tvBack,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editName = editName;
    this.edtTelNum = edtTelNum;
    this.llTelNum = llTelNum;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's own layout width and height attributes are not applied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning parent in place of the new root, which bind
    // needs; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_name;
      EditText editName = (EditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      // The resource IDs mix naming styles (edit_name, edtTelNum, ll_TelNum), and each must match
      // the layout exactly, since R.id only holds the names the layout declares.
      id = R.id.edtTelNum;
      EditText edtTelNum = (EditText) rootView.findViewById(id);
      if (edtTelNum == null) {
        break missingId;
      }

      id = R.id.ll_TelNum;
      LinearLayout llTelNum = (LinearLayout) rootView.findViewById(id);
      if (llTelNum == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded, so no field of the new object is
      // null.
      return new DialogConfirmBinding((LinearLayout) rootView, editName, edtTelNum, llTelNum,
          tvBack, tvCancel, tvConfirm, tvName, tvTitle);
    }
    // id names the first view not found: if edit_name and tv_title are both absent, only edit_name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
