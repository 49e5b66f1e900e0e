/*
 * Binds the group_member_layout layout. Under a LinearLayout root it combines a GroupMemberLayout,
 * a LineTop, a LineLoading, the LinearLayout ll_more and the TextView tv_out. The inflate
 * overloads build the tree and forward it to bind. bind resolves the five children one after
 * another and stops at the first absent one. The holder it returns gives typed access to each of
 * them.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.GroupMemberLayout;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * Holds five child fields plus the root; all are final and non-null once bind returns.
 */
public final class GroupMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupMemberLayout groupMemberLayout;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvOut;

  private GroupMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GroupMemberLayout groupMemberLayout, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout llMore, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.groupMemberLayout = groupMemberLayout;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llMore = llMore;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form can never attach, since it passes a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run group_member_layout, lib_top, line_loading, ll_more, then tv_out. For example,
    // if the tree has no ll_more, the first three succeed, id is left at R.id.ll_more when break
    // runs, and the message names ll_more.
    missingId: {
      id = R.id.group_member_layout;
      GroupMemberLayout groupMemberLayout = rootView.findViewById(id);
      if (groupMemberLayout == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      // Every lookup has already passed its null check here; only the root cast can still fail.
      return new GroupMemberLayoutBinding((LinearLayout) rootView, groupMemberLayout, libTop,
          lineLoading, llMore, tvOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
