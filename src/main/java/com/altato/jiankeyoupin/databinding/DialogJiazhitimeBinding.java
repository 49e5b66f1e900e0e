/*
 * Binds the dialog_jiazhitime layout, exposing its LinearLayout root, a UserWorkTimeView and a
 * title TextView. Both inflate overloads build the view tree and pass it through bind. bind either
 * returns an instance holding all three views or throws NullPointerException naming the absent ID.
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
import com.altato.jiankeyoupin.lib.UserWorkTimeView;

public final class DialogJiazhitimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserWorkTimeView myWorkTimeView;

  @NonNull
  public final TextView textTitle;

  private DialogJiazhitimeBinding(@NonNull LinearLayout rootView,
      @NonNull UserWorkTimeView myWorkTimeView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.myWorkTimeView = myWorkTimeView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJiazhitimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJiazhitimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jiazhitime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJiazhitimeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookup runs my_work_time_view first, then text_title; if both are absent, only
    // my_work_time_view appears in the exception.
    missingId: {
      id = R.id.my_work_time_view;
      UserWorkTimeView myWorkTimeView = (UserWorkTimeView) rootView.findViewById(id);
      if (myWorkTimeView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogJiazhitimeBinding((LinearLayout) rootView, myWorkTimeView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
