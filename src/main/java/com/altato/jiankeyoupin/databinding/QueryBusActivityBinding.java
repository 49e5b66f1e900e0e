/*
 * Binds the thirteen views of R.layout.query_bus_activity, whose root must be a LinearLayout. Some
 * views come from the platform, one from the app's own view classes, and a MapView from the
 * imported maps library. inflate inflates the layout and passes its root to bind. bind runs
 * thirteen typed lookups in a fixed order and returns the instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first absent id. A layout change
 * that drops or retypes one of these ids breaks bind.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class QueryBusActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgPalce;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBus;

  @NonNull
  public final LinearLayout llBusTop;

  @NonNull
  public final LinearLayout llPalce;

  @NonNull
  public final ListView lvBus;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView swichTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPlace;

  /**
   * Only bind calls this, after all thirteen null checks pass. The argument order must match the
   * field order used in bind's return statement.
   */
  private QueryBusActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMap,
      @NonNull ImageView imgAddress, @NonNull ImageView imgPalce, @NonNull LineTop libTop,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBus, @NonNull LinearLayout llBusTop,
      @NonNull LinearLayout llPalce, @NonNull ListView lvBus, @NonNull MapView map,
      @NonNull ImageView swichTv, @NonNull TextView tvAddress, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.imgAddress = imgAddress;
    this.imgPalce = imgPalce;
    this.libTop = libTop;
    this.llAddress = llAddress;
    this.llBus = llBus;
    this.llBusTop = llBusTop;
    this.llPalce = llPalce;
    this.lvBus = lvBus;
    this.map = map;
    this.swichTv = swichTv;
    this.tvAddress = tvAddress;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryBusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryBusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When it attaches, LayoutInflater returns the parent, and
    // bind would then search from the parent rather than from this layout's root.
    View root = inflater.inflate(R.layout.query_bus_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryBusActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The thirteen lookups run in field order, and the first absent view ends the search. Example:
    // the first eleven ids resolve and tv_address is absent. Then id holds R.id.tv_address,
    // tv_place is never searched, and the error names tv_address alone, even if tv_place is also
    // missing.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = rootView.findViewById(id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = rootView.findViewById(id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_palce;
      ImageView imgPalce = rootView.findViewById(id);
      if (imgPalce == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bus;
      LinearLayout llBus = rootView.findViewById(id);
      if (llBus == null) {
        break missingId;
      }

      id = R.id.ll_bus_top;
      LinearLayout llBusTop = rootView.findViewById(id);
      if (llBusTop == null) {
        break missingId;
      }

      id = R.id.ll_palce;
      LinearLayout llPalce = rootView.findViewById(id);
      if (llPalce == null) {
        break missingId;
      }

      id = R.id.lv_bus;
      ListView lvBus = rootView.findViewById(id);
      if (lvBus == null) {
        break missingId;
      }

      id = R.id.map;
      // The inferred type is MapView. A view of another class under R.id.map fails with
      // ClassCastException here, not with the missing-view error.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.swichTv;
      ImageView swichTv = rootView.findViewById(id);
      if (swichTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a LinearLayout. This
      // happens only after all children have been found.
      return new QueryBusActivityBinding((LinearLayout) rootView, flMap, imgAddress, imgPalce,
          libTop, llAddress, llBus, llBusTop, llPalce, lvBus, map, swichTv, tvAddress, tvPlace);
    }
    // getResourceName converts the numeric id into "package:id/name" text. For the example above,
    // the message ends in ":id/tv_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
