/*
 * Binds the views of R.layout.punch_clock_item_layout, whose root must be a LinearLayout. Both
 * inflate overloads inflate that layout and pass the root to bind. Callers can also call bind on a
 * view they inflated themselves. bind looks up eight child ids and stops at the first one that is
 * absent, so a returned instance always has every field set.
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

public final class PunchClockItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgPho;

  @NonNull
  public final MyImageView imgSex;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPunch;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPunch;

  @NonNull
  public final TextView tvTime;

  private PunchClockItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgPho,
      @NonNull MyImageView imgSex, @NonNull LinearLayout llRight, @NonNull TextView tvName,
      @NonNull TextView tvNoPunch, @NonNull TextView tvPlace, @NonNull TextView tvPunch,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPho = imgPho;
    this.imgSex = imgSex;
    this.llRight = llRight;
    this.tvName = tvName;
    this.tvNoPunch = tvNoPunch;
    this.tvPlace = tvPlace;
    this.tvPunch = tvPunch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchClockItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchClockItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the new view as the value handed to bind.
    // When LayoutInflater attaches the view itself, it returns the parent instead. The parent
    // still supplies layout params here.
    View root = inflater.inflate(R.layout.punch_clock_item_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchClockItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order, and the first absent view ends the search. Example: img_pho and
    // img_sex are found but ll_right is absent. Then id holds R.id.ll_right, the five later
    // lookups never run, and the throw names ll_right.
    missingId: {
      id = R.id.img_pho;
      MyImageView imgPho = rootView.findViewById(id);
      if (imgPho == null) {
        break missingId;
      }

      id = R.id.img_sex;
      MyImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_punch;
      TextView tvNoPunch = rootView.findViewById(id);
      if (tvNoPunch == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_punch;
      TextView tvPunch = rootView.findViewById(id);
      if (tvPunch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all eight children were found.
      return new PunchClockItemLayoutBinding((LinearLayout) rootView, imgPho, imgSex, llRight,
          tvName, tvNoPunch, tvPlace, tvPunch, tvTime);
    }
    // getResourceName gives the "package:type/entry" form, so the example above fails with a
    // message ending in ":id/ll_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
