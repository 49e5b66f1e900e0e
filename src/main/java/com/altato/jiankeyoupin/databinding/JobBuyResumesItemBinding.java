/*
 * Binds the job_buy_resumes_item layout: a RelativeLayout root holding a MyImageView and three
 * TextViews. Every inflate path ends in bind. bind finds the children in the order imgSel,
 * tvPrice, tvPromotionPrice, tvResumes and stores them in final fields. If any of them is absent,
 * it throws an exception that names the first missing one.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class JobBuyResumesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imgSel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvResumes;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private JobBuyResumesItemBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView imgSel,
      @NonNull TextView tvPrice, @NonNull TextView tvPromotionPrice, @NonNull TextView tvResumes) {
    this.rootView = rootView;
    this.imgSel = imgSel;
    this.tvPrice = tvPrice;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvResumes = tvResumes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobBuyResumesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobBuyResumesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.job_buy_resumes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobBuyResumesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single throw path. A successful run returns
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.imgSel;
      MyImageView imgSel = rootView.findViewById(id);
      if (imgSel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotionPrice;
      TextView tvPromotionPrice = rootView.findViewById(id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tvResumes;
      TextView tvResumes = rootView.findViewById(id);
      if (tvResumes == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails with ClassCastException
      // before the holder is built.
      return new JobBuyResumesItemBinding((RelativeLayout) rootView, imgSel, tvPrice,
          tvPromotionPrice, tvResumes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null is dereferenced; callers that catch it
    // can read the missing ID's name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
