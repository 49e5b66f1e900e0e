/*
 * Gives typed access to the sixteen required views of the activity_buy_entry_form layout. inflate
 * builds the layout and passes it to bind; bind can also be called on a view that is already
 * inflated. bind finds every child by id and hands them to the private constructor. An instance
 * exists only when all sixteen were found, and its fields are final, so they never change
 * afterwards.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityBuyEntryFormBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; the cast in bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LineTop lineTop;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * A RelativeLayout child, separate from rootView even though they share a type; bind finds it by
   * the rl_count id, not by its position.
   */
  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBottomAction;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as plain View, so bind accepts any view class under v_line and v_line2, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private so that bind is the only caller, which ensures each of the sixteen arguments was found
   * and is non-null.
   */
  private ActivityBuyEntryFormBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCount,
      @NonNull ImageView imgCheck, @NonNull LineLoading lineLoading, @NonNull LineTop lineTop,
      @NonNull LinearLayout llAgreement, @NonNull RelativeLayout rlCount,
      @NonNull TextView tvAgreement, @NonNull TextView tvBottomAction,
      @NonNull TextView tvCountTitle, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvTotalMoney, @NonNull TextView tvUnit,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.imgCheck = imgCheck;
    this.lineLoading = lineLoading;
    this.lineTop = lineTop;
    this.llAgreement = llAgreement;
    this.rlCount = rlCount;
    this.tvAgreement = tvAgreement;
    this.tvBottomAction = tvBottomAction;
    this.tvCountTitle = tvCountTitle;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnit = tvUnit;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyEntryFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root has no parent-derived layout parameters until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyEntryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters for the root; false stops the inflater
    // from attaching it, and addView below attaches it when asked. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_buy_entry_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first null stops the block. For example, if only v_line2
   * is absent, the fifteen earlier lookups succeed, id ends as v_line2, and the exception reports
   * that name even though the rest of the tree was fine.
   */
  @NonNull
  public static ActivityBuyEntryFormBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      // Ids such as line_loading and tv_pay are also used by other layouts. findViewById searches
      // only this rootView's tree, so the match always comes from this layout.
      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lineTop;
      LineTop lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = rootView.findViewById(id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_bottom_action;
      TextView tvBottomAction = rootView.findViewById(id);
      if (tvBottomAction == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView tvCountTitle = rootView.findViewById(id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The cast throws ClassCastException
      // if the root passed to bind is not a RelativeLayout.
      return new ActivityBuyEntryFormBinding((RelativeLayout) rootView, etCount, imgCheck,
          lineLoading, lineTop, llAgreement, rlCount, tvAgreement, tvBottomAction, tvCountTitle,
          tvDesc, tvName, tvPay, tvTotalMoney, tvUnit, vLine, vLine2);
    }
    // Reached only through a break; id still holds the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
