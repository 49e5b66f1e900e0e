/*
 * Wraps the user_confirm_tab layout, a LinearLayout holding a LineLoading, a ListView and a
 * MyRefreshLayout, in typed fields. The inflate methods build the layout and defer to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first one not found.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;

public final class UserConfirmTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final MyRefreshLayout refreshData;

  private UserConfirmTabBinding(@NonNull LinearLayout rootView, @NonNull LineLoading lineLoading,
      @NonNull ListView lvData, @NonNull MyRefreshLayout refreshData) {
    this.rootView = rootView;
    this.lineLoading = lineLoading;
    this.lvData = lvData;
    this.refreshData = refreshData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserConfirmTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserConfirmTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.user_confirm_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserConfirmTabBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Each check stores its id before the lookup. If lv_data is missing, the block breaks with id
    // equal to R.id.lv_data, and refresh_data is never looked up.
    missingId: {
      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      MyRefreshLayout refreshData = rootView.findViewById(id);
      if (refreshData == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new UserConfirmTabBinding((LinearLayout) rootView, lineLoading, lvData, refreshData);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
