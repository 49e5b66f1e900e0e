/*
 * Binds the activity_job_post_detail_num layout to eleven typed views and its root. inflate
 * creates the view tree and passes its root to bind. bind resolves each id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find; otherwise it builds the
 * instance through the private constructor. Callers therefore hold either every view or none, and
 * an instance stores nothing but these references.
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

public final class ActivityJobPostDetailNumBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed by getRoot. The cast in bind makes any non-LinearLayout
   * root fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so callers get layout methods rather than Button ones. bind's cast
   * requires the view under btn_buy_job_num to be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnBuyJobNum;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final TextView tvAddJobNum;

  @NonNull
  public final TextView tvBuyJobNum;

  @NonNull
  public final TextView tvCityLeftRecruitJobNum;

  @NonNull
  public final TextView tvCityTotalRecruitJobNum;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvEntInfo;

  @NonNull
  public final TextView tvNationLeftRecruitJobNum;

  @NonNull
  public final TextView tvNationTotalRecruitJobNum;

  /**
   * Private, so instances exist only after bind has checked all eleven views. Nine of the
   * parameters are TextViews, so the argument order at the return in bind must follow this list; a
   * swap would compile and silently bind the wrong views.
   */
  private ActivityJobPostDetailNumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBuyJobNum, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull TextView tvAddJobNum,
      @NonNull TextView tvBuyJobNum, @NonNull TextView tvCityLeftRecruitJobNum,
      @NonNull TextView tvCityTotalRecruitJobNum, @NonNull TextView tvDsc,
      @NonNull TextView tvEntInfo, @NonNull TextView tvNationLeftRecruitJobNum,
      @NonNull TextView tvNationTotalRecruitJobNum) {
    this.rootView = rootView;
    this.btnBuyJobNum = btnBuyJobNum;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.tvAddJobNum = tvAddJobNum;
    this.tvBuyJobNum = tvBuyJobNum;
    this.tvCityLeftRecruitJobNum = tvCityLeftRecruitJobNum;
    this.tvCityTotalRecruitJobNum = tvCityTotalRecruitJobNum;
    this.tvDsc = tvDsc;
    this.tvEntInfo = tvEntInfo;
    this.tvNationLeftRecruitJobNum = tvNationLeftRecruitJobNum;
    this.tvNationTotalRecruitJobNum = tvNationTotalRecruitJobNum;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers avoid a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobPostDetailNumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPostDetailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, since attaching through
    // LayoutInflater returns the parent and bind needs the root. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_job_post_detail_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobPostDetailNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The code after this block runs only after a break. id then holds the id of the first missing
    // view in lookup order, so if tvDsc and tv_entInfo are both absent, the message names tvDsc.
    missingId: {
      id = R.id.btn_buy_job_num;
      // findViewById searches rootView's whole subtree. A view with this id but of the wrong class
      // throws ClassCastException instead of producing the missing-id message.
      LinearLayout btnBuyJobNum = (LinearLayout) rootView.findViewById(id);
      if (btnBuyJobNum == null) {
        break missingId;
      }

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

      id = R.id.tv_add_job_num;
      TextView tvAddJobNum = (TextView) rootView.findViewById(id);
      if (tvAddJobNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_job_num;
      TextView tvBuyJobNum = (TextView) rootView.findViewById(id);
      if (tvBuyJobNum == null) {
        break missingId;
      }

      id = R.id.tv_cityLeftRecruitJobNum;
      TextView tvCityLeftRecruitJobNum = (TextView) rootView.findViewById(id);
      if (tvCityLeftRecruitJobNum == null) {
        break missingId;
      }

      id = R.id.tv_cityTotalRecruitJobNum;
      TextView tvCityTotalRecruitJobNum = (TextView) rootView.findViewById(id);
      if (tvCityTotalRecruitJobNum == null) {
        break missingId;
      }

      id = R.id.tvDsc;
      TextView tvDsc = (TextView) rootView.findViewById(id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tv_entInfo;
      TextView tvEntInfo = (TextView) rootView.findViewById(id);
      if (tvEntInfo == null) {
        break missingId;
      }

      id = R.id.tv_nationLeftRecruitJobNum;
      TextView tvNationLeftRecruitJobNum = (TextView) rootView.findViewById(id);
      if (tvNationLeftRecruitJobNum == null) {
        break missingId;
      }

      id = R.id.tv_nationTotalRecruitJobNum;
      TextView tvNationTotalRecruitJobNum = (TextView) rootView.findViewById(id);
      if (tvNationTotalRecruitJobNum == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityJobPostDetailNumBinding((LinearLayout) rootView, btnBuyJobNum, libTop,
          lineLoading, tvAddJobNum, tvBuyJobNum, tvCityLeftRecruitJobNum, tvCityTotalRecruitJobNum,
          tvDsc, tvEntInfo, tvNationLeftRecruitJobNum, tvNationTotalRecruitJobNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
