/*
 * Binds the service job apply detail layout. inflate creates the tree from its layout resource,
 * bind finds each required child by id beneath the root, and the private constructor stores them
 * in final fields alongside the LinearLayout root. The lookups run once, in a fixed order, and
 * stop at the first absent id, which is then reported by resource name in a NullPointerException.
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
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityServiceJobApplyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LineTop and LineLoading fields use library view types, so a view with the matching id but
   * a different class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llLeader;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txtJobSalaryMoney;

  @NonNull
  public final TextView txtTitle;

  private ActivityServiceJobApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading, @NonNull LinearLayout llLeader,
      @NonNull TextView tvCity, @NonNull TextView tvCompany, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvDescTitle, @NonNull TextView tvLeader,
      @NonNull TextView tvPeople, @NonNull TextView tvPhone, @NonNull TextView txtJobSalaryMoney,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llLeader = llLeader;
    this.tvCity = tvCity;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvLeader = tvLeader;
    this.tvPeople = tvPeople;
    this.tvPhone = tvPhone;
    this.txtJobSalaryMoney = txtJobSalaryMoney;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root on each call; all fields were searched beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceJobApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceJobApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the root afterwards, so bind receives the layout root rather
    // than the parent; passing true together with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_service_job_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceJobApplyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      // R.id values share one namespace across layouts, so lineLoading and libTop are the same ids
      // the other bindings look up; the search is limited to this root's subtree, so matching
      // views elsewhere on screen are never picked up.
      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_leader;
      LinearLayout llLeader = rootView.findViewById(id);
      if (llLeader == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_leader;
      TextView tvLeader = rootView.findViewById(id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.txt_job_salary_money;
      TextView txtJobSalaryMoney = rootView.findViewById(id);
      if (txtJobSalaryMoney == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast requires the root element to
      // be a LinearLayout, matching getRoot.
      return new ActivityServiceJobApplyDetailBinding((LinearLayout) rootView, libTop, lineLoading,
          llLeader, tvCity, tvCompany, tvDate, tvDesc, tvDescTitle, tvLeader, tvPeople, tvPhone,
          txtJobSalaryMoney, txtTitle);
    }
    // Example: if tv_phone is missing, id is R.id.tv_phone when the block exits, the message ends
    // with id/tv_phone, and txt_job_salary_money and txt_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
