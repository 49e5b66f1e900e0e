/*
 * Gives typed access to the ten required views of the activity_buy_resumes layout. inflate builds
 * the layout and passes its root to bind, and bind may also be called directly on an inflated
 * tree. bind looks up each child by id, in a fixed order, then passes all of them to the private
 * constructor. Instances are created only when every child is present, and their final fields
 * never change.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyListView;

public final class ActivityBuyResumesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llEntInfo;

  @NonNull
  public final LinearLayout llLimitTip;

  @NonNull
  public final LinearLayout llVas;

  @NonNull
  public final MyListView lvData;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvEntInfo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvVas;

  /**
   * Private: only bind constructs instances, after confirming each of the ten views is non-null.
   */
  private ActivityBuyResumesBinding(@NonNull RelativeLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout llEntInfo,
      @NonNull LinearLayout llLimitTip, @NonNull LinearLayout llVas, @NonNull MyListView lvData,
      @NonNull TextView tvContract, @NonNull TextView tvEntInfo, @NonNull TextView tvPay,
      @NonNull TextView tvVas) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llEntInfo = llEntInfo;
    this.llLimitTip = llLimitTip;
    this.llVas = llVas;
    this.lvData = lvData;
    this.tvContract = tvContract;
    this.tvEntInfo = tvEntInfo;
    this.tvPay = tvPay;
    this.tvVas = tvVas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyResumesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent-derived layout parameters; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyResumesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout parameters; false defers attachment to
    // the addView call below. That call requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_buy_resumes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id breaks out of the block and skips the rest. For example, with ll_vas
   * missing, lib_top, line_loading, ll_ent_info and ll_limit_tip are found, and the error names
   * ll_vas.
   */
  @NonNull
  public static ActivityBuyResumesBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_ent_info;
      LinearLayout llEntInfo = rootView.findViewById(id);
      if (llEntInfo == null) {
        break missingId;
      }

      // A child id that the applications layout does not have; this binding's lookups are separate
      // from that binding's, so a change to one layout does not affect the other.
      id = R.id.ll_limit_tip;
      LinearLayout llLimitTip = rootView.findViewById(id);
      if (llLimitTip == null) {
        break missingId;
      }

      id = R.id.ll_vas;
      LinearLayout llVas = rootView.findViewById(id);
      if (llVas == null) {
        break missingId;
      }

      id = R.id.lv_data;
      MyListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_ent_info;
      TextView tvEntInfo = rootView.findViewById(id);
      if (tvEntInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_vas;
      TextView tvVas = rootView.findViewById(id);
      if (tvVas == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityBuyResumesBinding((RelativeLayout) rootView, libTop, lineLoading,
          llEntInfo, llLimitTip, llVas, lvData, tvContract, tvEntInfo, tvPay, tvVas);
    }
    // Reached only through a break; id still names the failed lookup, converted here to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
