/*
 * Gives typed access to the confirm_check layout: two buttons, an editable text field and two text
 * views under a LinearLayout root. The three-argument inflate is the single inflation path, the
 * one-argument overload just fixing parent to null and attachment to false; both end in bind. bind
 * resolves btn_cancel, btn_ok, edit_check, tv_name and txt_content in order and throws a
 * NullPointerException naming the first absent id, so no field of a returned binding is null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ConfirmCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtContent;

  private ConfirmCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText editCheck, @NonNull TextView tvName,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editCheck = editCheck;
    this.tvName = tvName;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached-then-attach pattern: parent supplies layout parameters only, and the explicit
    // addView below performs any attachment.
    View root = inflater.inflate(R.layout.confirm_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCheckBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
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

      id = R.id.edit_check;
      // The generic findViewById result is cast to the local's type, so a view of another class
      // holding edit_check throws ClassCastException here rather than taking the missing-view
      // path.
      EditText editCheck = rootView.findViewById(id);
      if (editCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // Construction happens only once every lookup has returned non-null.
      return new ConfirmCheckBinding((LinearLayout) rootView, btnCancel, btnOk, editCheck, tvName,
          txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
