/*
 * Binds the fragment_vip_package layout, rooted in a RelativeLayout, to typed references for four
 * TextViews plus the root itself. bind takes the root as rlBg instead of looking it up, then
 * resolves the four TextViews by ID. It builds an instance only if all four are found, and both
 * inflate overloads go through bind.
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

import com.altato.jiankeyoupin.R;

public final class FragmentVipPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, passing the same root object as both rootView and rlBg.
   */
  private FragmentVipPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvAction, @NonNull TextView tvCity,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvAction = tvAction;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPackageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // rlBg is the root itself, cast rather than found by ID, so rlBg and getRoot return the same
      // object and there is no missing-ID case for it; because this cast runs first, a root that
      // is not a RelativeLayout fails with ClassCastException before any lookup.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentVipPackageBinding((RelativeLayout) rootView, rlBg, tvAction, tvCity,
          tvDate, tvName);
    }
    // For example, with tv_action present and tv_city missing, id is R.id.tv_city here and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
