/*
 * Binds the views of layout activity_push_job_step_four to typed fields, so callers can use them
 * without their own findViewById calls. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and hands them
 * all to the private constructor. The resulting object keeps those views in final fields, and
 * getRoot returns the top LinearLayout that a caller puts on screen. A missing child stops binding
 * with an exception naming the absent id, so a layout edit that drops or renames a view fails at
 * bind time.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * A view binding for a layout.
 **/
public final class ActivityPushJobStepFourBinding implements ViewBinding {
  /**
   * Top of the bound tree; it is private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set exactly once by the constructor, so a binding keeps
   * pointing at the same view objects; binding a fresh tree means calling bind again and getting a
   * new instance.
   */
  @NonNull
  public final FrameLayout flAgeLimit;

  @NonNull
  public final FrameLayout flEducationLimit;

  @NonNull
  public final FrameLayout flExperienceLimit;

  @NonNull
  public final FrameLayout flSexLimit;

  @NonNull
  public final FrameLayout flWorkHoursOne;

  /**
   * LineTop is a project view type looked up like the platform widgets; a view of another class
   * under this id would fail with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout llAccurateResumeInssue;

  @NonNull
  public final LinearLayout llAgeLimitTip;

  @NonNull
  public final LinearLayout llEducationLimitTip;

  @NonNull
  public final LinearLayout llExperienceLimitTip;

  @NonNull
  public final LinearLayout llSexLimitTip;

  @NonNull
  public final LinearLayout llWorkDateTip;

  @NonNull
  public final LinearLayout llWorkHours;

  @NonNull
  public final LinearLayout llWorkHoursOne;

  @NonNull
  public final LinearLayout llWorkTimesTip;

  @NonNull
  public final RelativeLayout rlWorkDate;

  @NonNull
  public final TextView tvAccurateResume;

  @NonNull
  public final TextView tvAgeLimit;

  @NonNull
  public final TextView tvEducationLimit;

  @NonNull
  public final TextView tvExperienceLimit;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvMaxSalary;

  @NonNull
  public final TextView tvMinSalary;

  @NonNull
  public final TextView tvMoreLimit;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSexLimit;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvWorkHoursOne;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor just stores its arguments.
   */
  private ActivityPushJobStepFourBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAgeLimit, @NonNull FrameLayout flEducationLimit,
      @NonNull FrameLayout flExperienceLimit, @NonNull FrameLayout flSexLimit,
      @NonNull FrameLayout flWorkHoursOne, @NonNull LineTop libTop,
      @NonNull LinearLayout llAccurateResumeInssue, @NonNull LinearLayout llAgeLimitTip,
      @NonNull LinearLayout llEducationLimitTip, @NonNull LinearLayout llExperienceLimitTip,
      @NonNull LinearLayout llSexLimitTip, @NonNull LinearLayout llWorkDateTip,
      @NonNull LinearLayout llWorkHours, @NonNull LinearLayout llWorkHoursOne,
      @NonNull LinearLayout llWorkTimesTip, @NonNull RelativeLayout rlWorkDate,
      @NonNull TextView tvAccurateResume, @NonNull TextView tvAgeLimit,
      @NonNull TextView tvEducationLimit, @NonNull TextView tvExperienceLimit,
      @NonNull TextView tvLastStep, @NonNull TextView tvMaxSalary, @NonNull TextView tvMinSalary,
      @NonNull TextView tvMoreLimit, @NonNull TextView tvNextStep, @NonNull TextView tvSexLimit,
      @NonNull TextView tvStepFour, @NonNull TextView tvWorkHoursOne) {
    this.rootView = rootView;
    this.flAgeLimit = flAgeLimit;
    this.flEducationLimit = flEducationLimit;
    this.flExperienceLimit = flExperienceLimit;
    this.flSexLimit = flSexLimit;
    this.flWorkHoursOne = flWorkHoursOne;
    this.libTop = libTop;
    this.llAccurateResumeInssue = llAccurateResumeInssue;
    this.llAgeLimitTip = llAgeLimitTip;
    this.llEducationLimitTip = llEducationLimitTip;
    this.llExperienceLimitTip = llExperienceLimitTip;
    this.llSexLimitTip = llSexLimitTip;
    this.llWorkDateTip = llWorkDateTip;
    this.llWorkHours = llWorkHours;
    this.llWorkHoursOne = llWorkHoursOne;
    this.llWorkTimesTip = llWorkTimesTip;
    this.rlWorkDate = rlWorkDate;
    this.tvAccurateResume = tvAccurateResume;
    this.tvAgeLimit = tvAgeLimit;
    this.tvEducationLimit = tvEducationLimit;
    this.tvExperienceLimit = tvExperienceLimit;
    this.tvLastStep = tvLastStep;
    this.tvMaxSalary = tvMaxSalary;
    this.tvMinSalary = tvMinSalary;
    this.tvMoreLimit = tvMoreLimit;
    this.tvNextStep = tvNextStep;
    this.tvSexLimit = tvSexLimit;
    this.tvStepFour = tvStepFour;
    this.tvWorkHoursOne = tvWorkHoursOne;
  }

  /**
   * Returns the same LinearLayout given to the constructor; the narrowed return type spares
   * callers a cast when they need LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot to a hierarchy itself, for example by setting it as an activity's
   * content.
   */
  @NonNull
  public static ActivityPushJobStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushJobStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because with true the
    // inflater returns the parent instead of the layout's root, and bind needs that root; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_push_job_step_four, parent, false);
    // Attaching happens by hand after inflation; a true attachToParent with a null parent throws
    // NullPointerException here, so callers who ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only searches an already inflated tree and never inflates, so it also serves views inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityPushJobStepFourBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block gives all failures one exit: each null check breaks out with id still
    // holding the failed lookup, while the success path returns from inside the block and never
    // reaches the throw below.
    missingId: {
      id = R.id.flAgeLimit;
      // findViewById searches rootView and its descendants and returns the first match it reaches,
      // so an id used twice in the layout binds whichever view the search meets first.
      FrameLayout flAgeLimit = rootView.findViewById(id);
      if (flAgeLimit == null) {
        break missingId;
      }

      id = R.id.flEducationLimit;
      FrameLayout flEducationLimit = rootView.findViewById(id);
      if (flEducationLimit == null) {
        break missingId;
      }

      id = R.id.flExperienceLimit;
      FrameLayout flExperienceLimit = rootView.findViewById(id);
      if (flExperienceLimit == null) {
        break missingId;
      }

      id = R.id.flSexLimit;
      FrameLayout flSexLimit = rootView.findViewById(id);
      if (flSexLimit == null) {
        break missingId;
      }

      id = R.id.flWorkHoursOne;
      FrameLayout flWorkHoursOne = rootView.findViewById(id);
      if (flWorkHoursOne == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.llAccurateResumeInssue;
      LinearLayout llAccurateResumeInssue = rootView.findViewById(id);
      if (llAccurateResumeInssue == null) {
        break missingId;
      }

      id = R.id.llAgeLimitTip;
      LinearLayout llAgeLimitTip = rootView.findViewById(id);
      if (llAgeLimitTip == null) {
        break missingId;
      }

      id = R.id.llEducationLimitTip;
      LinearLayout llEducationLimitTip = rootView.findViewById(id);
      if (llEducationLimitTip == null) {
        break missingId;
      }

      id = R.id.llExperienceLimitTip;
      LinearLayout llExperienceLimitTip = rootView.findViewById(id);
      if (llExperienceLimitTip == null) {
        break missingId;
      }

      id = R.id.llSexLimitTip;
      LinearLayout llSexLimitTip = rootView.findViewById(id);
      if (llSexLimitTip == null) {
        break missingId;
      }

      id = R.id.llWorkDateTip;
      LinearLayout llWorkDateTip = rootView.findViewById(id);
      if (llWorkDateTip == null) {
        break missingId;
      }

      id = R.id.llWorkHours;
      LinearLayout llWorkHours = rootView.findViewById(id);
      if (llWorkHours == null) {
        break missingId;
      }

      id = R.id.llWorkHoursOne;
      LinearLayout llWorkHoursOne = rootView.findViewById(id);
      if (llWorkHoursOne == null) {
        break missingId;
      }

      id = R.id.llWorkTimesTip;
      LinearLayout llWorkTimesTip = rootView.findViewById(id);
      if (llWorkTimesTip == null) {
        break missingId;
      }

      id = R.id.rlWorkDate;
      RelativeLayout rlWorkDate = rootView.findViewById(id);
      if (rlWorkDate == null) {
        break missingId;
      }

      id = R.id.tvAccurateResume;
      TextView tvAccurateResume = rootView.findViewById(id);
      if (tvAccurateResume == null) {
        break missingId;
      }

      id = R.id.tvAgeLimit;
      TextView tvAgeLimit = rootView.findViewById(id);
      if (tvAgeLimit == null) {
        break missingId;
      }

      id = R.id.tvEducationLimit;
      TextView tvEducationLimit = rootView.findViewById(id);
      if (tvEducationLimit == null) {
        break missingId;
      }

      id = R.id.tvExperienceLimit;
      TextView tvExperienceLimit = rootView.findViewById(id);
      if (tvExperienceLimit == null) {
        break missingId;
      }

      // Lookups run in field order, so if the layout lacked tvLastStep, the lookups above would
      // succeed, id would stay at R.id.tvLastStep after the break, and the message would name it;
      // views after it are not checked.
      id = R.id.tvLastStep;
      TextView tvLastStep = rootView.findViewById(id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tvMaxSalary;
      TextView tvMaxSalary = rootView.findViewById(id);
      if (tvMaxSalary == null) {
        break missingId;
      }

      id = R.id.tvMinSalary;
      TextView tvMinSalary = rootView.findViewById(id);
      if (tvMinSalary == null) {
        break missingId;
      }

      id = R.id.tvMoreLimit;
      TextView tvMoreLimit = rootView.findViewById(id);
      if (tvMoreLimit == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvSexLimit;
      TextView tvSexLimit = rootView.findViewById(id);
      if (tvSexLimit == null) {
        break missingId;
      }

      id = R.id.tvStepFour;
      TextView tvStepFour = rootView.findViewById(id);
      if (tvStepFour == null) {
        break missingId;
      }

      id = R.id.tvWorkHoursOne;
      TextView tvWorkHoursOne = rootView.findViewById(id);
      if (tvWorkHoursOne == null) {
        break missingId;
      }

      // The cast needs the root of the passed tree to be a LinearLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new ActivityPushJobStepFourBinding((LinearLayout) rootView, flAgeLimit,
          flEducationLimit, flExperienceLimit, flSexLimit, flWorkHoursOne, libTop,
          llAccurateResumeInssue, llAgeLimitTip, llEducationLimitTip, llExperienceLimitTip,
          llSexLimitTip, llWorkDateTip, llWorkHours, llWorkHoursOne, llWorkTimesTip, rlWorkDate,
          tvAccurateResume, tvAgeLimit, tvEducationLimit, tvExperienceLimit, tvLastStep,
          tvMaxSalary, tvMinSalary, tvMoreLimit, tvNextStep, tvSexLimit, tvStepFour, tvWorkHoursOne);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
