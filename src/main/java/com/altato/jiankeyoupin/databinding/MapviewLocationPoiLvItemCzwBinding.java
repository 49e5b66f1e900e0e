/*
 * Binds the mapview_location_poi_lv_item_czw layout: a LinearLayout root holding an ImageView, a
 * nested LinearLayout and two TextViews, exposed as final fields. The inflate overloads inflate
 * the tree, attach it only on request, and hand it to bind. bind checks img_sel, layout_location,
 * tvMLIPoiAddress and tvMLIPoiName in that order, and builds the binding only when all four are
 * found.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class MapviewLocationPoiLvItemCzwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView tvMLIPoiAddress;

  @NonNull
  public final TextView tvMLIPoiName;

  private MapviewLocationPoiLvItemCzwBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSel, @NonNull LinearLayout layoutLocation,
      @NonNull TextView tvMLIPoiAddress, @NonNull TextView tvMLIPoiName) {
    this.rootView = rootView;
    this.imgSel = imgSel;
    this.layoutLocation = layoutLocation;
    this.tvMLIPoiAddress = tvMLIPoiAddress;
    this.tvMLIPoiName = tvMLIPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapviewLocationPoiLvItemCzwBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapviewLocationPoiLvItemCzwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mapview_location_poi_lv_item_czw, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapviewLocationPoiLvItemCzwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_sel;
      ImageView imgSel = rootView.findViewById(id);
      if (imgSel == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }

      // The first null ends the block with id still set to that view's ID. If only tvMLIPoiAddress
      // is absent, tvMLIPoiName is never looked up.
      id = R.id.tvMLIPoiAddress;
      TextView tvMLIPoiAddress = rootView.findViewById(id);
      if (tvMLIPoiAddress == null) {
        break missingId;
      }

      id = R.id.tvMLIPoiName;
      TextView tvMLIPoiName = rootView.findViewById(id);
      if (tvMLIPoiName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new MapviewLocationPoiLvItemCzwBinding((LinearLayout) rootView, imgSel, layoutLocation,
          tvMLIPoiAddress, tvMLIPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
