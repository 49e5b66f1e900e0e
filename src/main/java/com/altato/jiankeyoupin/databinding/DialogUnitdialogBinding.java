/*
 * Binds the dialog_unitdialog layout: a ListView, tip and title text views, and timePicker1, which
 * is the root LinearLayout itself. inflate builds the tree and passes it to bind. bind returns a
 * holder only when all three looked-up children exist; otherwise it throws naming the first
 * missing id.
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

public final class DialogUnitdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lsvUnit;

  @NonNull
  public final LinearLayout timePicker1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogUnitdialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lsvUnit,
      @NonNull LinearLayout timePicker1, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lsvUnit = lsvUnit;
    this.timePicker1 = timePicker1;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it shape the root's layout parameters. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_unitdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lsvUnit;
      ListView lsvUnit = rootView.findViewById(id);
      if (lsvUnit == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused, so timePicker1 and getRoot() are one view. A
      // non-LinearLayout root fails with ClassCastException once lsvUnit has been found.
      LinearLayout timePicker11 = (LinearLayout) rootView;

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUnitdialogBinding((LinearLayout) rootView, lsvUnit, timePicker11, tvTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
