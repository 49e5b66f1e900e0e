/*
 * Binds the gridview_vip_vas_item layout: a LinearLayout root with four TextViews. The inflate
 * overloads create the tree and hand it to bind, which fetches tv_all_num, tv_left, tv_left_num
 * and tv_soon_expired_num in that order and builds the holder. Nothing is cached between calls:
 * each bind runs fresh lookups and returns a new instance.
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

public final class GridviewVipVasItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvSoonExpiredNum;

  private GridviewVipVasItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllNum,
      @NonNull TextView tvLeft, @NonNull TextView tvLeftNum, @NonNull TextView tvSoonExpiredNum) {
    this.rootView = rootView;
    this.tvAllNum = tvAllNum;
    this.tvLeft = tvLeft;
    this.tvLeftNum = tvLeftNum;
    this.tvSoonExpiredNum = tvSoonExpiredNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewVipVasItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachment is off, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewVipVasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_vip_vas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewVipVasItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every failed lookup jumps to the same error path. The return inside the block is reached
    // only after all four lookups succeed, so any code reached after the block has id set to the
    // missing view.
    missingId: {
      id = R.id.tv_all_num;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      TextView tvLeftNum = rootView.findViewById(id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_soon_expired_num;
      TextView tvSoonExpiredNum = rootView.findViewById(id);
      if (tvSoonExpiredNum == null) {
        break missingId;
      }

      return new GridviewVipVasItemBinding((LinearLayout) rootView, tvAllNum, tvLeft, tvLeftNum,
          tvSoonExpiredNum);
    }
    // getResourceName turns the int id into a name of the form package:type/entry. For example, if
    // tv_left was absent, the name ends in id/tv_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
