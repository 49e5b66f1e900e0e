/*
 * Binds the select_post_type_layout layout. The LinearLayout root holds a LineTop, four
 * RelativeLayout containers, four MyImageView images and four TextView titles, all resolved once
 * into public final fields. The image and title fields are numbered 1 to 4, while the containers
 * have their own names, so the code here does not tie any container to a given image or title.
 * inflate creates the tree and delegates to bind, which checks all thirteen children before
 * building the binding.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class SelectPostTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgPho1;

  @NonNull
  public final MyImageView imgPho2;

  @NonNull
  public final MyImageView imgPho3;

  @NonNull
  public final MyImageView imgPho4;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final RelativeLayout personalServiceNeeds;

  @NonNull
  public final RelativeLayout pushServiceNeeds;

  @NonNull
  public final RelativeLayout rlSimpleJob;

  @NonNull
  public final RelativeLayout teamServiceNeeds;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Swapping two of the
   * same type, such as tvTitle1 and tvTitle2, would still compile but would bind the wrong views.
   */
  private SelectPostTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgPho1, @NonNull MyImageView imgPho2, @NonNull MyImageView imgPho3,
      @NonNull MyImageView imgPho4, @NonNull LineTop libTop,
      @NonNull RelativeLayout personalServiceNeeds, @NonNull RelativeLayout pushServiceNeeds,
      @NonNull RelativeLayout rlSimpleJob, @NonNull RelativeLayout teamServiceNeeds,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.imgPho1 = imgPho1;
    this.imgPho2 = imgPho2;
    this.imgPho3 = imgPho3;
    this.imgPho4 = imgPho4;
    this.libTop = libTop;
    this.personalServiceNeeds = personalServiceNeeds;
    this.pushServiceNeeds = pushServiceNeeds;
    this.rlSimpleJob = rlSimpleJob;
    this.teamServiceNeeds = teamServiceNeeds;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPostTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPostTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. addView follows when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.select_post_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPostTypeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order and stop at the first null. For example, with img_pho1 and
    // img_pho2 present but img_pho3 absent, id is left at R.id.img_pho3 and the break skips the
    // remaining ten lookups. The message then ends with that id's resource name in
    // package:id/img_pho3 form.
    missingId: {
      id = R.id.img_pho1;
      MyImageView imgPho1 = rootView.findViewById(id);
      if (imgPho1 == null) {
        break missingId;
      }

      id = R.id.img_pho2;
      MyImageView imgPho2 = rootView.findViewById(id);
      if (imgPho2 == null) {
        break missingId;
      }

      id = R.id.img_pho3;
      MyImageView imgPho3 = rootView.findViewById(id);
      if (imgPho3 == null) {
        break missingId;
      }

      id = R.id.img_pho4;
      MyImageView imgPho4 = rootView.findViewById(id);
      if (imgPho4 == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.personal_service_needs;
      RelativeLayout personalServiceNeeds = rootView.findViewById(id);
      if (personalServiceNeeds == null) {
        break missingId;
      }

      id = R.id.push_service_needs;
      RelativeLayout pushServiceNeeds = rootView.findViewById(id);
      if (pushServiceNeeds == null) {
        break missingId;
      }

      id = R.id.rl_simple_job;
      RelativeLayout rlSimpleJob = rootView.findViewById(id);
      if (rlSimpleJob == null) {
        break missingId;
      }

      id = R.id.team_service_needs;
      RelativeLayout teamServiceNeeds = rootView.findViewById(id);
      if (teamServiceNeeds == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views. The LinearLayout cast is
      // the last check and throws ClassCastException for a root of another type.
      return new SelectPostTypeLayoutBinding((LinearLayout) rootView, imgPho1, imgPho2, imgPho3,
          imgPho4, libTop, personalServiceNeeds, pushServiceNeeds, rlSimpleJob, teamServiceNeeds,
          tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
