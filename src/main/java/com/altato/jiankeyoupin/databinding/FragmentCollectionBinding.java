/*
 * Binds fragment_collection: a LinearLayout root holding a JobScreenView, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree, and bind checks the three IDs in that order. It
 * builds the binding only when all exist, and otherwise throws a NullPointerException naming the
 * first missing one.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.widget.JobScreenView;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobScreenView jobScreenView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with ID smartRefreshLayout must be a SmartRefreshLayout, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull JobScreenView jobScreenView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.jobScreenView = jobScreenView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // while leaving it unattached. The method therefore returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jobScreenView;
      JobScreenView jobScreenView = rootView.findViewById(id);
      if (jobScreenView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast runs last, after all lookups, so a root of another type fails with
      // ClassCastException only when every child was found.
      return new FragmentCollectionBinding((LinearLayout) rootView, jobScreenView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
