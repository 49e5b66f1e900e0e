/*
 * Binds the iosdialog_timepicker layout, a LinearLayout root with year, month and day WheelViews,
 * a RelativeLayout operation area and title, cancel and finish TextViews. inflate creates the tree
 * and delegates to bind. bind fetches every required child by ID, stops at the first absent one
 * with a NullPointerException that names it, and otherwise returns a binding whose fields stay
 * fixed.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gghl.view.wheelview.WheelView;
import com.altato.jiankeyoupin.R;

public final class IosdialogTimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rlOperArea;

  /**
   * This field refers to the root view itself rather than a separate child, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final LinearLayout timePicker1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  private IosdialogTimepickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView month, @NonNull RelativeLayout rlOperArea,
      @NonNull LinearLayout timePicker1, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull TextView tvTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.rlOperArea = rlOperArea;
    this.timePicker1 = timePicker1;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IosdialogTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IosdialogTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent shape the layout params
    // without adding the view. The explicit addView below then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.iosdialog_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IosdialogTimepickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups go day, month, rl_oper_area, tvCancel, tvFinish, tv_title, year, and the first
    // failure ends the search. If only year is missing, every earlier lookup succeeds and the
    // message names year; if day and year are both missing, only day is reported.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_oper_area;
      RelativeLayout rlOperArea = rootView.findViewById(id);
      if (rlOperArea == null) {
        break missingId;
      }

      // The root doubles as timePicker1. A root that is not a LinearLayout fails here with
      // ClassCastException, before tvCancel is ever looked up.
      LinearLayout timePicker1 = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      return new IosdialogTimepickerBinding((LinearLayout) rootView, day, month, rlOperArea,
          timePicker1, tvCancel, tvFinish, tvTitle, year);
    }
    // The resource name, not the raw int, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
