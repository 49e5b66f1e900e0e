/*
 * Gives typed access to the views of the e_pop_datepicker5 layout, whose root is a LinearLayout:
 * the calendar with its left, right and center controls, and the title, cancel and confirm texts
 * among others. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up every required ID and calls the private constructor only when all were found, so each field
 * of an instance is non-null. An instance holds nothing beyond these references.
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
import com.altato.jiankeyoupin.lib.CalendarView5;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class EPopDatepicker5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView5 calendar;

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
   * Filled with the root view itself rather than a child found by ID, so it is the same object
   * getRoot returns.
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

  private EPopDatepicker5Binding(@NonNull LinearLayout rootView, @NonNull CalendarView5 calendar,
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
  public static EPopDatepicker5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EPopDatepicker5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's own root rather
    // than the parent, while the parent still supplies the root's layout params. Attaching is done
    // by hand below, and passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.e_pop_datepicker5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EPopDatepicker5Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the ID just tried,
    // skipping the constructor and reaching the throw. Because checks run in the order shown, a
    // layout lacking both tvCancel and tvTitle reports tvCancel.
    missingId: {
      id = R.id.calendar;
      CalendarView5 calendar = rootView.findViewById(R.id.calendar);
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

      // Taken from the root without a lookup; the cast throws ClassCastException if the view
      // passed in is not a LinearLayout, before the later IDs are checked.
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

      return new EPopDatepicker5Binding((LinearLayout) rootView, calendar, calendarCenter,
          calendarLeft, calendarRight, imgBtnAllSel, layoutCalendar, layoutMain, lineAllSel,
          rlButton, tvCancel, tvConfirm, tvTitle);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/entry, so a
    // layout without calendarCenter reports that entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
