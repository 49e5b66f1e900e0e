/*
 * Binds the vip_title_item_layout layout, a linear layout root with a custom MyImageView and two
 * text views. A caller gets an instance through inflate, which builds the view tree and may add it
 * to a parent, or through bind on an existing tree. bind checks that all three children exist
 * before constructing. The root stays private and is exposed only through getRoot.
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

public final class VipTitleItemLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgVipType;

  @NonNull
  public final TextView tvIdentifier;

  @NonNull
  public final TextView tvName;

  private VipTitleItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgVipType, @NonNull TextView tvIdentifier, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgVipType = imgVipType;
    this.tvIdentifier = tvIdentifier;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_title_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipTitleItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With three lookups, the first null among img_vip_type, tv_identifier and tv_name decides
      // the ID reported; the later ones are not searched.
      id = R.id.img_vip_type;
      MyImageView imgVipType = rootView.findViewById(id);
      if (imgVipType == null) {
        break missingId;
      }

      id = R.id.tv_identifier;
      TextView tvIdentifier = rootView.findViewById(id);
      if (tvIdentifier == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new VipTitleItemLayoutBinding((LinearLayout) rootView, imgVipType, tvIdentifier,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
