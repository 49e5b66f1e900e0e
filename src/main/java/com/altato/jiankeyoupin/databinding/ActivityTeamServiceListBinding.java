/*
 * Binds the activity_team_service_list layout's six views to public final fields. These are a
 * LineTop, two LineLoading views, a ListView, a LibTeamTitleTop and a MyRefreshLayout. Both
 * inflate overloads feed the inflated root into bind. bind finds each child by ID in a fixed order
 * and calls the private constructor only if all six resolve; otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.business.LibTeamTitleTop;

public final class ActivityTeamServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  /**
   * A second LineLoading under the lineLoadingList ID, distinct from lineLoading. bind requires
   * both to be present.
   */
  @NonNull
  public final LineLoading lineLoadingList;

  @NonNull
  public final ListView lsvView;

  /**
   * Found under the mLibTitleTop ID and cast to LibTeamTitleTop, so a view of another type there
   * fails with a ClassCastException.
   */
  @NonNull
  public final LibTeamTitleTop mLibTitleTop;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  /**
   * Private, so an instance exists only after bind has found all six views. It stores the
   * references without checks.
   */
  private ActivityTeamServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
      @NonNull LineLoading lineLoadingList, @NonNull ListView lsvView,
      @NonNull LibTeamTitleTop mLibTitleTop, @NonNull MyRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.lineLoadingList = lineLoadingList;
    this.lsvView = lsvView;
    this.mLibTitleTop = mLibTitleTop;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params for the root. The root
    // is then added to the parent by hand when asked, and bind receives the same view in both
    // cases.
    View root = inflater.inflate(R.layout.activity_team_service_list, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamServiceListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out of this labeled block leaves id on the failing
    // ID. For example, if lib_top, lineLoading and lineLoadingList resolve but lsv_view does not,
    // the fourth check breaks, and the last two lookups are skipped.
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = (LineTop) rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = (LineLoading) rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lineLoadingList;
      LineLoading lineLoadingList = (LineLoading) rootView.findViewById(id);
      if (lineLoadingList == null) {
        break missingId;
      }

      id = R.id.lsv_view;
      ListView lsvView = (ListView) rootView.findViewById(id);
      if (lsvView == null) {
        break missingId;
      }

      id = R.id.mLibTitleTop;
      LibTeamTitleTop mLibTitleTop = (LibTeamTitleTop) rootView.findViewById(id);
      if (mLibTitleTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityTeamServiceListBinding((LinearLayout) rootView, libTop, lineLoading,
          lineLoadingList, lsvView, mLibTitleTop, refreshLayout);
    }
    // Converts the numeric id to its resource name for the message. Only the first missing ID is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
