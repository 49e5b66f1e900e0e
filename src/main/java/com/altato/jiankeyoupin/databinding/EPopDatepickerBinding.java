/*
 * Gives typed access to the views of the e_pop_datepicker layout, rooted in a LinearLayout and
 * built around a CalendarView with its left, right and center controls, an image view, and title,
 * cancel and confirm texts. Callers either inflate the layout or bind an existing root. bind
 * checks every required child by ID in a fixed order and constructs the binding only when none is
 * missing, so getRoot and all public fields are non-null afterwards.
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
import com.altato.jiankeyoupin.lib.CalendarView;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class EPopDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView calendarCenter;

  @NonNull
  public final ImageButton calendarLeft;

  @NonNull
  public final ImageButton calendarRight;

  @NonNull
  public final MyImageView imgBtnAllSel;

  @NonNull
  public final LinearLayout layoutCalendar;

  /**
   * Refers to the root itself, so layoutMain and getRoot() are one object and changes to either
   * apply to both.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout lineAllSel;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private EPopDatepickerBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendar,
      @NonNull TextView calendarCenter, @NonNull ImageButton calendarLeft,
      @NonNull ImageButton calendarRight, @NonNull MyImageView imgBtnAllSel,
      @NonNull LinearLayout layoutCalendar, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout lineAllSel, @NonNull RelativeLayout rlButton, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarCenter = calendarCenter;
    this.calendarLeft = calendarLeft;
    this.calendarRight = calendarRight;
    this.imgBtnAllSel = imgBtnAllSel;
    this.layoutCalendar = layoutCalendar;
    this.layoutMain = layoutMain;
    this.lineAllSel = lineAllSel;
    this.rlButton = rlButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EPopDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EPopDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the View returned is the layout root that bind needs.
    // The parent only shapes its layout params, and addView below attaches the root when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.e_pop_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EPopDatepickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends in the constructor call only if every lookup succeeds. The first null
    // lookup breaks out with id set to that view, so with imgBtnAllSel and tvTitle both missing,
    // the exception names imgBtnAllSel.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = rootView.findViewById(R.id.calendar);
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

      id = R.id.imgBtnAllSel;
      MyImageView imgBtnAllSel = rootView.findViewById(R.id.imgBtnAllSel);
      if (imgBtnAllSel == null) {
        break missingId;
      }

      id = R.id.layoutCalendar;
      LinearLayout layoutCalendar = rootView.findViewById(R.id.layoutCalendar);
      if (layoutCalendar == null) {
        break missingId;
      }

      // The cast of the root happens between the layoutCalendar and lineAllSel checks, so a
      // non-LinearLayout root throws ClassCastException there rather than the missing-view
      // exception.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.lineAllSel;
      LinearLayout lineAllSel = rootView.findViewById(R.id.lineAllSel);
      if (lineAllSel == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new EPopDatepickerBinding((LinearLayout) rootView, calendar, calendarCenter,
          calendarLeft, calendarRight, imgBtnAllSel, layoutCalendar, layoutMain, lineAllSel,
          rlButton, tvCancel, tvConfirm, tvTitle);
    }
    // Reached only through a break; the resource name, of the form package:id/entry, makes the
    // message identify the view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
