/*
 * Binds a job-release layout with a FrameLayout, a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. inflate builds the view tree and delegates to bind, which resolves each child
 * by id in order and hands them to the constructor. A missing child stops binding with an
 * exception that names the absent id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altato.jiankeyoupin.R;

public final class FragmentJobReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentJobReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoNetwork, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.flNoNetwork = flNoNetwork;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_job_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobReleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order fl_no_network, recyclerView, smartRefreshLayout; if the first
    // is absent, the error names fl_no_network and the other two are not looked up.
    missingId: {
      id = R.id.fl_no_network;
      FrameLayout flNoNetwork = rootView.findViewById(id);
      if (flNoNetwork == null) {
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

      // All three views are non-null here; the root cast throws if the layout's root is not a
      // LinearLayout.
      return new FragmentJobReleaseBinding((LinearLayout) rootView, flNoNetwork, recyclerView,
          smartRefreshLayout);
    }
    // The message carries the resource name of the id from the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
