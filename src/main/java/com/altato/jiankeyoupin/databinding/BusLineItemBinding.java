/*
 * Binds the bus_line_item layout, a RelativeLayout root with a MyImageView, a plain View and three
 * TextViews. inflate creates the tree and passes it to bind, which resolves the five children in a
 * fixed order and builds the binding once all are present, otherwise throwing with the first
 * absent id. getRoot returns the RelativeLayout type, matching the cast in bind.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class BusLineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imgRight;

  @NonNull
  public final View lineMark;

  @NonNull
  public final TextView tvBusLine;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  private BusLineItemBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView imgRight,
      @NonNull View lineMark, @NonNull TextView tvBusLine, @NonNull TextView tvDistance,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.lineMark = lineMark;
    this.tvBusLine = tvBusLine;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives root layout params from parent;
    // attachToParent then decides whether addView runs, and true requires parent to be non-null.
    View root = inflater.inflate(R.layout.bus_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusLineItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each of the five steps sets id before its lookup, so at the break id always matches the view
    // just found missing; for example, a missing tvDistance leaves id at R.id.tvDistance after
    // img_right, line_mark and tvBusLine succeeded, and tvTime is not checked.
    missingId: {
      id = R.id.img_right;
      MyImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.line_mark;
      View lineMark = rootView.findViewById(id);
      if (lineMark == null) {
        break missingId;
      }

      id = R.id.tvBusLine;
      TextView tvBusLine = rootView.findViewById(id);
      if (tvBusLine == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new BusLineItemBinding((RelativeLayout) rootView, imgRight, lineMark, tvBusLine,
          tvDistance, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
