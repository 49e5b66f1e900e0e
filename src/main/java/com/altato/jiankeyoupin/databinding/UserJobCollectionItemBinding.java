/*
 * Maps the user_job_collection_item layout, rooted in a LinearLayout, onto eleven typed fields:
 * six MyImageView images, a RelativeLayout named rlMain and four TextViews. The two inflate
 * overloads create the tree and pass it to bind; bind can also be given a view inflated elsewhere,
 * as long as it carries the same IDs. bind walks the IDs in declaration order and stops at the
 * first absent one, so the binding it returns always has every field set.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class UserJobCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgCollection;

  @NonNull
  public final MyImageView imgCompanyStatus;

  @NonNull
  public final MyImageView imgHot;

  @NonNull
  public final MyImageView imgPho;

  @NonNull
  public final MyImageView imgTopic;

  @NonNull
  public final MyImageView mark;

  /**
   * Unlike the index item binding, rlMain here is a child found by R.id.rl_main, not the root, so
   * it is a separate view from getRoot().
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLine;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private UserJobCollectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgCollection, @NonNull MyImageView imgCompanyStatus,
      @NonNull MyImageView imgHot, @NonNull MyImageView imgPho, @NonNull MyImageView imgTopic,
      @NonNull MyImageView mark, @NonNull RelativeLayout rlMain, @NonNull TextView txtArea,
      @NonNull TextView txtDate, @NonNull TextView txtLine, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCollection = imgCollection;
    this.imgCompanyStatus = imgCompanyStatus;
    this.imgHot = imgHot;
    this.imgPho = imgPho;
    this.imgTopic = imgTopic;
    this.mark = mark;
    this.rlMain = rlMain;
    this.txtArea = txtArea;
    this.txtDate = txtDate;
    this.txtLine = txtLine;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserJobCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserJobCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's LayoutParams come from parent when one is given, but the view is never attached
    // during inflation itself.
    View root = inflater.inflate(R.layout.user_job_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserJobCollectionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Example: a layout lacking img_hot and txt_date stops at the third lookup with id equal to
      // R.id.img_hot; txt_date is never searched.
      id = R.id.img_collection;
      MyImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_company_status;
      MyImageView imgCompanyStatus = rootView.findViewById(id);
      if (imgCompanyStatus == null) {
        break missingId;
      }

      id = R.id.img_hot;
      MyImageView imgHot = rootView.findViewById(id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.img_pho;
      MyImageView imgPho = rootView.findViewById(id);
      if (imgPho == null) {
        break missingId;
      }

      id = R.id.img_topic;
      MyImageView imgTopic = rootView.findViewById(id);
      if (imgTopic == null) {
        break missingId;
      }

      id = R.id.mark;
      MyImageView mark = rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }

      // findViewById also tests the view it is called on, so rl_main would be found even if that
      // ID sat on the root.
      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.txt_area;
      TextView txtArea = rootView.findViewById(id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_line;
      TextView txtLine = rootView.findViewById(id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups pass; a root that is not a LinearLayout
      // raises ClassCastException, not the missing-view error.
      return new UserJobCollectionItemBinding((LinearLayout) rootView, imgCollection,
          imgCompanyStatus, imgHot, imgPho, imgTopic, mark, rlMain, txtArea, txtDate, txtLine,
          txtTitle);
    }
    // Missing views raise NullPointerException with the resource name, such as
    // "com.altato.jiankeyoupin:id/txt_date", never a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
