/*
 * Binds the dialog_confirmv3 layout: cancel and OK text views, a title and a content text view,
 * all under a LinearLayout root. inflate produces the views and passes them to bind, which checks
 * all four IDs and returns an object holding them, so the caller can set texts and click handling
 * on these views through its fields.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogConfirmv3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtContent;

  private DialogConfirmv3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnOk, @NonNull TextView tvTitle, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.tvTitle = tvTitle;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so the call returns the new root for bind; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirmv3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmv3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID btn_cancle must match the layout's own ID exactly for this lookup to succeed.
      id = R.id.btn_cancle;
      TextView btnCancle = (TextView) rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      return new DialogConfirmv3Binding((LinearLayout) rootView, btnCancle, btnOk, tvTitle,
          txtContent);
    }
    // Only the first missing ID is reported: if btn_ok and txt_content are both absent, the
    // message names btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
