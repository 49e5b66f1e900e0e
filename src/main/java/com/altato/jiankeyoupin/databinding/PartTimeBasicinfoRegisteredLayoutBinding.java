/*
 * Binds the views of one inflated layout, rooted at a LinearLayout, to typed final fields so
 * callers can reach each child without their own lookups. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up every required child in a fixed order. If any child is absent it throws instead of
 * returning a partly filled binding, so every public field is non-null once an instance exists.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;

/**
 * Instances are only made by bind through the private constructor, and every field is final, so
 * the references are set once and never change.
 */
public final class PartTimeBasicinfoRegisteredLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTextView editEntIndustryOther;

  @NonNull
  public final LineEditView editEntName;

  @NonNull
  public final LineTextlayout editInvolvingIndustry;

  @NonNull
  public final LineTextlayout editMainCity;

  @NonNull
  public final LineTextlayout editShowName;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final CircleImageView ivEntPhoto;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTopTip;

  private PartTimeBasicinfoRegisteredLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineTextView editEntIndustryOther, @NonNull LineEditView editEntName,
      @NonNull LineTextlayout editInvolvingIndustry, @NonNull LineTextlayout editMainCity,
      @NonNull LineTextlayout editShowName, @NonNull FrameLayout flHeader,
      @NonNull CircleImageView ivEntPhoto, @NonNull TextView tvHeader, @NonNull TextView tvOk,
      @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.editEntIndustryOther = editEntIndustryOther;
    this.editEntName = editEntName;
    this.editInvolvingIndustry = editInvolvingIndustry;
    this.editMainCity = editMainCity;
    this.editShowName = editShowName;
    this.flHeader = flHeader;
    this.ivEntPhoto = ivEntPhoto;
    this.tvHeader = tvHeader;
    this.tvOk = tvOk;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimeBasicinfoRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeBasicinfoRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs. The parent still supplies layout parameters, and attaching is done by addView
    // below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.part_time_basicinfo_registered_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimeBasicinfoRegisteredLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to the error path below. id always holds
    // the ID last tried, so the message names the first missing view.
    missingId: {
      id = R.id.edit_ent_industry_other;
      LineTextView editEntIndustryOther = rootView.findViewById(id);
      if (editEntIndustryOther == null) {
        break missingId;
      }

      id = R.id.edit_ent_name;
      LineEditView editEntName = rootView.findViewById(id);
      if (editEntName == null) {
        break missingId;
      }

      id = R.id.edit_involving_industry;
      LineTextlayout editInvolvingIndustry = rootView.findViewById(id);
      if (editInvolvingIndustry == null) {
        break missingId;
      }

      id = R.id.edit_main_city;
      LineTextlayout editMainCity = rootView.findViewById(id);
      if (editMainCity == null) {
        break missingId;
      }

      id = R.id.edit_show_name;
      LineTextlayout editShowName = rootView.findViewById(id);
      if (editShowName == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_ent_photo;
      CircleImageView ivEntPhoto = rootView.findViewById(id);
      if (ivEntPhoto == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PartTimeBasicinfoRegisteredLayoutBinding((LinearLayout) rootView,
          editEntIndustryOther, editEntName, editInvolvingIndustry, editMainCity, editShowName,
          flHeader, ivEntPhoto, tvHeader, tvOk, tvTopTip);
    }
    // For example, if edit_ent_name is absent, id still holds R.id.edit_ent_name here, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
