/*
 * Binds the dialog_confirm_v1 layout: a description EditText, left and right text views and a
 * title, all under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * checks each of the four children and returns an object holding them, so callers read the
 * description and reach the other views through its fields.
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

public final class DialogConfirmV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmV1Binding(@NonNull LinearLayout rootView, @NonNull EditText edtDesc,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtDesc = edtDesc;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the attach flag is false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go edt_desc, tv_left, tv_right, tv_title; a break at any step carries that step's
      // ID to the error below.
      id = R.id.edt_desc;
      // The cast assumes the view with ID edt_desc is an EditText; a different widget type would
      // throw ClassCastException instead of the missing-view error.
      EditText edtDesc = (EditText) rootView.findViewById(id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConfirmV1Binding((LinearLayout) rootView, edtDesc, tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
