/*
 * Binds the five views of the user_sel_area_top layout under its LinearLayout root: an ImageView,
 * a second LinearLayout, a plain View and two TextViews. The inflate overloads end in bind, which
 * builds the binding only once all five ids are found and otherwise throws for the first absent
 * one.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class UserSelAreaTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout lineLocationNm;

  /**
   * Declared as View, so bind accepts whatever kind of view the layout places under txt_line.
   */
  @NonNull
  public final View txtLine;

  @NonNull
  public final TextView txtLocationNm;

  @NonNull
  public final TextView txtNoSel;

  private UserSelAreaTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTop,
      @NonNull LinearLayout lineLocationNm, @NonNull View txtLine,
      @NonNull TextView txtLocationNm, @NonNull TextView txtNoSel) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.lineLocationNm = lineLocationNm;
    this.txtLine = txtLine;
    this.txtLocationNm = txtLocationNm;
    this.txtNoSel = txtNoSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelAreaTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater for layout attributes but adds the root itself, so the return
   * value is the new root. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static UserSelAreaTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_sel_area_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run img_top, line_location_nm, txt_line, txt_location_nm, then txt_no_sel. If only
   * txt_no_sel is missing, the first four succeed, id ends as txt_no_sel, and getResourceName
   * turns it into the full name placed in the exception message.
   */
  @NonNull
  public static UserSelAreaTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.line_location_nm;
      LinearLayout lineLocationNm = rootView.findViewById(id);
      if (lineLocationNm == null) {
        break missingId;
      }

      id = R.id.txt_line;
      View txtLine = rootView.findViewById(id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txt_location_nm;
      TextView txtLocationNm = rootView.findViewById(id);
      if (txtLocationNm == null) {
        break missingId;
      }

      id = R.id.txt_no_sel;
      TextView txtNoSel = rootView.findViewById(id);
      if (txtNoSel == null) {
        break missingId;
      }

      return new UserSelAreaTopBinding((LinearLayout) rootView, imgTop, lineLocationNm, txtLine,
          txtLocationNm, txtNoSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
