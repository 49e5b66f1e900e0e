/*
 * Binds the activity_push_job_step_five layout to its LinearLayout root and eight required
 * children: two EditTexts, a LineTop and five TextViews. Both inflate methods produce the tree and
 * pass it to bind. bind checks all eight ids in order, starting with editName and ending with
 * tvStepFive, and builds the binding only when every lookup is non-null. Otherwise it throws a
 * NullPointerException naming the first id that is absent.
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

public final class ActivityPushJobStepFiveBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned by getRoot; no public field exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields are the same view objects found in the tree, so text read from them is
   * live input rather than a copy.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhoneNum;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final TextView tvEditNumberLib;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPhoneLimit;

  @NonNull
  public final TextView tvStepFive;

  /**
   * Private so that a binding exists only after bind has confirmed all eight views.
   */
  private ActivityPushJobStepFiveBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull EditText editPhoneNum, @NonNull LineTop libTop, @NonNull TextView tvEditNumberLib,
      @NonNull TextView tvLastStep, @NonNull TextView tvNextStep, @NonNull TextView tvPhoneLimit,
      @NonNull TextView tvStepFive) {
    this.rootView = rootView;
    this.editName = editName;
    this.editPhoneNum = editPhoneNum;
    this.libTop = libTop;
    this.tvEditNumberLib = tvEditNumberLib;
    this.tvLastStep = tvLastStep;
    this.tvNextStep = tvNextStep;
    this.tvPhoneLimit = tvPhoneLimit;
    this.tvStepFive = tvStepFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushJobStepFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushJobStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; if attachToParent is true, the addView below attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_job_step_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushJobStepFiveBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Breaking out of this block skips the constructor and leaves id at the value of the failed
    // lookup.
    missingId: {
      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhoneNum;
      // The type comes from the declared variable, so a view under this id that is not an EditText
      // throws ClassCastException on assignment.
      EditText editPhoneNum = rootView.findViewById(id);
      if (editPhoneNum == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.tvEditNumberLib;
      TextView tvEditNumberLib = rootView.findViewById(id);
      if (tvEditNumberLib == null) {
        break missingId;
      }

      id = R.id.tvLastStep;
      TextView tvLastStep = rootView.findViewById(id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPhoneLimit;
      TextView tvPhoneLimit = rootView.findViewById(id);
      if (tvPhoneLimit == null) {
        break missingId;
      }

      id = R.id.tvStepFive;
      TextView tvStepFive = rootView.findViewById(id);
      if (tvStepFive == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout fails
      // this cast.
      return new ActivityPushJobStepFiveBinding((LinearLayout) rootView, editName, editPhoneNum,
          libTop, tvEditNumberLib, tvLastStep, tvNextStep, tvPhoneLimit, tvStepFive);
    }
    // Example: if editName is found but editPhoneNum is not, id equals R.id.editPhoneNum, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
