/*
 * Binds the item_add_insurance_layout row, a LinearLayout root with three EditTexts (ID card,
 * name, phone), three clear ImageViews, a divider view and date, days, delete and pays TextViews.
 * inflate builds the tree and passes it to bind. bind resolves all eleven children by ID in one
 * fixed sequence and fails fast with a NullPointerException naming the first absent ID. Success
 * yields a binding whose fields never change afterward.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemAddInsuranceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editIdcard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTelNum;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgClear2;

  @NonNull
  public final ImageView imgClear3;

  /**
   * line4 is typed only as View, so any widget class with this ID is accepted.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPays;

  private ItemAddInsuranceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editIdcard, @NonNull EditText editName, @NonNull EditText editTelNum,
      @NonNull ImageView imgClear, @NonNull ImageView imgClear2, @NonNull ImageView imgClear3,
      @NonNull View line4, @NonNull TextView tvDate, @NonNull TextView tvDays,
      @NonNull TextView tvDelete, @NonNull TextView tvPays) {
    this.rootView = rootView;
    this.editIdcard = editIdcard;
    this.editName = editName;
    this.editTelNum = editTelNum;
    this.imgClear = imgClear;
    this.imgClear2 = imgClear2;
    this.imgClear3 = imgClear3;
    this.line4 = line4;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvDelete = tvDelete;
    this.tvPays = tvPays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the view is added
    // explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_insurance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddInsuranceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The sequence runs edit_idcard, edit_name, edit_tel_num, img_clear, img_clear2, img_clear3,
    // line4, tv_date, tv_days, tv_delete, tv_pays. Because id is overwritten before each lookup, a
    // layout lacking both img_clear2 and tv_pays reports img_clear2 and never reaches tv_pays.
    missingId: {
      id = R.id.edit_idcard;
      EditText editIdcard = rootView.findViewById(id);
      if (editIdcard == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_tel_num;
      EditText editTelNum = rootView.findViewById(id);
      if (editTelNum == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_clear2;
      ImageView imgClear2 = rootView.findViewById(id);
      if (imgClear2 == null) {
        break missingId;
      }

      id = R.id.img_clear3;
      ImageView imgClear3 = rootView.findViewById(id);
      if (imgClear3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pays;
      TextView tvPays = rootView.findViewById(id);
      if (tvPays == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      return new ItemAddInsuranceLayoutBinding((LinearLayout) rootView, editIdcard, editName,
          editTelNum, imgClear, imgClear2, imgClear3, line4, tvDate, tvDays, tvDelete, tvPays);
    }
    // The int ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
