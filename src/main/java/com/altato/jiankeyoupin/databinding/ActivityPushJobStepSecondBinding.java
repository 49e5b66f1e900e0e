/*
 * Gives typed, never-null references to the views of the activity_push_job_step_second layout
 * (three EditText fields, a LineTop and several TextView labels) so callers skip their own
 * lookups. Both inflate overloads build the layout and pass its root to bind, and bind can also
 * wrap a tree that is already inflated. bind looks up every view first and calls the private
 * constructor only when all are present, so a partly filled binding cannot exist. One missing view
 * aborts the bind with an exception.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityPushJobStepSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editJobDescription;

  @NonNull
  public final EditText editPeopelNum;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final TextView tvJobClass;

  @NonNull
  public final TextView tvJobDescriptionNum;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvStepOne;

  private ActivityPushJobStepSecondBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editJobDescription, @NonNull EditText editPeopelNum,
      @NonNull EditText editTitle, @NonNull LineTop libTop, @NonNull TextView tvJobClass,
      @NonNull TextView tvJobDescriptionNum, @NonNull TextView tvLastStep,
      @NonNull TextView tvNextStep, @NonNull TextView tvStepOne) {
    this.rootView = rootView;
    this.editJobDescription = editJobDescription;
    this.editPeopelNum = editPeopelNum;
    this.editTitle = editTitle;
    this.libTop = libTop;
    this.tvJobClass = tvJobClass;
    this.tvJobDescriptionNum = tvJobDescriptionNum;
    this.tvLastStep = tvLastStep;
    this.tvNextStep = tvNextStep;
    this.tvStepOne = tvStepOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushJobStepSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent to derive its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushJobStepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; attaching by hand below keeps root pointing
    // at the layout's own top view, which bind needs, whereas inflating with attach true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_push_job_step_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushJobStepSecondBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Stops at the first id not found in rootView's subtree, so the error names one view even if
      // several are missing; ids such as lib_top that other layouts share cause no clash because
      // the search never leaves this tree.
      id = R.id.edit_jobDescription;
      EditText editJobDescription = rootView.findViewById(id);
      if (editJobDescription == null) {
        break missingId;
      }

      id = R.id.edit_peopelNum;
      EditText editPeopelNum = rootView.findViewById(id);
      if (editPeopelNum == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.tv_jobClass;
      TextView tvJobClass = rootView.findViewById(id);
      if (tvJobClass == null) {
        break missingId;
      }

      id = R.id.tv_jobDescriptionNum;
      TextView tvJobDescriptionNum = rootView.findViewById(id);
      if (tvJobDescriptionNum == null) {
        break missingId;
      }

      id = R.id.tv_last_step;
      TextView tvLastStep = rootView.findViewById(id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_stepOne;
      TextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      return new ActivityPushJobStepSecondBinding((LinearLayout) rootView, editJobDescription,
          editPeopelNum, editTitle, libTop, tvJobClass, tvJobDescriptionNum, tvLastStep, tvNextStep,
          tvStepOne);
    }
    // The message carries the full package:type/entry form, so a missing edit_title reads Missing
    // required view with ID: com.altato.jiankeyoupin:id/edit_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
