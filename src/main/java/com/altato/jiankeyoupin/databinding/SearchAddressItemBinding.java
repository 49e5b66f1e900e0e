/*
 * Binds the search_address_item layout, a RelativeLayout root containing a LinearLayout and two
 * TextViews. inflate creates the tree and passes it to bind, which fetches the three children in a
 * fixed order. bind throws NullPointerException with the resource name of the first missing child,
 * so a returned binding has all three set. getRoot gives back the same root view that bind
 * received.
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

public final class SearchAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView tvMLIPoiAddress;

  @NonNull
  public final TextView tvMLIPoiName;

  private SearchAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutLocation, @NonNull TextView tvMLIPoiAddress,
      @NonNull TextView tvMLIPoiName) {
    this.rootView = rootView;
    this.layoutLocation = layoutLocation;
    this.tvMLIPoiAddress = tvMLIPoiAddress;
    this.tvMLIPoiName = tvMLIPoiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so its layout_
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutLocation;
      LinearLayout layoutLocation = (LinearLayout) rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }

      // A missing tvMLIPoiAddress is reported before tvMLIPoiName is even looked up.
      id = R.id.tvMLIPoiAddress;
      TextView tvMLIPoiAddress = (TextView) rootView.findViewById(id);
      if (tvMLIPoiAddress == null) {
        break missingId;
      }

      id = R.id.tvMLIPoiName;
      TextView tvMLIPoiName = (TextView) rootView.findViewById(id);
      if (tvMLIPoiName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is of
      // another type.
      return new SearchAddressItemBinding((RelativeLayout) rootView, layoutLocation, tvMLIPoiAddress,
          tvMLIPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
