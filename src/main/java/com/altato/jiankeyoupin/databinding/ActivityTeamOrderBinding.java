/*
 * Binds thirteen views of the activity_team_order layout to public final fields. These are a
 * LineTop, two LineLoading views, a list container with its ListView and MyRefreshLayout, several
 * TextViews and a Button. The inflate overloads inflate the layout and route its root into bind.
 * bind looks up the thirteen IDs in a fixed order and builds the binding through the private
 * constructor only when all of them resolve, so every field is non-null on any instance. The first
 * ID that does not resolve ends the lookups and is named in a thrown NullPointerException.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityTeamOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  /**
   * A second LineLoading, looked up under its own lineLoadingNoData ID. Both it and lineLoading
   * must be present for bind to succeed.
   */
  @NonNull
  public final LineLoading lineLoadingNoData;

  @NonNull
  public final LinearLayout llListData;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Declared as Button, and bind casts the tv_reservation view to Button. A view under that ID
   * that is not a Button fails with a ClassCastException.
   */
  @NonNull
  public final Button tvReservation;

  @NonNull
  public final TextView txtJobSalaryMoney;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; only bind calls it, after all thirteen lookups succeed. It copies the references
   * without checking them.
   */
  private ActivityTeamOrderBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull LineLoading lineLoadingNoData,
      @NonNull LinearLayout llListData, @NonNull ListView lvData,
      @NonNull MyRefreshLayout refreshLayout, @NonNull TextView tvArea, @NonNull TextView tvDate,
      @NonNull TextView tvNum, @NonNull TextView tvOrderNum, @NonNull Button tvReservation,
      @NonNull TextView txtJobSalaryMoney, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.lineLoadingNoData = lineLoadingNoData;
    this.llListData = llListData;
    this.lvData = lvData;
    this.refreshLayout = refreshLayout;
    this.tvArea = tvArea;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvOrderNum = tvOrderNum;
    this.tvReservation = tvReservation;
    this.txtJobSalaryMoney = txtJobSalaryMoney;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated from the root tag and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and handled by the addView below. The parent, if any,
    // only shapes the root's layout params, and bind gets the same root in both cases.
    View root = inflater.inflate(R.layout.activity_team_order, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then breaks out of this block on null, so id names the first view
    // that is missing. For example, if lib_top through tv_num (nine IDs) all resolve but
    // tv_order_num does not, the tenth check breaks. The remaining three lookups never run, and
    // the message names tv_order_num.
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = (LineTop) rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = (LineLoading) rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      // lineLoadingNoData is checked separately from lineLoading, so a missing second loader is
      // reported under its own ID.
      id = R.id.lineLoadingNoData;
      LineLoading lineLoadingNoData = (LineLoading) rootView.findViewById(id);
      if (lineLoadingNoData == null) {
        break missingId;
      }

      id = R.id.ll_list_data;
      LinearLayout llListData = (LinearLayout) rootView.findViewById(id);
      if (llListData == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = (ListView) rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_reservation;
      // The view is cast to Button even though other tv-prefixed IDs here are cast to TextView.
      Button tvReservation = (Button) rootView.findViewById(id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.txt_job_salary_money;
      TextView txtJobSalaryMoney = (TextView) rootView.findViewById(id);
      if (txtJobSalaryMoney == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all children are found.
      return new ActivityTeamOrderBinding((LinearLayout) rootView, libTop, lineLoading,
          lineLoadingNoData, llListData, lvData, refreshLayout, tvArea, tvDate, tvNum, tvOrderNum,
          tvReservation, txtJobSalaryMoney, txtTitle);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.altato.jiankeyoupin:id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. Views after it are never searched, so
    // several may be absent at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
