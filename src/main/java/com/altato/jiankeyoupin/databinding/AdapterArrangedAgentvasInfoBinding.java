/*
 * Builds a holder for the adapter_arranged_agentvas_info layout: a LinearLayout root plus six
 * views from inside it. Both inflate overloads end in bind, which looks up the views once in a
 * fixed order. Only when all of them exist does bind return a holder; otherwise it throws a
 * NullPointerException naming the first missing id. Each view is then reached through a final
 * field that never changes, so a holder stays tied to the tree it was bound from.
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

public final class AdapterArrangedAgentvasInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so its lookup has no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final LinearLayout llUsedApplyJobNum;

  @NonNull
  public final TextView tvAllApplyJobNum;

  @NonNull
  public final TextView tvDeadTime;

  @NonNull
  public final TextView tvLeftApplyJobNum;

  @NonNull
  public final TextView tvUsedApplyJobNum;

  private AdapterArrangedAgentvasInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View centerView, @NonNull LinearLayout llUsedApplyJobNum,
      @NonNull TextView tvAllApplyJobNum, @NonNull TextView tvDeadTime,
      @NonNull TextView tvLeftApplyJobNum, @NonNull TextView tvUsedApplyJobNum) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.llUsedApplyJobNum = llUsedApplyJobNum;
    this.tvAllApplyJobNum = tvAllApplyJobNum;
    this.tvDeadTime = tvDeadTime;
    this.tvLeftApplyJobNum = tvLeftApplyJobNum;
    this.tvUsedApplyJobNum = tvUsedApplyJobNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArrangedAgentvasInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArrangedAgentvasInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is always refused here and
    // done below instead, so attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.adapter_arranged_agentvas_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArrangedAgentvasInfoBinding bind(@NonNull View rootView) {
    int id;
    // The block lets any failed lookup jump straight to the error code. Because id is set before
    // each lookup, the error names the view that was missing. With both tv_dead_time and
    // tv_used_apply_job_num absent, tv_dead_time is reported, since it is checked first.
    missingId: {
      id = R.id.centerView;
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.ll_used_apply_job_num;
      // This cast and the ones that follow throw ClassCastException if a view with the expected id
      // has a different type.
      LinearLayout llUsedApplyJobNum = (LinearLayout) rootView.findViewById(id);
      if (llUsedApplyJobNum == null) {
        break missingId;
      }

      id = R.id.tv_all_apply_job_num;
      TextView tvAllApplyJobNum = (TextView) rootView.findViewById(id);
      if (tvAllApplyJobNum == null) {
        break missingId;
      }

      id = R.id.tv_dead_time;
      TextView tvDeadTime = (TextView) rootView.findViewById(id);
      if (tvDeadTime == null) {
        break missingId;
      }

      id = R.id.tv_left_apply_job_num;
      TextView tvLeftApplyJobNum = (TextView) rootView.findViewById(id);
      if (tvLeftApplyJobNum == null) {
        break missingId;
      }

      id = R.id.tv_used_apply_job_num;
      TextView tvUsedApplyJobNum = (TextView) rootView.findViewById(id);
      if (tvUsedApplyJobNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException after every
      // child lookup has succeeded.
      return new AdapterArrangedAgentvasInfoBinding((LinearLayout) rootView, centerView,
          llUsedApplyJobNum, tvAllApplyJobNum, tvDeadTime, tvLeftApplyJobNum, tvUsedApplyJobNum);
    }
    // Reached only through a break; the stored id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
