/*
 * Binds the user_job_fragment_index_item layout, rooted in a RelativeLayout, to sixteen typed
 * fields: a plain View, eight MyImageView images, a FrameLayout, a RelativeLayout and five
 * TextViews. inflate creates the tree and passes it to bind, which resolves fifteen of the fields
 * by ID in declaration order and throws at the first absent one. rlMain is the exception: it is
 * the root cast to RelativeLayout, so rlMain and getRoot() are the same object.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class UserJobFragmentIndexItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a bare View, so any widget class under bottom_line passes bind without a cast failure.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final MyImageView imgBaoJob;

  @NonNull
  public final MyImageView imgCompanyStatus;

  @NonNull
  public final MyImageView imgFull;

  @NonNull
  public final MyImageView imgHot;

  @NonNull
  public final MyImageView imgPho;

  @NonNull
  public final MyImageView imgTop;

  @NonNull
  public final MyImageView imgTuijian;

  @NonNull
  public final MyImageView imgVipJob;

  @NonNull
  public final FrameLayout myFlJobClassPhoto;

  /**
   * Same object as rootView, so changes made through rlMain, such as padding or a click listener,
   * act on the whole item.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtSettlementMethod;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the root and rlMain separately even though bind passes the same view for both.
   */
  private UserJobFragmentIndexItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull MyImageView imgBaoJob,
      @NonNull MyImageView imgCompanyStatus, @NonNull MyImageView imgFull,
      @NonNull MyImageView imgHot, @NonNull MyImageView imgPho, @NonNull MyImageView imgTop,
      @NonNull MyImageView imgTuijian, @NonNull MyImageView imgVipJob,
      @NonNull FrameLayout myFlJobClassPhoto, @NonNull RelativeLayout rlMain,
      @NonNull TextView txtArea, @NonNull TextView txtDate, @NonNull TextView txtMoney,
      @NonNull TextView txtSettlementMethod, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgBaoJob = imgBaoJob;
    this.imgCompanyStatus = imgCompanyStatus;
    this.imgFull = imgFull;
    this.imgHot = imgHot;
    this.imgPho = imgPho;
    this.imgTop = imgTop;
    this.imgTuijian = imgTuijian;
    this.imgVipJob = imgVipJob;
    this.myFlJobClassPhoto = myFlJobClassPhoto;
    this.rlMain = rlMain;
    this.txtArea = txtArea;
    this.txtDate = txtDate;
    this.txtMoney = txtMoney;
    this.txtSettlementMethod = txtSettlementMethod;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserJobFragmentIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserJobFragmentIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind; attaching, if
    // asked, happens through addView afterwards.
    View root = inflater.inflate(R.layout.user_job_fragment_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserJobFragmentIndexItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // The first check; if bottom_line is missing, id already holds R.id.bottom_line and none of
      // the other fourteen lookups run.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_bao_job;
      MyImageView imgBaoJob = rootView.findViewById(id);
      if (imgBaoJob == null) {
        break missingId;
      }

      id = R.id.img_company_status;
      MyImageView imgCompanyStatus = rootView.findViewById(id);
      if (imgCompanyStatus == null) {
        break missingId;
      }

      id = R.id.img_full;
      MyImageView imgFull = rootView.findViewById(id);
      if (imgFull == null) {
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

      id = R.id.img_top;
      MyImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_tuijian;
      MyImageView imgTuijian = rootView.findViewById(id);
      if (imgTuijian == null) {
        break missingId;
      }

      id = R.id.img_vip_job;
      MyImageView imgVipJob = rootView.findViewById(id);
      if (imgVipJob == null) {
        break missingId;
      }

      id = R.id.my_fl_job_class_photo;
      FrameLayout myFlJobClassPhoto = rootView.findViewById(id);
      if (myFlJobClassPhoto == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused, and a non-RelativeLayout root throws
      // ClassCastException at this cast, before txt_area is tried.
      RelativeLayout rlMain = (RelativeLayout) rootView;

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

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      // Example: with txt_money present and txt_settlement_method absent, id is
      // R.id.txt_settlement_method at the break and txt_title is never checked.
      id = R.id.txt_settlement_method;
      TextView txtSettlementMethod = rootView.findViewById(id);
      if (txtSettlementMethod == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the binding holds the same view twice, as
      // rootView and as rlMain.
      return new UserJobFragmentIndexItemBinding((RelativeLayout) rootView, bottomLine,
          imgBaoJob, imgCompanyStatus, imgFull, imgHot, imgPho, imgTop, imgTuijian, imgVipJob,
          myFlJobClassPhoto, rlMain, txtArea, txtDate, txtMoney, txtSettlementMethod, txtTitle);
    }
    // Names the first missing view in full, e.g. "com.altato.jiankeyoupin:id/txt_money",
    // inside a NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
