/*
 * Holds typed references to the views of the job_vas_intelligent_item layout, so callers get them
 * without repeated id lookups. Callers either call inflate, which builds the view tree and passes
 * its root to bind, or call bind directly on a tree they already have. bind looks up thirteen
 * child ids in a fixed order. It stops at the first id it cannot find and throws with that id's
 * resource name. Otherwise it builds an instance whose fields all point into that one tree, with
 * the LinearLayout root returned by getRoot.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class JobVasIntelligentItemBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExplanation;

  @NonNull
  public final MyImageView imgSel;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final RelativeLayout rlProgramOne;

  @NonNull
  public final RelativeLayout rlProgramTwo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgramOne;

  @NonNull
  public final TextView tvProgramTwo;

  @NonNull
  public final TextView tvProgramTwoTip;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvVasDays;

  @NonNull
  public final TextView tvVasDesc;

  /**
   * Only stores the references; all lookups and checks happen in bind before this runs.
   */
  private JobVasIntelligentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExplanation, @NonNull MyImageView imgSel,
      @NonNull RelativeLayout rlMainContent, @NonNull RelativeLayout rlProgramOne,
      @NonNull RelativeLayout rlProgramTwo, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvProgramOne, @NonNull TextView tvProgramTwo,
      @NonNull TextView tvProgramTwoTip, @NonNull TextView tvPromotionPrice,
      @NonNull TextView tvVasDays, @NonNull TextView tvVasDesc) {
    this.rootView = rootView;
    this.imgExplanation = imgExplanation;
    this.imgSel = imgSel;
    this.rlMainContent = rlMainContent;
    this.rlProgramOne = rlProgramOne;
    this.rlProgramTwo = rlProgramTwo;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvProgramOne = tvProgramOne;
    this.tvProgramTwo = tvProgramTwo;
    this.tvProgramTwoTip = tvProgramTwoTip;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvVasDays = tvVasDays;
    this.tvVasDesc = tvVasDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
   * layout_ attributes are not applied until something adds it to a parent.
   */
  @NonNull
  public static JobVasIntelligentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobVasIntelligentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the add is
    // done below by hand; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.job_vas_intelligent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing id still throws but leaves the root already attached
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the ids, since findViewById checks the root and its
   * descendants; the root must be a LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static JobVasIntelligentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that was not
    // found and later ids go unchecked; if img_explanation is absent, nothing after it is looked
    // up.
    missingId: {
      id = R.id.img_explanation;
      ImageView imgExplanation = rootView.findViewById(id);
      if (imgExplanation == null) {
        break missingId;
      }

      id = R.id.img_sel;
      MyImageView imgSel = rootView.findViewById(id);
      if (imgSel == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = rootView.findViewById(id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.rl_programOne;
      RelativeLayout rlProgramOne = rootView.findViewById(id);
      if (rlProgramOne == null) {
        break missingId;
      }

      id = R.id.rl_programTwo;
      RelativeLayout rlProgramTwo = rootView.findViewById(id);
      if (rlProgramTwo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_programOne;
      TextView tvProgramOne = rootView.findViewById(id);
      if (tvProgramOne == null) {
        break missingId;
      }

      id = R.id.tv_programTwo;
      TextView tvProgramTwo = rootView.findViewById(id);
      if (tvProgramTwo == null) {
        break missingId;
      }

      id = R.id.tv_programTwoTip;
      TextView tvProgramTwoTip = rootView.findViewById(id);
      if (tvProgramTwoTip == null) {
        break missingId;
      }

      id = R.id.tv_promotion_price;
      TextView tvPromotionPrice = rootView.findViewById(id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tv_vasDays;
      TextView tvVasDays = rootView.findViewById(id);
      if (tvVasDays == null) {
        break missingId;
      }

      id = R.id.tv_vasDesc;
      TextView tvVasDesc = rootView.findViewById(id);
      if (tvVasDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new JobVasIntelligentItemBinding((LinearLayout) rootView, imgExplanation, imgSel,
          rlMainContent, rlProgramOne, rlProgramTwo, tvDesc, tvPrice, tvProgramOne, tvProgramTwo,
          tvProgramTwoTip, tvPromotionPrice, tvVasDays, tvVasDesc);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_vasDesc yields a
    // message ending in id/tv_vasDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time and names the view, instead of surfacing later as a bare null dereference
    // on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
