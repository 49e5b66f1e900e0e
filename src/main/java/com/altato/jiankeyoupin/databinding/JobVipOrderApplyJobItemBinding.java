/*
 * Binds the job_vip_order_apply_job_item layout. inflate builds it and hands the root to bind,
 * which finds tvApplyDesc and then tvTimeDesc and casts the root to RelativeLayout. If either id
 * is absent, bind throws a NullPointerException naming it; because the checks run in order, only
 * tv_applyDesc is reported when both are absent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class JobVipOrderApplyJobItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvApplyDesc;

  @NonNull
  public final TextView tvTimeDesc;

  private JobVipOrderApplyJobItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvApplyDesc, @NonNull TextView tvTimeDesc) {
    this.rootView = rootView;
    this.tvApplyDesc = tvApplyDesc;
    this.tvTimeDesc = tvTimeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobVipOrderApplyJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobVipOrderApplyJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the add happens before bind, so the root stays
    // attached even if bind throws.
    View root = inflater.inflate(R.layout.job_vip_order_apply_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobVipOrderApplyJobItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: a tree that has tv_timeDesc but no tv_applyDesc breaks at the first check, and the
    // message names tv_applyDesc.
    missingId: {
      id = R.id.tv_applyDesc;
      TextView tvApplyDesc = rootView.findViewById(id);
      if (tvApplyDesc == null) {
        break missingId;
      }

      id = R.id.tv_timeDesc;
      TextView tvTimeDesc = rootView.findViewById(id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check, so a root of the wrong type is caught only
      // after both ids resolve.
      return new JobVipOrderApplyJobItemBinding((RelativeLayout) rootView, tvApplyDesc, tvTimeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
