/*
 * Exposes the single ListView of the routesearch_list_poi layout together with its RelativeLayout
 * root. inflate builds the tree and defers to bind. bind finds the list by ID and fails with a
 * NullPointerException naming that ID when it is absent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class RoutesearchListPoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView ListViewNavSearchListPoi;

  private RoutesearchListPoiBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView ListViewNavSearchListPoi) {
    this.rootView = rootView;
    this.ListViewNavSearchListPoi = ListViewNavSearchListPoi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutesearchListPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutesearchListPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.routesearch_list_poi, parent, false);
    // Attaching happens here rather than in the inflater, so the caller's parent gains the view
    // only after it was inflated with that parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesearchListPoiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ListViewNavSearchListPoi;
      ListView ListViewNavSearchListPoi = (ListView) rootView.findViewById(id);
      if (ListViewNavSearchListPoi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, the type getRoot returns; any other root throws
      // ClassCastException here.
      return new RoutesearchListPoiBinding((RelativeLayout) rootView, ListViewNavSearchListPoi);
    }
    // With only one lookup, id at this point is always R.id.ListViewNavSearchListPoi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
