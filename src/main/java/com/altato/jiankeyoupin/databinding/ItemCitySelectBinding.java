/*
 * Binds the item_city_select layout, a FrameLayout root that must contain a TextView with ID
 * tvCityName. inflate creates the tree and passes it to bind. bind returns a binding in which the
 * root also serves as flLayout, or throws a NullPointerException when tvCityName is absent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemCitySelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flLayout is not a separate child: it is the root FrameLayout, identical to what getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TextView tvCityName;

  private ItemCitySelectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view. When attachToParent is true, addView does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a FrameLayout throws
      // ClassCastException before tvCityName is searched, so that case never reaches the
      // missing-view message.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.tvCityName;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemCitySelectBinding((FrameLayout) rootView, flLayout, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
