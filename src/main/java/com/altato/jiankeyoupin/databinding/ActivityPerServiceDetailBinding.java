/*
 * Binds the views of the activity_per_service_detail layout into one object, with a typed,
 * non-null field for each of fourteen child views. Callers either use an inflate overload, which
 * builds the tree and hands its root to bind, or call bind directly on a root they already hold.
 * bind looks up every child by id in a fixed order. It passes them all to the private constructor,
 * or it throws at the first absent one, so a returned instance never holds a null field. The root
 * must be a LinearLayout, because bind casts it to that type.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityPerServiceDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, so getRoot returns the same object that every child below was
   * found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llJobSalaryAndUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJobSalaryAndUnit;

  @NonNull
  public final TextView tvOfferNum;

  @NonNull
  public final TextView tvOrdersNum;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRecommendNum;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as Button, so the lookup under R.id.tv_yaoyue must yield a Button. A plain TextView
   * under that id fails the assignment with a ClassCastException.
   */
  @NonNull
  public final Button tvYaoyue;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned a non-null view.
   */
  private ActivityPerServiceDetailBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout llJobSalaryAndUnit,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvJobSalaryAndUnit,
      @NonNull TextView tvOfferNum, @NonNull TextView tvOrdersNum, @NonNull TextView tvPlace,
      @NonNull TextView tvRecommendNum, @NonNull TextView tvServiceType, @NonNull TextView tvTime,
      @NonNull Button tvYaoyue, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llJobSalaryAndUnit = llJobSalaryAndUnit;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvJobSalaryAndUnit = tvJobSalaryAndUnit;
    this.tvOfferNum = tvOfferNum;
    this.tvOrdersNum = tvOrdersNum;
    this.tvPlace = tvPlace;
    this.tvRecommendNum = tvRecommendNum;
    this.tvServiceType = tvServiceType;
    this.tvTime = tvTime;
    this.tvYaoyue = tvYaoyue;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent, and the
    // caller must add the detached result somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // parent. A non-null parent still supplies layout params for the root, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_per_service_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerServiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return at its end and
    // landing on the throw below with id still set to the failed lookup. Example: if tv_desc is
    // absent, id equals R.id.tv_desc, the eight later lookups are never tried, and only that name
    // is reported.
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_job_salary_and_unit;
      LinearLayout llJobSalaryAndUnit = rootView.findViewById(id);
      if (llJobSalaryAndUnit == null) {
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

      id = R.id.tv_job_salary_and_unit;
      TextView tvJobSalaryAndUnit = rootView.findViewById(id);
      if (tvJobSalaryAndUnit == null) {
        break missingId;
      }

      id = R.id.tv_offer_num;
      TextView tvOfferNum = rootView.findViewById(id);
      if (tvOfferNum == null) {
        break missingId;
      }

      id = R.id.tv_orders_num;
      TextView tvOrdersNum = rootView.findViewById(id);
      if (tvOrdersNum == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_recommend_num;
      TextView tvRecommendNum = rootView.findViewById(id);
      if (tvRecommendNum == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yaoyue;
      Button tvYaoyue = rootView.findViewById(id);
      if (tvYaoyue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout, and it runs
      // only after all fourteen children were found.
      return new ActivityPerServiceDetailBinding((LinearLayout) rootView, libTop, lineLoading,
          llJobSalaryAndUnit, tvDate, tvDesc, tvJobSalaryAndUnit, tvOfferNum, tvOrdersNum, tvPlace,
          tvRecommendNum, tvServiceType, tvTime, tvYaoyue, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
