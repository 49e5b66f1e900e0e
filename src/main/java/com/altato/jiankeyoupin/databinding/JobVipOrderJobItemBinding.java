/*
 * Binds the job_vip_order_job_item layout, which has a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind finds imgMore, tvTitleDesc and tvUsedApplyNum in that order and
 * either returns a binding holding all three or throws with the resource name of the first absent
 * id.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class JobVipOrderJobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgMore;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvUsedApplyNum;

  private JobVipOrderJobItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgMore,
      @NonNull TextView tvTitleDesc, @NonNull TextView tvUsedApplyNum) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.tvTitleDesc = tvTitleDesc;
    this.tvUsedApplyNum = tvUsedApplyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobVipOrderJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobVipOrderJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams; the root is added before
    // bind, and a bind failure leaves it added.
    View root = inflater.inflate(R.layout.job_vip_order_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobVipOrderJobItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each assignment to a typed local casts the found view, so a view with this id that is not a
    // MyImageView throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.img_more;
      MyImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_titleDesc;
      TextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_usedApplyNum;
      TextView tvUsedApplyNum = rootView.findViewById(id);
      if (tvUsedApplyNum == null) {
        break missingId;
      }

      // Reached only when all three ids were found; the root cast to LinearLayout can still throw
      // if the tree's root is another type.
      return new JobVipOrderJobItemBinding((LinearLayout) rootView, imgMore, tvTitleDesc,
          tvUsedApplyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
