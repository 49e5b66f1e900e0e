/*
 * Gives typed access to the views of the e_top_datepicker layout, rooted in a LinearLayout: a
 * CalendarView with its left, right and center controls, two image views, and a title text.
 * inflate builds the tree and passes its root to bind. bind checks each required child in order
 * and builds the binding only when all are present, so every field of an instance is non-null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CalendarView;

public final class ETopDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDropUp;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView calendarCenter;

  @NonNull
  public final ImageButton calendarLeft;

  @NonNull
  public final ImageButton calendarRight;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final LinearLayout layoutCalendar;

  /**
   * Set from the root itself during bind, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtTitle;

  private ETopDatepickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowDropUp,
      @NonNull CalendarView calendar, @NonNull TextView calendarCenter,
      @NonNull ImageButton calendarLeft, @NonNull ImageButton calendarRight,
      @NonNull ImageView imgReturn, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout layoutMain, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.arrowDropUp = arrowDropUp;
    this.calendar = calendar;
    this.calendarCenter = calendarCenter;
    this.calendarLeft = calendarLeft;
    this.calendarRight = calendarRight;
    this.imgReturn = imgReturn;
    this.layoutCalendar = layoutCalendar;
    this.layoutMain = layoutMain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ETopDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ETopDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to addView below so
    // inflate returns the layout root. Calling with attachToParent true and a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.e_top_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ETopDatepickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the ID just tried. arrowDropUp is checked
    // first, so if it and txtTitle are both missing the message names arrowDropUp.
    missingId: {
      id = R.id.arrowDropUp;
      ImageView arrowDropUp = rootView.findViewById(R.id.arrowDropUp);
      if (arrowDropUp == null) {
        break missingId;
      }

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

      id = R.id.imgReturn;
      ImageView imgReturn = rootView.findViewById(R.id.imgReturn);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.layoutCalendar;
      LinearLayout layoutCalendar = rootView.findViewById(R.id.layoutCalendar);
      if (layoutCalendar == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup; it throws ClassCastException before txtTitle is
      // checked if the root is not a LinearLayout.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new ETopDatepickerBinding((LinearLayout) rootView, arrowDropUp, calendar, calendarCenter,
          calendarLeft, calendarRight, imgReturn, layoutCalendar, layoutMain, txtTitle);
    }
    // Maps the ID to a name such as package:id/txtTitle so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
