/*
 * Binds the user_lv_wanted_job_item row: a LinearLayout with a divider-like View, a
 * UserWorkTimeView and TextViews for address, job position and pay method. Both inflate overloads
 * feed bind. bind looks the five views up in a fixed order and builds the binding only when every
 * one is found. Otherwise it reports the first missing ID by name in a NullPointerException.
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

public final class UserLvWantedJobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final UserWorkTimeView myWorkTimeView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtJobposition;

  @NonNull
  public final TextView txtPayMethod;

  private UserLvWantedJobItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull UserWorkTimeView myWorkTimeView, @NonNull TextView txtAddress,
      @NonNull TextView txtJobposition, @NonNull TextView txtPayMethod) {
    this.rootView = rootView;
    this.line = line;
    this.myWorkTimeView = myWorkTimeView;
    this.txtAddress = txtAddress;
    this.txtJobposition = txtJobposition;
    this.txtPayMethod = txtPayMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLvWantedJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLvWantedJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true adds the row itself and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_lv_wanted_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLvWantedJobItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names exactly the view that was not
    // found.
    missingId: {
      // line is kept as a plain View, so any view class with this ID satisfies it. The other
      // lookups assign to narrower types and throw ClassCastException on a mismatch.
      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // The layout ID my_work_time_view differs in form from the field myWorkTimeView; messages
      // show the ID form.
      id = R.id.my_work_time_view;
      UserWorkTimeView myWorkTimeView = rootView.findViewById(R.id.my_work_time_view);
      if (myWorkTimeView == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtJobposition;
      TextView txtJobposition = rootView.findViewById(R.id.txtJobposition);
      if (txtJobposition == null) {
        break missingId;
      }

      id = R.id.txtPayMethod;
      TextView txtPayMethod = rootView.findViewById(R.id.txtPayMethod);
      if (txtPayMethod == null) {
        break missingId;
      }

      // The root cast requires the row's top view to be a LinearLayout.
      return new UserLvWantedJobItemBinding((LinearLayout) rootView, line, myWorkTimeView,
          txtAddress, txtJobposition, txtPayMethod);
    }
    // Turns the recorded ID into its resource name, for example the txtPayMethod entry when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
