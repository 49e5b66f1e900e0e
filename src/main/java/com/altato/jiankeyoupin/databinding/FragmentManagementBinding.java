/*
 * Wraps the fragment_management layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout
 * because bind casts it, and the fields are set once in the private constructor, so a binding
 * stays tied to the one tree it was built from.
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
import com.altato.jiankeyoupin.lib.LibMainPageJobTop;

public final class FragmentManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LibMainPageJobTop libMainPageJobTop;

  @NonNull
  public final LinearLayout llSelLocation;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final MyRefreshLayout refreshData;

  @NonNull
  public final RelativeLayout rlFragmentUserTop;

  @NonNull
  public final TextView txtSelLocation;

  private FragmentManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LibMainPageJobTop libMainPageJobTop, @NonNull LinearLayout llSelLocation,
      @NonNull ListView lvData, @NonNull MyRefreshLayout refreshData,
      @NonNull RelativeLayout rlFragmentUserTop, @NonNull TextView txtSelLocation) {
    this.rootView = rootView;
    this.libMainPageJobTop = libMainPageJobTop;
    this.llSelLocation = llSelLocation;
    this.lvData = lvData;
    this.refreshData = refreshData;
    this.rlFragmentUserTop = rlFragmentUserTop;
    this.txtSelLocation = txtSelLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout params. The explicit addView below does the attaching, and it throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before calling findViewById, so a break out of this labeled block
    // leaves id holding the first missing view. For example, if lv_data is absent, id equals
    // R.id.lv_data when the break runs, and the message below names that resource.
    missingId: {
      id = R.id.lib_MainPageJobTop;
      LibMainPageJobTop libMainPageJobTop = rootView.findViewById(id);
      if (libMainPageJobTop == null) {
        break missingId;
      }

      id = R.id.ll_sel_location;
      LinearLayout llSelLocation = rootView.findViewById(id);
      if (llSelLocation == null) {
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

      id = R.id.rl_fragment_user_top;
      RelativeLayout rlFragmentUserTop = rootView.findViewById(id);
      if (rlFragmentUserTop == null) {
        break missingId;
      }

      id = R.id.txt_sel_location;
      TextView txtSelLocation = rootView.findViewById(id);
      if (txtSelLocation == null) {
        break missingId;
      }

      return new FragmentManagementBinding((LinearLayout) rootView, libMainPageJobTop, llSelLocation,
          lvData, refreshData, rlFragmentUserTop, txtSelLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
