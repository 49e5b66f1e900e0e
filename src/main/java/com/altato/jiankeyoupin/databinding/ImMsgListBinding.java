/*
 * Binds the im_msg_list layout, which combines plain widgets, a ListView, a LineLoading view and
 * an included section that gets its own RalvoniaImtopLayoutBinding. bind resolves the five IDs in
 * order, wraps the top_view subtree in the nested binding and stores everything with the
 * LinearLayout root; inflate only creates the tree and delegates to bind. The first missing ID
 * ends binding with a NullPointerException naming it.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;

public final class ImMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMsgListTitleRightIcon;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final RelativeLayout rlMsgTop;

  /**
   * Holds a binding rather than a view, so the included section's widgets are reached as topView's
   * fields and its root through topView.getRoot().
   */
  @NonNull
  public final RalvoniaImtopLayoutBinding topView;

  private ImMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imMsgListTitleRightIcon, @NonNull LineLoading lineLoading,
      @NonNull ListView lvData, @NonNull RelativeLayout rlMsgTop,
      @NonNull RalvoniaImtopLayoutBinding topView) {
    this.rootView = rootView;
    this.imMsgListTitleRightIcon = imMsgListTitleRightIcon;
    this.lineLoading = lineLoading;
    this.lvData = lvData;
    this.rlMsgTop = rlMsgTop;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMsgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_msg_list_title_right_icon;
      ImageView imMsgListTitleRightIcon = rootView.findViewById(id);
      if (imMsgListTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.rl_msg_top;
      RelativeLayout rlMsgTop = rootView.findViewById(id);
      if (rlMsgTop == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Kept as a plain View since it is only handed to RalvoniaImtopLayoutBinding.bind. The null
      // check comes first, so a missing top_view is reported with its own ID.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }
      RalvoniaImtopLayoutBinding binding_topView = RalvoniaImtopLayoutBinding.bind(topView);

      // The nested binding, not the raw top_view, is what goes into the topView field.
      return new ImMsgListBinding((LinearLayout) rootView, imMsgListTitleRightIcon, lineLoading,
          lvData, rlMsgTop, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
