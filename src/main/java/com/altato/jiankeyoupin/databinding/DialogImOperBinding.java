/*
 * Binds the dialog_im_oper layout, a LinearLayout root holding a ListView and a TextView exposed
 * as final fields. Callers either inflate the layout, optionally attaching it to a parent, or pass
 * an existing view to bind. Both paths end in bind, which returns a fully populated instance or
 * throws.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogImOperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lsvOper;

  @NonNull
  public final TextView tvOther;

  private DialogImOperBinding(@NonNull LinearLayout rootView, @NonNull ListView lsvOper,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.lsvOper = lsvOper;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImOperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment happens just below, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_im_oper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImOperBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lsv_oper;
      ListView lsvOper = (ListView) rootView.findViewById(id);
      if (lsvOper == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = (TextView) rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogImOperBinding((LinearLayout) rootView, lsvOper, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
