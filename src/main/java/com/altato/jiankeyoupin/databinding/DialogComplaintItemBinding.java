/*
 * Wraps the dialog_complaint_item layout, exposing its one TextView, tvFull, beside the
 * LinearLayout root; inflate builds the views, and bind checks for that child and captures it.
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

public final class DialogComplaintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFull;

  private DialogComplaintItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFull) {
    this.rootView = rootView;
    this.tvFull = tvFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_complaint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_full is absent, id is still R.id.tv_full and the exception message names it.
      id = R.id.tv_full;
      TextView tvFull = (TextView) rootView.findViewById(id);
      if (tvFull == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this throws ClassCastException rather than the
      // missing-view error.
      return new DialogComplaintItemBinding((LinearLayout) rootView, tvFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
