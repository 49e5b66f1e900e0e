/*
 * Gives typed access to the views of the activity_buy_applications layout, so callers use fields
 * instead of repeated lookups. Callers get an instance from inflate, which builds the layout and
 * passes it to bind, or from bind directly on a view that is already inflated. bind finds all ten
 * required children by id and hands them to the private constructor. Every field is final and set
 * once, so a built instance never changes. If any child is absent, no instance is created and bind
 * throws.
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

public final class ActivityBuyApplicationsBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; bind casts it to RelativeLayout, so a
   * layout with a different root type fails with a ClassCastException there.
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
  public final MyListView lvData;

  @NonNull
  public final TextView tvCurrVipCity;

  @NonNull
  public final TextView tvEntInfo;

  @NonNull
  public final TextView tvLeftApplyJobNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvVas;

  @NonNull
  public final TextView tvVipPackageName;

  /**
   * Private so that bind is the only way in, which means every argument has already been found and
   * is non-null.
   */
  private ActivityBuyApplicationsBinding(@NonNull RelativeLayout rootView,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading, @NonNull LinearLayout llEntInfo,
      @NonNull MyListView lvData, @NonNull TextView tvCurrVipCity, @NonNull TextView tvEntInfo,
      @NonNull TextView tvLeftApplyJobNum, @NonNull TextView tvPay, @NonNull TextView tvVas,
      @NonNull TextView tvVipPackageName) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llEntInfo = llEntInfo;
    this.lvData = lvData;
    this.tvCurrVipCity = tvCurrVipCity;
    this.tvEntInfo = tvEntInfo;
    this.tvLeftApplyJobNum = tvLeftApplyJobNum;
    this.tvPay = tvPay;
    this.tvVas = tvVas;
    this.tvVipPackageName = tvVipPackageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent, the root gets no parent-derived layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root that suit
    // it. Passing false stops the inflater from attaching the root; attachment, when requested,
    // happens through addView below. With attachToParent true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_buy_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and then its descendants. The first lookup that returns
   * null ends the block, and the remaining ids are not tried. For example, if tv_pay is missing,
   * the lookups from lib_top through tv_left_apply_job_num succeed, id is left holding tv_pay, and
   * the exception names that resource.
   */
  @NonNull
  public static ActivityBuyApplicationsBinding bind(@NonNull View rootView) {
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

      id = R.id.lv_data;
      MyListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.tv_curr_vip_city;
      TextView tvCurrVipCity = rootView.findViewById(id);
      if (tvCurrVipCity == null) {
        break missingId;
      }

      id = R.id.tv_ent_info;
      TextView tvEntInfo = rootView.findViewById(id);
      if (tvEntInfo == null) {
        break missingId;
      }

      id = R.id.tv_left_apply_job_num;
      TextView tvLeftApplyJobNum = rootView.findViewById(id);
      if (tvLeftApplyJobNum == null) {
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

      id = R.id.tv_vip_package_name;
      TextView tvVipPackageName = rootView.findViewById(id);
      if (tvVipPackageName == null) {
        break missingId;
      }

      return new ActivityBuyApplicationsBinding((RelativeLayout) rootView, libTop, lineLoading,
          llEntInfo, lvData, tvCurrVipCity, tvEntInfo, tvLeftApplyJobNum, tvPay, tvVas,
          tvVipPackageName);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message is
    // readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
