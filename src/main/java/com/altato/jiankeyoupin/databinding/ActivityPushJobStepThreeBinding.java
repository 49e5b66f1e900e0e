/*
 * Binds the activity_push_job_step_three layout, whose root must be a LinearLayout, to 24 public
 * view fields plus the private root, among them three EditTexts, two RadioGroupPlus groups and two
 * CheckedTextView items. inflate creates the tree and delegates to bind. bind checks the views one
 * id at a time and builds the instance only after every lookup succeeds, so all fields are final
 * and none is null. The first id with no matching view stops the bind and is reported by its
 * resource name.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.widget.RadioGroupPlus;

public final class ActivityPushJobStepThreeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editMaxSalary;

  @NonNull
  public final EditText editMinSalary;

  @NonNull
  public final FrameLayout flArea;

  @NonNull
  public final FrameLayout flSalaryUnit;

  /**
   * Typed as RadioGroupPlus, as is flowWelfare; bind assigns the found view to this type, so the
   * layout must declare that class for both ids or binding throws ClassCastException.
   */
  @NonNull
  public final RadioGroupPlus flowSettlementMethod;

  @NonNull
  public final RadioGroupPlus flowWelfare;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout llAreaTip;

  /**
   * Despite its prefix this field is a FrameLayout, while llCityTip and the other ll fields are
   * LinearLayouts; a change to the class used for ll_city in the layout must be matched here.
   */
  @NonNull
  public final FrameLayout llCity;

  @NonNull
  public final LinearLayout llCityTip;

  @NonNull
  public final LinearLayout llCustomSalary;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final LinearLayout llSettlementMethod;

  @NonNull
  public final LinearLayout llWelfareTip;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCurrentLocation;

  /**
   * tvCustomSalary and tvFaceSalary are CheckedTextViews, so callers get setChecked, isChecked and
   * toggle directly, without casting a TextView.
   */
  @NonNull
  public final CheckedTextView tvCustomSalary;

  @NonNull
  public final CheckedTextView tvFaceSalary;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSalaryUnit;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvTitle;

  private ActivityPushJobStepThreeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editArea, @NonNull EditText editMaxSalary, @NonNull EditText editMinSalary,
      @NonNull FrameLayout flArea, @NonNull FrameLayout flSalaryUnit,
      @NonNull RadioGroupPlus flowSettlementMethod, @NonNull RadioGroupPlus flowWelfare,
      @NonNull LineTop libTop, @NonNull LinearLayout llAreaTip, @NonNull FrameLayout llCity,
      @NonNull LinearLayout llCityTip, @NonNull LinearLayout llCustomSalary,
      @NonNull LinearLayout llSalary, @NonNull LinearLayout llSettlementMethod,
      @NonNull LinearLayout llWelfareTip, @NonNull TextView tvCity,
      @NonNull TextView tvCurrentLocation, @NonNull CheckedTextView tvCustomSalary,
      @NonNull CheckedTextView tvFaceSalary, @NonNull TextView tvLastStep,
      @NonNull TextView tvNextStep, @NonNull TextView tvSalaryUnit, @NonNull TextView tvStepOne,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editArea = editArea;
    this.editMaxSalary = editMaxSalary;
    this.editMinSalary = editMinSalary;
    this.flArea = flArea;
    this.flSalaryUnit = flSalaryUnit;
    this.flowSettlementMethod = flowSettlementMethod;
    this.flowWelfare = flowWelfare;
    this.libTop = libTop;
    this.llAreaTip = llAreaTip;
    this.llCity = llCity;
    this.llCityTip = llCityTip;
    this.llCustomSalary = llCustomSalary;
    this.llSalary = llSalary;
    this.llSettlementMethod = llSettlementMethod;
    this.llWelfareTip = llWelfareTip;
    this.tvCity = tvCity;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvCustomSalary = tvCustomSalary;
    this.tvFaceSalary = tvFaceSalary;
    this.tvLastStep = tvLastStep;
    this.tvNextStep = tvNextStep;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvStepOne = tvStepOne;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushJobStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the resulting root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushJobStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while the
    // hard-coded false keeps the returned view the layout root so bind can search it.
    View root = inflater.inflate(R.layout.activity_push_job_step_three, parent, false);
    // Requires a non-null parent whenever this is true, otherwise addView is called on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushJobStepThreeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break from missingId it names the view that was
    // absent.
    int id;
    missingId: {
      // Checks run in field order, edit_area first and tv_title last; if, say, both fl_area and
      // tv_city are missing, only fl_area is reported because the search ends at the first
      // failure.
      id = R.id.edit_area;
      EditText editArea = rootView.findViewById(id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_maxSalary;
      EditText editMaxSalary = rootView.findViewById(id);
      if (editMaxSalary == null) {
        break missingId;
      }

      id = R.id.edit_minSalary;
      EditText editMinSalary = rootView.findViewById(id);
      if (editMinSalary == null) {
        break missingId;
      }

      id = R.id.fl_area;
      FrameLayout flArea = rootView.findViewById(id);
      if (flArea == null) {
        break missingId;
      }

      id = R.id.fl_salaryUnit;
      FrameLayout flSalaryUnit = rootView.findViewById(id);
      if (flSalaryUnit == null) {
        break missingId;
      }

      id = R.id.flow_settlementMethod;
      RadioGroupPlus flowSettlementMethod = rootView.findViewById(id);
      if (flowSettlementMethod == null) {
        break missingId;
      }

      id = R.id.flow_welfare;
      RadioGroupPlus flowWelfare = rootView.findViewById(id);
      if (flowWelfare == null) {
        break missingId;
      }

      // lib_top is the same id the step-two and sent-success bindings use; findViewById searches
      // only rootView and its descendants, so each binding finds its own LineTop.
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.ll_areaTip;
      LinearLayout llAreaTip = rootView.findViewById(id);
      if (llAreaTip == null) {
        break missingId;
      }

      id = R.id.ll_city;
      FrameLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_cityTip;
      LinearLayout llCityTip = rootView.findViewById(id);
      if (llCityTip == null) {
        break missingId;
      }

      id = R.id.ll_customSalary;
      LinearLayout llCustomSalary = rootView.findViewById(id);
      if (llCustomSalary == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayout llSalary = rootView.findViewById(id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.ll_settlementMethod;
      LinearLayout llSettlementMethod = rootView.findViewById(id);
      if (llSettlementMethod == null) {
        break missingId;
      }

      id = R.id.ll_welfareTip;
      LinearLayout llWelfareTip = rootView.findViewById(id);
      if (llWelfareTip == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_currentLocation;
      TextView tvCurrentLocation = rootView.findViewById(id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_customSalary;
      CheckedTextView tvCustomSalary = rootView.findViewById(id);
      if (tvCustomSalary == null) {
        break missingId;
      }

      id = R.id.tv_faceSalary;
      CheckedTextView tvFaceSalary = rootView.findViewById(id);
      if (tvFaceSalary == null) {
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

      id = R.id.tv_salaryUnit;
      TextView tvSalaryUnit = rootView.findViewById(id);
      if (tvSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tv_stepOne;
      TextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; if the layout's root is another class, the
      // LinearLayout cast fails with ClassCastException rather than the missing-view exception.
      return new ActivityPushJobStepThreeBinding((LinearLayout) rootView, editArea, editMaxSalary,
          editMinSalary, flArea, flSalaryUnit, flowSettlementMethod, flowWelfare, libTop,
          llAreaTip, llCity, llCityTip, llCustomSalary, llSalary, llSettlementMethod, llWelfareTip,
          tvCity, tvCurrentLocation, tvCustomSalary, tvFaceSalary, tvLastStep, tvNextStep,
          tvSalaryUnit, tvStepOne, tvTitle);
    }
    // Turns the failing int id back into a readable name, e.g.
    // com.altato.jiankeyoupin:id/tv_title, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
