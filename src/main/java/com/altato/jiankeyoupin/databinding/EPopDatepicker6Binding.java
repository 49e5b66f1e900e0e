/*
 * Gives typed access to the views of the e_pop_datepicker6 layout, rooted in a LinearLayout: a
 * CalendarView6 with its left, right and center controls, a description text, and the cancel and
 * confirm texts. inflate builds the tree and hands the root to bind. bind returns a binding only
 * after finding every required child and otherwise throws, so no field of an instance is ever
 * null.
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
import com.altato.jiankeyoupin.lib.CalendarView6;

public final class EPopDatepicker6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView6 calendar;

  @NonNull
  public final TextView calendarCenter;

  @NonNull
  public final ImageButton calendarLeft;

  @NonNull
  public final ImageButton calendarRight;

  @NonNull
  public final LinearLayout layoutCalendar;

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

  /**
   * Private, so the only route to an instance is bind after its null checks; it only stores the
   * references it is given.
   */
  private EPopDatepicker6Binding(@NonNull LinearLayout rootView, @NonNull CalendarView6 calendar,
      @NonNull TextView calendarCenter, @NonNull ImageButton calendarLeft,
      @NonNull ImageButton calendarRight, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout layoutMain, @NonNull RelativeLayout rlButton, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDatepickerDesc) {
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
  public static EPopDatepicker6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller adds getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EPopDatepicker6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e_pop_datepicker6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EPopDatepicker6Binding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so when the labeled block below is left by break it
    // still names the first absent view. For example, it names tvConfirm when that view and
    // tvDatepickerDesc are both gone.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarView6 calendar = rootView.findViewById(R.id.calendar);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarCenter;
      TextView calendarCenter = rootView.findViewById(R.id.calendarCenter);
      if (calendarCenter == null) {
        break missingId;
      }

      id = R.id.calendarLeft;
      ImageButton calendarLeft = rootView.findViewById(R.id.calendarLeft);
      if (calendarLeft == null) {
        break missingId;
      }

      id = R.id.calendarRight;
      ImageButton calendarRight = rootView.findViewById(R.id.calendarRight);
      if (calendarRight == null) {
        break missingId;
      }

      id = R.id.layoutCalendar;
      LinearLayout layoutCalendar = rootView.findViewById(R.id.layoutCalendar);
      if (layoutCalendar == null) {
        break missingId;
      }

      // layoutMain is the root cast to LinearLayout, not a found child; a root of any other type
      // fails here with ClassCastException before rlButton and the later IDs are checked.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rlButton;
      RelativeLayout rlButton = rootView.findViewById(R.id.rlButton);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDatepickerDesc;
      TextView tvDatepickerDesc = rootView.findViewById(R.id.tvDatepickerDesc);
      if (tvDatepickerDesc == null) {
        break missingId;
      }

      return new EPopDatepicker6Binding((LinearLayout) rootView, calendar, calendarCenter,
          calendarLeft, calendarRight, layoutCalendar, layoutMain, rlButton, tvCancel, tvConfirm,
          tvDatepickerDesc);
    }
    // getResourceName gives the full name of the failing ID, such as package:id/tvDatepickerDesc,
    // and the binding is never built on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
