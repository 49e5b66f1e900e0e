/*
 * Binds a list-item layout rooted at a RelativeLayout to its images, texts, containers and bottom
 * divider. The inflate methods produce the view and pass it to bind. bind looks up twelve children
 * by ID in a fixed order and stops at the first one missing, throwing a NullPointerException named
 * after it. llPaySelectusr is not looked up at all: it is the root cast to RelativeLayout, so it
 * and getRoot() refer to the same object, and a listener set on one applies to the whole item.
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

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class PayUserAccurateJobItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imgCheck;

  @NonNull
  public final XCRoundRectImageView imgHeadportrait;

  @NonNull
  public final MyImageView imgSex;

  @NonNull
  public final LinearLayout llItemContent;

  /**
   * This is the same object as rootView. It is assigned from the root rather than found by ID, so
   * it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout llPaySelectusr;

  @NonNull
  public final RelativeLayout rlSelPayDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutside;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtSelPayDay;

  @NonNull
  public final TextView txtShowPayStatus;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottomLine;

  private PayUserAccurateJobItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MyImageView imgCheck, @NonNull XCRoundRectImageView imgHeadportrait,
      @NonNull MyImageView imgSex, @NonNull LinearLayout llItemContent,
      @NonNull RelativeLayout llPaySelectusr, @NonNull RelativeLayout rlSelPayDay,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvOutside,
      @NonNull TextView tvPrice, @NonNull TextView txtSelPayDay, @NonNull TextView txtShowPayStatus,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgHeadportrait = imgHeadportrait;
    this.imgSex = imgSex;
    this.llItemContent = llItemContent;
    this.llPaySelectusr = llPaySelectusr;
    this.rlSelPayDay = rlSelPayDay;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOutside = tvOutside;
    this.tvPrice = tvPrice;
    this.txtSelPayDay = txtSelPayDay;
    this.txtShowPayStatus = txtShowPayStatus;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayUserAccurateJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUserAccurateJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, which bind
    // requires. Attachment happens afterward through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_user_accurate_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUserAccurateJobItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to the ID just tried. For
    // example, a missing tv_name leaves id as R.id.tv_name, and the later lookups are skipped.
    missingId: {
      id = R.id.img_check;
      MyImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_headportrait;
      XCRoundRectImageView imgHeadportrait = rootView.findViewById(id);
      if (imgHeadportrait == null) {
        break missingId;
      }

      id = R.id.img_sex;
      MyImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      // The root view itself serves as the selection container
      RelativeLayout llPaySelectusr = (RelativeLayout) rootView;

      // The root cast above has no null check; a root that is not a RelativeLayout throws
      // ClassCastException there, before rl_sel_payday is searched.
      id = R.id.rl_sel_payday;
      RelativeLayout rlSelPayDay = rootView.findViewById(id);
      if (rlSelPayDay == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_outside;
      TextView tvOutside = rootView.findViewById(id);
      if (tvOutside == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txt_sel_payday;
      TextView txtSelPayDay = rootView.findViewById(id);
      if (txtSelPayDay == null) {
        break missingId;
      }

      id = R.id.txt_show_pay_status;
      TextView txtShowPayStatus = rootView.findViewById(id);
      if (txtShowPayStatus == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is passed twice, once as rootView
      // and once as llPaySelectusr.
      return new PayUserAccurateJobItemBinding((RelativeLayout) rootView, imgCheck, imgHeadportrait,
          imgSex, llItemContent, llPaySelectusr, rlSelPayDay, tvDesc, tvName, tvOutside,
          tvPrice, txtSelPayDay, txtShowPayStatus, vBottomLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
