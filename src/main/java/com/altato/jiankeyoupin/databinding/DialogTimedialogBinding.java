/*
 * Binds the dialog_timedialog layout: four WheelView fields (hour, minute, endhour, endminute)
 * plus title, cancel and finish text views. inflate produces the tree and passes the root to bind.
 * bind fetches the seven children in order and returns a holder, or throws naming the first id
 * that was not found. timePicker1 is the root LinearLayout itself, so it and getRoot() return the
 * same view.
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

public final class DialogTimedialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView endhour;

  @NonNull
  public final WheelView endminute;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final LinearLayout timePicker1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  private DialogTimedialogBinding(@NonNull LinearLayout rootView, @NonNull WheelView endhour,
      @NonNull WheelView endminute, @NonNull WheelView hour, @NonNull WheelView minute,
      @NonNull LinearLayout timePicker1, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.endhour = endhour;
    this.endminute = endminute;
    this.hour = hour;
    this.minute = minute;
    this.timePicker1 = timePicker1;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root gets no layout parameters from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_timedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimedialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a missing child, control breaks out with id still set to that child's id. The lookups run
    // endhour, endminute, hour, minute, tvCancel, tvFinish, tvTitle, so if both hour and tvTitle
    // are absent the message names hour.
    missingId: {
      id = R.id.endhour;
      WheelView endhour = rootView.findViewById(id);
      if (endhour == null) {
        break missingId;
      }

      id = R.id.endminute;
      WheelView endminute = rootView.findViewById(id);
      if (endminute == null) {
        break missingId;
      }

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

      // timePicker1 takes the root itself, not a looked-up child. This cast sits after the wheel
      // lookups, so a root that is not a LinearLayout but has all four wheels fails here with
      // ClassCastException, before the text views are checked.
      LinearLayout timePicker11 = (LinearLayout) rootView;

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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTimedialogBinding((LinearLayout) rootView, endhour, endminute, hour, minute,
          timePicker11, tvCancel, tvFinish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
