/*
 * Holds typed references to the views of the e_pop_datepicker2 layout, built around a
 * CalendarView2 under a LinearLayout root. The two inflate overloads both lead to bind, which
 * resolves nine children by ID in a fixed order and stops at the first one missing. The root is
 * stored twice, as rootView and as layoutMain, so both names reach the same LinearLayout. The
 * constructor is private, so bind is the only way to get an instance.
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
import com.altato.jiankeyoupin.lib.CalendarView2;

public final class EPopDatepicker2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView2 calendar;

  @NonNull
  public final TextView calendarCenter;

  @NonNull
  public final ImageButton calendarLeft;

  @NonNull
  public final ImageButton calendarRight;

  /**
   * Found by ID, unlike layoutMain, so it is a view inside the root and not the root itself.
   */
  @NonNull
  public final LinearLayout layoutCalendar;

  /**
   * Same object as rootView; bind assigns the root here without a lookup.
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

  private EPopDatepicker2Binding(@NonNull LinearLayout rootView,
      @NonNull CalendarView2 calendar, @NonNull TextView calendarCenter,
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
  public static EPopDatepicker2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EPopDatepicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root. With true, the inflater would
    // hand back the parent, and bind would look for the children in the wrong view. A non-null
    // parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.e_pop_datepicker2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EPopDatepicker2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block to the throw below, so only a complete set
    // of views reaches the constructor call.
    missingId: {
      id = R.id.calendar;
      // The result of findViewById is cast to CalendarView2 at assignment, so a view with this ID
      // but another type throws ClassCastException instead of taking the missing-view path.
      CalendarView2 calendar = rootView.findViewById(id);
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

      // This needs no lookup. The cast fails with ClassCastException if rootView is not a
      // LinearLayout, and that happens before the remaining lookups run.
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

      return new EPopDatepicker2Binding((LinearLayout) rootView, calendar, calendarCenter,
          calendarLeft, calendarRight, layoutCalendar, layoutMain, rlButton, tvCancel, tvConfirm,
          tvDatepickerDesc);
    }
    // Because id is reassigned before each lookup, it names the view that failed. If rl_button is
    // missing, for example, the message ends with the resource name for R.id.rl_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
