/*
 * Gives typed access to an ent_manager_collection_layout: a LinearLayout root with a
 * RelativeLayout child and a TextView child. inflate builds the layout and passes it to bind,
 * which looks up both children by id and throws a NullPointerException naming the first one
 * absent. There is no other state, and each bind call creates a new binding.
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

public final class EntManagerCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTeamServices;

  @NonNull
  public final TextView tvMore;

  private EntManagerCollectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTeamServices, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rlTeamServices = rlTeamServices;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntManagerCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntManagerCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.ent_manager_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntManagerCollectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id rl_team_services maps to the camelCase field rlTeamServices, so searching the code
      // for the id text will not find the field.
      id = R.id.rl_team_services;
      RelativeLayout rlTeamServices = rootView.findViewById(id);
      if (rlTeamServices == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // getRoot returns this root cast to LinearLayout; a different root type throws
      // ClassCastException.
      return new EntManagerCollectionLayoutBinding((LinearLayout) rootView, rlTeamServices, tvMore);
    }
    // getResourceName turns the integer id into the package:type/entry form, so the message can
    // name a view, for example id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
