/*
 * Binds fragment_contacted_or_collection_talent, a LinearLayout root holding a ListView (lv_data)
 * and a MyRefreshLayout (refreshLayout). bind looks both up by ID and builds the binding only if
 * both are found. Otherwise it throws a NullPointerException naming the first missing ID, with
 * lv_data checked first.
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

public final class FragmentContactedOrCollectionTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  private FragmentContactedOrCollectionTalentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvData, @NonNull MyRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.lvData = lvData;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactedOrCollectionTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's XML layout attributes are not turned into layout params,
    // and the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactedOrCollectionTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacted_or_collection_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactedOrCollectionTalentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_data;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MyRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentContactedOrCollectionTalentBinding((LinearLayout) rootView, lvData,
          refreshLayout);
    }
    // Uses the resource name rather than the raw ID in the message, to identify which of the two
    // views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
