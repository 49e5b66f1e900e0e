/*
 * Binds the item_share_view layout: a root LinearLayout holding a MyImageView, a RelativeLayout
 * and a content TextView. bind checks the three IDs in the order img_applogo, rl_share_item,
 * tv_content and stops at the first one absent. An instance therefore exists only when all three
 * children were found.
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

public final class ItemShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgApplogo;

  @NonNull
  public final RelativeLayout rlShareItem;

  @NonNull
  public final TextView tvContent;

  private ItemShareViewBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgApplogo,
      @NonNull RelativeLayout rlShareItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgApplogo = imgApplogo;
    this.rlShareItem = rlShareItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_applogo;
      // findViewById is generic here, so a view with ID img_applogo that is not a MyImageView
      // fails with ClassCastException at this assignment, not at the null check.
      MyImageView imgApplogo = rootView.findViewById(id);
      if (imgApplogo == null) {
        break missingId;
      }

      id = R.id.rl_share_item;
      RelativeLayout rlShareItem = rootView.findViewById(id);
      if (rlShareItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast assumes the inflated layout's top element is a LinearLayout; getRoot returns
      // that same object.
      return new ItemShareViewBinding((LinearLayout) rootView, imgApplogo, rlShareItem, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
