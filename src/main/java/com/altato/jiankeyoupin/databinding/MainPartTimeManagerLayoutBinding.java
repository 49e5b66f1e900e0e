/*
 * Binds main_part_time_manager_layout, whose LinearLayout root holds three ImageViews, to final
 * fields. The inflate overloads create the tree and route it through bind. bind resolves
 * img_promotion, img_resume_deal and img_resume_deal_wide in that order, and it either builds the
 * binding with all three or throws for the first one that is absent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class MainPartTimeManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final ImageView imgResumeDeal;

  @NonNull
  public final ImageView imgResumeDealWide;

  private MainPartTimeManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPromotion, @NonNull ImageView imgResumeDeal,
      @NonNull ImageView imgResumeDealWide) {
    this.rootView = rootView;
    this.imgPromotion = imgPromotion;
    this.imgResumeDeal = imgResumeDeal;
    this.imgResumeDealWide = imgResumeDealWide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPartTimeManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPartTimeManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_part_time_manager_layout, parent, false);
    // The root is added only after inflating with attach set to false, so the value inflate
    // returns stays this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPartTimeManagerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_promotion;
      ImageView imgPromotion = rootView.findViewById(id);
      if (imgPromotion == null) {
        break missingId;
      }

      // If img_promotion was found but this ID is absent, id holds img_resume_deal at the break,
      // and the img_resume_deal_wide lookup never runs.
      id = R.id.img_resume_deal;
      ImageView imgResumeDeal = rootView.findViewById(id);
      if (imgResumeDeal == null) {
        break missingId;
      }

      id = R.id.img_resume_deal_wide;
      ImageView imgResumeDealWide = rootView.findViewById(id);
      if (imgResumeDealWide == null) {
        break missingId;
      }

      return new MainPartTimeManagerLayoutBinding((LinearLayout) rootView, imgPromotion,
          imgResumeDeal, imgResumeDealWide);
    }
    // The message carries the resource entry name instead of the raw integer, so the absent view
    // can be identified from the stack trace alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
