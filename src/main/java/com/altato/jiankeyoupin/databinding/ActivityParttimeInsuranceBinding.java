/*
 * Binds the part-time insurance layout: a RelativeLayout root holding a LineTop bar, a LineLoading
 * view, a bottom LinearLayout, a ListView, a MyRefreshLayout, a send TextView and an included top
 * layout. The included layout is exposed as its own RalvoniaImtopLayoutBinding rather than as a
 * View. bind checks each id in order, binds the include as soon as its view is found, and throws
 * on the first missing view.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityParttimeInsuranceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the RelativeLayout type here is why bind casts the root to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  /**
   * Holds a nested binding, not a View, so callers reach the included layout's children through
   * this object instead of looking them up again.
   */
  @NonNull
  public final RalvoniaImtopLayoutBinding topView;

  @NonNull
  public final TextView tvSend;

  /**
   * Takes the nested binding already built by bind, so the include is bound before this object
   * exists.
   */
  private ActivityParttimeInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading, @NonNull LinearLayout llBottom,
      @NonNull ListView lvData, @NonNull MyRefreshLayout refreshLayout,
      @NonNull RalvoniaImtopLayoutBinding topView, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llBottom = llBottom;
    this.lvData = lvData;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParttimeInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller must add getRoot() to a container before the screen
    // shows it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParttimeInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parttime_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParttimeInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The order is lib_top, line_loading, ll_bottom, lv_data, refresh_layout, top_view, tv_send. A
    // missing lv_data, for example, stops the search before the include is ever bound.
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MyRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Looked up as a plain View because the only use of it is to hand it to the nested bind.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }
      // A view missing inside the include throws from RalvoniaImtopLayoutBinding.bind with that
      // layout's id, not through the block below. That check happens before tv_send is looked up.
      RalvoniaImtopLayoutBinding binding_topView = RalvoniaImtopLayoutBinding.bind(topView);

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Passes binding_topView rather than the raw topView, matching the field's type.
      return new ActivityParttimeInsuranceBinding((RelativeLayout) rootView, libTop, lineLoading,
          llBottom, lvData, refreshLayout, binding_topView, tvSend);
    }
    // Covers only ids from this block; a failure from the nested bind has already thrown its own
    // exception before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
