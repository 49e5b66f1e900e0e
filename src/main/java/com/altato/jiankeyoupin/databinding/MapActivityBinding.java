/*
 * Binds map_activity, a LinearLayout root that holds an ImageView and a MapView from the
 * com.amap.api.maps2d package, to final fields. Both inflate overloads go through bind. bind
 * checks img_return and then map, and throws a NullPointerException naming whichever one is absent
 * first.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.altato.jiankeyoupin.R;

public final class MapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final MapView map;

  private MapActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReturn,
      @NonNull MapView map) {
    this.rootView = rootView;
    this.imgReturn = imgReturn;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned root is this layout's root. If attaching is requested, it
    // happens through addView below.
    View root = inflater.inflate(R.layout.map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_return;
      ImageView imgReturn = rootView.findViewById(id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.map;
      // A view with ID map that is not this MapView class throws ClassCastException on assignment.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      return new MapActivityBinding((LinearLayout) rootView, imgReturn, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
