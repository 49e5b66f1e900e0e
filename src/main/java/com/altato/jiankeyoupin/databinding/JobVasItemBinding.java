/*
 * Binds the job_vas_item layout. inflate builds the tree and passes its root to bind. bind looks
 * up imgSel, tvPrice, tvPromotionPrice and tvVasDesc in that order and throws naming the first id
 * it cannot find. On success it returns an instance whose four view fields and LinearLayout root
 * all come from the same tree.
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

public final class JobVasItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgSel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvVasDesc;

  private JobVasItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgSel,
      @NonNull TextView tvPrice, @NonNull TextView tvPromotionPrice, @NonNull TextView tvVasDesc) {
    this.rootView = rootView;
    this.imgSel = imgSel;
    this.tvPrice = tvPrice;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvVasDesc = tvVasDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobVasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobVasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams, and the manual add comes before bind, so a failed bind
    // still leaves the root attached.
    View root = inflater.inflate(R.layout.job_vas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all four ids resolve; a root of another type
   * throws ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public static JobVasItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Ids such as img_sel and tv_price also appear in other layouts, but the lookups search only
    // this root's tree, so they resolve to this row's views.
    missingId: {
      id = R.id.img_sel;
      MyImageView imgSel = rootView.findViewById(id);
      if (imgSel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_price;
      TextView tvPromotionPrice = rootView.findViewById(id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tv_vasDesc;
      TextView tvVasDesc = rootView.findViewById(id);
      if (tvVasDesc == null) {
        break missingId;
      }

      return new JobVasItemBinding((LinearLayout) rootView, imgSel, tvPrice, tvPromotionPrice,
          tvVasDesc);
    }
    // Uses the last id stored before the break. For example, if tv_price was found but the
    // promotion view was not, this names tv_promotion_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
