/*
 * Gives typed access to the six child views of the user_comfirm_item layout, rooted at a
 * RelativeLayout. The inflate overloads build the layout and pass its root to bind. bind finds
 * each view by id in a fixed order and either builds the binding or throws for the first view it
 * cannot find.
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

public final class UserComfirmItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCRoundRectImageView imgHeadportrait;

  @NonNull
  public final MyImageView imgSex;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, after each view has been found, so the non-null annotations on the
   * fields hold for every instance.
   */
  private UserComfirmItemBinding(@NonNull RelativeLayout rootView,
      @NonNull XCRoundRectImageView imgHeadportrait, @NonNull MyImageView imgSex,
      @NonNull LinearLayout llDate, @NonNull TextView tvName, @NonNull TextView tvRight,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHeadportrait = imgHeadportrait;
    this.imgSex = imgSex;
    this.llDate = llDate;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserComfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserComfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens in the next step, and
    // that step needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.user_comfirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserComfirmItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The ids are checked in field order. The first null stops the block, and id still holds that
    // view's id for the message after it.
    missingId: {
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

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with a ClassCastException when bind is given a
      // view of another type.
      return new UserComfirmItemBinding((RelativeLayout) rootView, imgHeadportrait, imgSex, llDate,
          tvName, tvRight, tvTime);
    }
    // The exception message carries the resolved resource name, for example one ending in
    // ":id/tv_time" when only tv_time is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
