/*
 * Binds the vip_tab_item layout: a linear layout root with a custom AddVipDescViewLayout, a nested
 * linear layout and two text views. bind is the single point where views are resolved; the inflate
 * overloads only create the tree, optionally attach it, and pass it on. A failed lookup ends in a
 * NullPointerException carrying the missing view's resource name, rather than in a binding with
 * null fields.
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
import com.altato.jiankeyoupin.lib.AddVipDescViewLayout;

public final class VipTabItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddVipDescViewLayout llContent;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvValue;

  private VipTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull AddVipDescViewLayout llContent, @NonNull LinearLayout llDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDesc = llDesc;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attachment, if asked for, is a separate addView, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.vip_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field named llContent holds an AddVipDescViewLayout, not a plain LinearLayout, so the
      // view under ll_content must be of that class or the assignment throws ClassCastException.
      id = R.id.ll_content;
      AddVipDescViewLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new VipTabItemBinding((LinearLayout) rootView, llContent, llDesc, tvDesc, tvValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
