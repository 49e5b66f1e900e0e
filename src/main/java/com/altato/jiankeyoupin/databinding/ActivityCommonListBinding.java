/*
 * Wraps activity_common_list as a root LinearLayout plus seven child views held in public final
 * fields. inflate builds the tree and passes its root to bind. bind resolves each child by id and
 * builds the binding only after all seven are found; otherwise it throws with the name of the
 * first missing id. Callers then reach the views through the fields and getRoot without any
 * further lookups.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LineTop libTop;

  /**
   * Held as a plain View, so bind accepts whatever view type the layout declares under
   * line_bottom.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final ListView lsvView;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  private ActivityCommonListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPhone,
      @NonNull LineTop libTop, @NonNull View lineBottom, @NonNull LineLoading lineLoading,
      @NonNull ListView lsvView, @NonNull MyRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.imgPhone = imgPhone;
    this.libTop = libTop;
    this.lineBottom = lineBottom;
    this.lineLoading = lineLoading;
    this.lsvView = lsvView;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params that match parent,
    // and it still returns the layout's own root. Attaching here would return parent instead, and
    // bind would look for children in the wrong tree.
    View root = inflater.inflate(R.layout.activity_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so when the block is left early, id still holds
    // the id of the view that came back null. For example, if refresh_layout is absent, the first
    // five lookups succeed and the break leaves id as R.id.refresh_layout. rl_bottom is never
    // searched, and the message names the refresh_layout entry.
    missingId: {
      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lsv_view;
      ListView lsvView = rootView.findViewById(id);
      if (lsvView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MyRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      return new ActivityCommonListBinding((LinearLayout) rootView, imgPhone, libTop, lineBottom,
          lineLoading, lsvView, refreshLayout, rlBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
