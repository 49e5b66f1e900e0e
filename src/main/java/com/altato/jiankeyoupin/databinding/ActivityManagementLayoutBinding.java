/*
 * Binds the views of the activity_management_layout resource to typed public fields, so callers
 * reach them without their own findViewById calls. Both inflate methods inflate the layout and
 * pass the root to bind. bind looks up each of the eight required child views by id and either
 * builds an instance holding all of them or throws, naming the first id it could not find. The
 * root view must be a FrameLayout, because bind casts it to that type.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LibJobManagerPageJobTop;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LibJobManagerPageJobTop libJobManagerPageJobTop;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoadingMain;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final MyRefreshLayout refreshData;

  @NonNull
  public final RelativeLayout rlTalentMatch;

  @NonNull
  public final TextView tvAllLy;

  /**
   * Found under the resource id v_bottom; the field name is the camel-case form of that id.
   */
  @NonNull
  public final View vBottom;

  private ActivityManagementLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LibJobManagerPageJobTop libJobManagerPageJobTop, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoadingMain, @NonNull ListView lvData,
      @NonNull MyRefreshLayout refreshData, @NonNull RelativeLayout rlTalentMatch,
      @NonNull TextView tvAllLy, @NonNull View vBottom) {
    this.rootView = rootView;
    this.libJobManagerPageJobTop = libJobManagerPageJobTop;
    this.libTop = libTop;
    this.lineLoadingMain = lineLoadingMain;
    this.lvData = lvData;
    this.refreshData = refreshData;
    this.rlTalentMatch = rlTalentMatch;
    this.tvAllLy = tvAllLy;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params,
    // and attaching is left to addView below, so bind receives the same root in either case.
    View root = inflater.inflate(R.layout.activity_management_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagementLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Every failed lookup jumps to the one error path below the block. id always holds the last id
    // tried, so only the first missing view in this order is reported: if both libTop and lvData
    // are absent, the message names libTop.
    missingId: {
      id = R.id.libJobManagerPageJobTop;
      LibJobManagerPageJobTop libJobManagerPageJobTop = rootView.findViewById(id);
      if (libJobManagerPageJobTop == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoadingMain;
      LineLoading lineLoadingMain = rootView.findViewById(id);
      if (lineLoadingMain == null) {
        break missingId;
      }

      id = R.id.lvData;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.refreshData;
      MyRefreshLayout refreshData = rootView.findViewById(id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.rlTalentMatch;
      RelativeLayout rlTalentMatch = rootView.findViewById(id);
      if (rlTalentMatch == null) {
        break missingId;
      }

      id = R.id.tvAllLy;
      TextView tvAllLy = rootView.findViewById(id);
      if (tvAllLy == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityManagementLayoutBinding((FrameLayout) rootView, libJobManagerPageJobTop,
          libTop, lineLoadingMain, lvData, refreshData, rlTalentMatch, tvAllLy, vBottom);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
