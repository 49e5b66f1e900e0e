/*
 * Binds the fragment_succ_case layout, which has a FrameLayout root holding a LineLoading view and
 * a ListView. inflate creates the tree, optionally attaches it, and delegates to bind. bind
 * resolves both children by id and throws a NullPointerException with the first missing id's
 * resource name. getRoot returns the root typed as FrameLayout.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;

public final class FragmentSuccCaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final ListView lvData;

  private FragmentSuccCaseBinding(@NonNull FrameLayout rootView,
      @NonNull LineLoading lineLoading, @NonNull ListView lvData) {
    this.rootView = rootView;
    this.lineLoading = lineLoading;
    this.lvData = lvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the explicit addView below, never by the inflater, so root stays
    // the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_succ_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccCaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the missing view. If line_loading
    // is absent, lv_data is never searched.
    missingId: {
      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      // Unlike most layouts here, this root is cast to FrameLayout; a LinearLayout root would
      // throw ClassCastException.
      return new FragmentSuccCaseBinding((FrameLayout) rootView, lineLoading, lvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
