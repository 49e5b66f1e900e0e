/*
 * Exposes the two buttons and three text views of the confirm layout, rooted in a LinearLayout, as
 * final fields. Inflation creates the tree with the optional parent used only for layout
 * parameters, attaches it if requested, then delegates to bind. bind checks btn_cancel, btn_ok,
 * txt_content, txt_title and txt_web in that sequence and throws a NullPointerException naming the
 * first one missing, so a returned binding has all five set.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ConfirmBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot; every other field is a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWeb;

  private ConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView txtContent, @NonNull TextView txtTitle,
      @NonNull TextView txtWeb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.txtWeb = txtWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflating detached; with attachToParent true, parent must
      // not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // findViewById checks the root and its descendants, so the root itself would also match if
      // it carried this id.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_web;
      TextView txtWeb = rootView.findViewById(id);
      if (txtWeb == null) {
        break missingId;
      }

      return new ConfirmBinding((LinearLayout) rootView, btnCancel, btnOk, txtContent, txtTitle,
          txtWeb);
    }
    // Reached only through a break, with id still holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
