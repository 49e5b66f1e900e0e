/*
 * Binds the constellation item layout: a LinearLayout root holding one TextView looked up by
 * R.id.text. In this file the simple name R refers to the imported butterknife.R, so the layout is
 * named through the app's fully qualified R while the child id comes from butterknife.R. inflate
 * inflates detached, optionally attaches, and then calls bind, which throws a NullPointerException
 * naming the id if the TextView is not found.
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

import butterknife.R;

public final class ItemConstellationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ItemConstellationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstellationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstellationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the bare R here is butterknife.R, which is not where this layout
    // resource is referenced from.
    View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.item_constellation_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstellationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Resolved through the imported butterknife.R, so the lookup matches a child only if that
      // class's text constant equals the id the view carries in the inflated layout.
      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; any other root type fails with
      // ClassCastException.
      return new ItemConstellationLayoutBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
