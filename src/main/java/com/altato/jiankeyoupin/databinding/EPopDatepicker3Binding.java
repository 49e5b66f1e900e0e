/*
 * Holds typed references to the views of the e_pop_datepicker3 layout, a LinearLayout root around
 * a CalendarView3. The inflate overloads both lead to bind, which finds nine children by ID in a
 * fixed order and throws a NullPointerException naming the first missing one. The root is stored
 * as both rootView and layoutMain, so those fields hold the same LinearLayout. With a private
 * constructor, bind is the sole way to build one.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CalendarView3;

public final class EPopDatepicker3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView3 calendar;

  @NonNull
  public final TextView calendarCenter;

  @NonNull
  public final ImageButton calendarLeft;

  @NonNull
  public final ImageButton calendarRight;

  /**
   * Looked up by ID, so it is a descendant of the root, unlike layoutMain.
   */
  @NonNull
  public final LinearLayout layoutCalendar;

  /**
   * Same LinearLayout as rootView; bind stores the root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDatepickerDesc;

  private EPopDatepicker3Binding(@NonNull LinearLayout rootView,
      @NonNull CalendarView3 calendar, @NonNull TextView calendarCenter,
      @NonNull ImageButton calendarLeft, @NonNull ImageButton calendarRight,
      @NonNull LinearLayout layoutCalendar, @NonNull LinearLayout layoutMain,
      @NonNull RelativeLayout rlButton, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDatepickerDesc) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarCenter = calendarCenter;
    this.calendarLeft = calendarLeft;
    this.calendarRight = calendarRight;
    this.layoutCalendar = layoutCalendar;
    this.layoutMain = layoutMain;
    this.rlButton = rlButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDatepickerDesc = tvDatepickerDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EPopDatepicker3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EPopDatepicker3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so that the returned view is the layout root, not the
    // parent that an attaching inflate would return. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.e_pop_datepicker3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EPopDatepicker3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed check leaves this labeled block for the throw below it, so the constructor is
    // called only once all nine lookups have succeeded.
    missingId: {
      id = R.id.calendar;
      // The generic findViewById result is cast to CalendarView3 on assignment, so a view with
      // this ID of a different class throws ClassCastException rather than reaching the
      // missing-view message.
      CalendarView3 calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_center;
      TextView calendarCenter = rootView.findViewById(id);
      if (calendarCenter == null) {
        break missingId;
      }

      id = R.id.calendar_left;
      ImageButton calendarLeft = rootView.findViewById(id);
      if (calendarLeft == null) {
        break missingId;
      }

      id = R.id.calendar_right;
      ImageButton calendarRight = rootView.findViewById(id);
      if (calendarRight == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = rootView.findViewById(id);
      if (layoutCalendar == null) {
        break missingId;
      }

      // This uses the root directly with no lookup. The cast throws ClassCastException for a
      // non-LinearLayout root before the later lookups run.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rl_button;
      RelativeLayout rlButton = rootView.findViewById(id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_datepicker_desc;
      TextView tvDatepickerDesc = rootView.findViewById(id);
      if (tvDatepickerDesc == null) {
        break missingId;
      }

      return new EPopDatepicker3Binding((LinearLayout) rootView, calendar, calendarCenter,
          calendarLeft, calendarRight, layoutCalendar, layoutMain, rlButton, tvCancel, tvConfirm,
          tvDatepickerDesc);
    }
    // id is set just before every lookup, so it identifies the failed one. For example, a missing
    // tv_confirm leaves id equal to R.id.tv_confirm, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
