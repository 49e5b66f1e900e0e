/*
 * Binds the u_calendar layout, a LinearLayout holding a day TextView and a month TextView. inflate
 * passes the inflated root to bind, which requires both children. If either is missing, bind fails
 * with a NullPointerException naming the first missing ID.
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

public final class UCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cDay;

  @NonNull
  public final TextView cMonth;

  private UCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView cDay,
      @NonNull TextView cMonth) {
    this.rootView = rootView;
    this.cDay = cDay;
    this.cMonth = cMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned is detached; the caller attaches it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; attaching is done by hand so bind always
    // receives the LinearLayout root.
    View root = inflater.inflate(R.layout.u_calendar, parent, false);
    // true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // c_day is looked up before c_month, so if both are missing only c_day is reported.
    missingId: {
      id = R.id.c_day;
      TextView cDay = rootView.findViewById(id);
      if (cDay == null) {
        break missingId;
      }

      id = R.id.c_month;
      TextView cMonth = rootView.findViewById(id);
      if (cMonth == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root.
      return new UCalendarBinding((LinearLayout) rootView, cDay, cMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
