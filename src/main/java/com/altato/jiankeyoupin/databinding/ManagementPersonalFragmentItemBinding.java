/*
 * Binds management_personal_fragment_item: a LinearLayout root with a TipsView, two plain Views
 * and six TextViews, stored as non-null final fields. The inflate overloads inflate without
 * attaching, attach through addView only when asked, and then delegate to bind. bind resolves the
 * nine IDs in declaration order and constructs the binding only after all of them are found. The
 * first missing ID ends the lookups and is reported by name in a NullPointerException.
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
import com.altato.jiankeyoupin.lib.TipsView;

public final class ManagementPersonalFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TipsView tipTabService;

  /**
   * Declared as View, so the lookup accepts any view class under this ID; the same holds for
   * topZhanwei.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View topZhanwei;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ManagementPersonalFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TipsView tipTabService, @NonNull View topLine, @NonNull View topZhanwei,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tipTabService = tipTabService;
    this.topLine = topLine;
    this.topZhanwei = topZhanwei;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagementPersonalFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagementPersonalFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this item's root; with true it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.management_personal_fragment_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagementPersonalFragmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the absent view.
      // For example, if tip_tab_service, top_line and top_zhanwei resolve but tv_desc_1 does not,
      // the message names tv_desc_1 and the five lookups after it never run.
      id = R.id.tip_tab_service;
      TipsView tipTabService = rootView.findViewById(id);
      if (tipTabService == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_zhanwei;
      View topZhanwei = rootView.findViewById(id);
      if (topZhanwei == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ManagementPersonalFragmentItemBinding((LinearLayout) rootView, tipTabService,
          topLine, topZhanwei, tvDesc1, tvDesc2, tvStatus, tvTime, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
