/*
 * Gives typed access to the four views of the list_item_style1 layout: an XCRoundRectImageView, a
 * MyImageView and two text views under a RelativeLayout root. Either inflate builds a new root and
 * can add it to a parent, or bind wraps a root that was inflated elsewhere. Both paths end in the
 * same checked lookups.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ListItemStyle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCRoundRectImageView imgHeadportrait;

  @NonNull
  public final MyImageView imgSex;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ListItemStyle1Binding(@NonNull RelativeLayout rootView,
      @NonNull XCRoundRectImageView imgHeadportrait, @NonNull MyImageView imgSex,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHeadportrait = imgHeadportrait;
    this.imgSex = imgSex;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root gets no layout parameters from a
    // parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout attributes be resolved against
    // parent without adding the root to it. attachToParent decides that below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.list_item_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStyle1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // For example, a layout lacking tv_money gets past img_headportrait and img_sex, breaks at
    // tv_money, and the message names tv_money; tv_name is never checked.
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

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemStyle1Binding((RelativeLayout) rootView, imgHeadportrait, imgSex, tvMoney,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
