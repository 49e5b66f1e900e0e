/*
 * Binds the deal item row: a LinearLayout root holding one TextView with id tv_deal_item. inflate
 * inflates detached, attaches only on request, then delegates to bind. bind finds the TextView and
 * returns the binding, or throws a NullPointerException carrying the resource name of the missing
 * id.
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

public final class ItemDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDealItem;

  private ItemDealBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDealItem) {
    this.rootView = rootView;
    this.tvDealItem = tvDealItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent gives layout params without attaching; attaching is left to addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Recording the id before searching lets the shared error path below report which view was
      // missing.
      id = R.id.tv_deal_item;
      TextView tvDealItem = rootView.findViewById(R.id.tv_deal_item);
      if (tvDealItem == null) {
        break missingId;
      }

      // Reached only when tv_deal_item was found; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemDealBinding((LinearLayout) rootView, tvDealItem);
    }
    // getResourceName maps the failed id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
