/*
 * Binds the activity_punch_manager layout, whose root is a RelativeLayout, to six required
 * children. These include a ListView, a MyRefreshLayout and a bottom LinearLayout with a TextView.
 * Inflation goes through the two inflate overloads into bind, which looks up every id in a fixed
 * order. It returns a binding only when all six are present and otherwise throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityPunchManagerBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, this root is a RelativeLayout, so bind casts to RelativeLayout and
   * getRoot returns that type.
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

  @NonNull
  public final TextView tvSendPunch;

  private ActivityPunchManagerBinding(@NonNull RelativeLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout llBottom, @NonNull ListView lvData,
      @NonNull MyRefreshLayout refreshLayout, @NonNull TextView tvSendPunch) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llBottom = llBottom;
    this.lvData = lvData;
    this.refreshLayout = refreshLayout;
    this.tvSendPunch = tvSendPunch;
  }

  /**
   * Returns the exact view bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params; attaching is the explicit
    // step below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_punch_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Each lookup either succeeds or leaves this block with id naming the view that was not found.
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lvData;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MyRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSendPunch;
      TextView tvSendPunch = rootView.findViewById(id);
      if (tvSendPunch == null) {
        break missingId;
      }

      // All six children were found; a root of any class other than RelativeLayout makes this cast
      // throw ClassCastException.
      return new ActivityPunchManagerBinding((RelativeLayout) rootView, libTop, lineLoading,
          llBottom, lvData, refreshLayout, tvSendPunch);
    }
    // Example: if only tvSendPunch is missing, the first five lookups pass, id is
    // R.id.tvSendPunch, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
