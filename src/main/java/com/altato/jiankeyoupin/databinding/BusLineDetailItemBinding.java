/*
 * Binds the bus_line_detail_item layout: a LinearLayout root holding two plain Views, bLine and
 * wLine, and two TextViews, tvBus and tvWalk. inflate builds the tree, may attach it to parent,
 * and passes it to bind, which resolves the four children by id. Every call to inflate yields a
 * new tree and a new binding, so each binding's fields refer only to the views of its own tree.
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

public final class BusLineDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bLine;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvWalk;

  @NonNull
  public final View wLine;

  /**
   * bLine and wLine are kept as plain View, so only View methods apply to them without a cast.
   */
  private BusLineDetailItemBinding(@NonNull LinearLayout rootView, @NonNull View bLine,
      @NonNull TextView tvBus, @NonNull TextView tvWalk, @NonNull View wLine) {
    this.rootView = rootView;
    this.bLine = bLine;
    this.tvBus = tvBus;
    this.tvWalk = tvWalk;
    this.wLine = wLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusLineDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusLineDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bus_line_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusLineDetailItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run bLine, tvBus, tvWalk, wLine, with id reassigned before each; a break at the
    // third check leaves id as R.id.tvWalk, which the message then names.
    missingId: {
      id = R.id.bLine;
      View bLine = rootView.findViewById(id);
      if (bLine == null) {
        break missingId;
      }

      id = R.id.tvBus;
      TextView tvBus = rootView.findViewById(id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tvWalk;
      TextView tvWalk = rootView.findViewById(id);
      if (tvWalk == null) {
        break missingId;
      }

      id = R.id.wLine;
      View wLine = rootView.findViewById(id);
      if (wLine == null) {
        break missingId;
      }

      return new BusLineDetailItemBinding((LinearLayout) rootView, bLine, tvBus, tvWalk, wLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
