/*
 * Holds typed references to the views of the iosdialog_timedialog layout: a LinearLayout root
 * holding hour and minute WheelViews and title, tip, cancel and finish TextViews. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by ID and
 * throws a NullPointerException naming the first one that is absent. Otherwise it returns an
 * instance whose final fields are set once.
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

import com.gghl.view.wheelview.WheelView;
import com.altato.jiankeyoupin.R;

public final class IosdialogTimedialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  /**
   * This is the same object as rootView, because bind stores the root itself here. Changes made
   * through timePicker1 therefore show up on getRoot() as well.
   */
  @NonNull
  public final LinearLayout timePicker1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private IosdialogTimedialogBinding(@NonNull LinearLayout rootView, @NonNull WheelView hour,
      @NonNull WheelView minute, @NonNull LinearLayout timePicker1, @NonNull TextView tvCancel,
      @NonNull TextView tvFinish, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hour = hour;
    this.minute = minute;
    this.timePicker1 = timePicker1;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IosdialogTimedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IosdialogTimedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout always inflates with attachToRoot false, so the parent only supplies layout
    // params. Attaching happens separately through addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.iosdialog_timedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IosdialogTimedialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the order hour, minute, tvCancel, tvFinish, tvTip, tv_title, and id keeps the
    // last ID tried. For example, if tvCancel is absent, the error names tvCancel and tvFinish,
    // tvTip and tv_title are never searched.
    missingId: {
      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      // No lookup is done for timePicker1, because the root is that view. The cast throws
      // ClassCastException if bind receives something other than a LinearLayout.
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

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IosdialogTimedialogBinding((LinearLayout) rootView, hour, minute, timePicker1,
          tvCancel, tvFinish, tvTip, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
