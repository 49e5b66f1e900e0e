/*
 * Binds the fragment_tab_resume layout, exposing a FrameLayout and a TextView alongside a
 * TabLayout and a ViewPager2 under a LinearLayout root. The inflate overloads build the tree and
 * call bind on its root. bind resolves the four children by id in a fixed order; the first that
 * cannot be found ends the search and causes a NullPointerException naming its resource. When all
 * are present, the private constructor stores them in final fields, so the binding is never partly
 * filled.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.altato.jiankeyoupin.R;

public final class FragmentTabResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBatchManagement;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBatchManagement;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentTabResumeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBatchManagement, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBatchManagement, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.flBatchManagement = flBatchManagement;
    this.tabLayout = tabLayout;
    this.tvBatchManagement = tvBatchManagement;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is created standalone and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. Forwarding it would make
    // inflate return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_tab_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabResumeBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup is what lets the code after this block report the right
    // view. For example, if tv_batch_management is missing, fl_batch_management and tabLayout were
    // found, id equals R.id.tv_batch_management, and viewpager is not checked.
    missingId: {
      id = R.id.fl_batch_management;
      FrameLayout flBatchManagement = rootView.findViewById(id);
      if (flBatchManagement == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_batch_management;
      TextView tvBatchManagement = rootView.findViewById(id);
      if (tvBatchManagement == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast assumes that type for the layout's root; a different root throws
      // ClassCastException rather than the missing-view error.
      return new FragmentTabResumeBinding((LinearLayout) rootView, flBatchManagement, tabLayout,
          tvBatchManagement, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
