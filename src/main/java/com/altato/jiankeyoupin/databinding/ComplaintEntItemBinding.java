/*
 * Holds typed references to the five text views in the complaint_ent_item layout, whose root is a
 * LinearLayout. Callers go through inflate, which builds the view tree detached unless
 * attachToParent is set, and then through bind, which resolves txt_area, txt_date, txt_money,
 * txt_title and txt_unit in that order. Because lookups stop at the first failure, when several
 * ids are absent only the earliest in this order appears in the NullPointerException message.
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

public final class ComplaintEntItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  private ComplaintEntItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtArea,
      @NonNull TextView txtDate, @NonNull TextView txtMoney, @NonNull TextView txtTitle,
      @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.txtArea = txtArea;
    this.txtDate = txtDate;
    this.txtMoney = txtMoney;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintEntItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout
    // parameters derived from a parent by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintEntItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_ent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintEntItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.txt_area;
      TextView txtArea = rootView.findViewById(id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups have succeeded.
      return new ComplaintEntItemBinding((LinearLayout) rootView, txtArea, txtDate, txtMoney,
          txtTitle, txtUnit);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
