/*
 * Wraps the merge_filter_list layout, a LinearLayout holding two list views for area and city, as
 * typed fields. inflate creates the tree and passes it to bind. bind looks up lv_area and then
 * lv_city, throws naming the first one not found, and otherwise builds the binding.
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

import com.altato.jiankeyoupin.R;

public final class MergeFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvArea;

  @NonNull
  public final ListView lvCity;

  private MergeFilterListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvArea,
      @NonNull ListView lvCity) {
    this.rootView = rootView;
    this.lvArea = lvArea;
    this.lvCity = lvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so attachToParent alone decides
    // whether the root is added. A null parent with attachToParent true fails with a
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.merge_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeFilterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lv_area;
      ListView lvArea = rootView.findViewById(id);
      if (lvArea == null) {
        break missingId;
      }

      id = R.id.lv_city;
      ListView lvCity = rootView.findViewById(id);
      if (lvCity == null) {
        break missingId;
      }

      // Both ListViews were found; the cast requires rootView to be the LinearLayout root itself,
      // not a child of it.
      return new MergeFilterListBinding((LinearLayout) rootView, lvArea, lvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
