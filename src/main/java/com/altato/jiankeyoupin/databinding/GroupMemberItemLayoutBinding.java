/*
 * Binds the group_member_item_layout layout. Under a LinearLayout root it exposes the LinearLayout
 * line_main, a MemberEditLayout and the TextView tv_content. inflate creates the tree and defers
 * to bind. bind resolves the three ids in order and either returns a holder with all of them or
 * throws a NullPointerException naming the first absent id. A tree that is already inflated can go
 * to bind directly.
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
import com.altato.jiankeyoupin.lib.MemberEditLayout;

/**
 * Fields are final and set once in the private constructor, so a holder always points at the views
 * of the one tree it was bound to.
 */
public final class GroupMemberItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineMain;

  @NonNull
  public final MemberEditLayout memberEditLayout;

  @NonNull
  public final TextView tvContent;

  private GroupMemberItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineMain,
      @NonNull MemberEditLayout memberEditLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.lineMain = lineMain;
    this.memberEditLayout = memberEditLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.line_main;
      LinearLayout lineMain = rootView.findViewById(id);
      if (lineMain == null) {
        break missingId;
      }

      // This id is spelled memberEditLayout in camel case, unlike the snake-case ids around it, so
      // the layout must keep that exact spelling.
      id = R.id.memberEditLayout;
      MemberEditLayout memberEditLayout = rootView.findViewById(id);
      if (memberEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new GroupMemberItemLayoutBinding((LinearLayout) rootView, lineMain, memberEditLayout,
          tvContent);
    }
    // Only the first missing id is reported; once one lookup fails, the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
