/*
 * Copies views from the dialog's root view into the fields of an IMEnrollDialog and routes taps on
 * the enroll text and the close icon to the dialog's onViewClicked, then undoes all of it in
 * unbind. The constructor does the work: required views are looked up first and fail at once if
 * absent, optional ones may leave their fields null. The two clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after it has nulled every target
 * field. The binding is single use: once unbind has run, the object holds no target and cannot be
 * rebound.
 */
package com.albevan.nim.uikit.ralvonia.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altato.jiankeyoupin.IdRes3;

public class IMEnrollDialog_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound-state flag: non-null from construction until the first unbind, which is
   * how a second unbind is detected.
   */
  private IMEnrollDialog target;

  /**
   * Kept only so unbind can remove the click listener set on it; the same view also goes into
   * target.tvEnroll.
   */
  private View viewTvEnroll;

  private View viewIvClose;

  @UiThread
  public IMEnrollDialog_ViewBinding(final IMEnrollDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view is not an
    // ImageView; the quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, IdRes3.iv_head, "field 'ivHead'", ImageView.class);
    target.clContent = Utils.findRequiredViewAsType(source, IdRes3.cl_content, "field 'clContent'", ConstraintLayout.class);
    // Looked up and cast in two steps because the same view is needed both as the typed field and
    // as the listener host.
    view = Utils.findRequiredView(source, IdRes3.tv_enroll, "field 'tvEnroll' and method 'onViewClicked'");
    target.tvEnroll = Utils.castView(view, IdRes3.tv_enroll, "field 'tvEnroll'", TextView.class);
    viewTvEnroll = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap on enroll reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views share this handler, so onViewClicked has to tell them apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    target.tvJobTitle = Utils.findRequiredViewAsType(source, IdRes3.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvJobSettlementType = Utils.findRequiredViewAsType(source, IdRes3.tv_job_settlement_type, "field 'tvJobSettlementType'", TextView.class);
    target.tvJobSalary = Utils.findRequiredViewAsType(source, IdRes3.tv_job_salary, "field 'tvJobSalary'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, IdRes3.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, IdRes3.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, IdRes3.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on every lookup is optional: a layout without the id leaves the field null, so
    // code reading these fields must check for null.
    target.ivJobType = Utils.findOptionalViewAsType(source, IdRes3.iv_job_type, "field 'ivJobType'", ImageView.class);
    target.guideLeft = Utils.findOptionalViewAsType(source, IdRes3.guide_left, "field 'guideLeft'", Guideline.class);
    target.guideTop = Utils.findOptionalViewAsType(source, IdRes3.guide_top, "field 'guideTop'", Guideline.class);
    target.tvCompanyName = Utils.findOptionalViewAsType(source, IdRes3.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAge = Utils.findOptionalViewAsType(source, IdRes3.tv_age, "field 'tvAge'", TextView.class);
    target.tvEducation = Utils.findOptionalViewAsType(source, IdRes3.tv_education, "field 'tvEducation'", TextView.class);
    target.tvExperience = Utils.findOptionalViewAsType(source, IdRes3.tv_experience, "field 'tvExperience'", TextView.class);
    target.llRequirement = Utils.findOptionalViewAsType(source, IdRes3.ll_requirement, "field 'llRequirement'", LinearLayout.class);
    target.tvCity = Utils.findOptionalViewAsType(source, IdRes3.tv_city, "field 'tvCity'", TextView.class);
    // A plain findViewById with no type check; it yields null when the layout has no such id.
    target.viewAreaVerticalLine = source.findViewById(IdRes3.view_area_vertical_line);
    target.tvArea = Utils.findOptionalViewAsType(source, IdRes3.tv_area, "field 'tvArea'", TextView.class);
    target.viewDistanceVerticalLine = source.findViewById(IdRes3.view_distance_vertical_line);
    target.groupCity = Utils.findOptionalViewAsType(source, IdRes3.group_city, "field 'groupCity'", Group.class);
    target.groupArea = Utils.findOptionalViewAsType(source, IdRes3.group_area, "field 'groupArea'", Group.class);
    target.groupDistance = Utils.findOptionalViewAsType(source, IdRes3.group_distance, "field 'groupDistance'", Group.class);
    target.tvWorkingTimeFirst = Utils.findOptionalViewAsType(source, IdRes3.tv_working_time_first, "field 'tvWorkingTimeFirst'", TextView.class);
    target.tvWorkingTimeSecond = Utils.findOptionalViewAsType(source, IdRes3.tv_working_time_second, "field 'tvWorkingTimeSecond'", TextView.class);
    target.tvWorkingTimeThree = Utils.findOptionalViewAsType(source, IdRes3.tv_working_time_three, "field 'tvWorkingTimeThree'", TextView.class);
    target.tvWorkingTimeMore = Utils.findOptionalViewAsType(source, IdRes3.tv_working_time_more, "field 'tvWorkingTimeMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMEnrollDialog target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.clContent = null;
    target.tvEnroll = null;
    target.tvJobTitle = null;
    target.tvJobSettlementType = null;
    target.tvJobSalary = null;
    target.tvDistance = null;
    target.ivClose = null;
    target.ivJobType = null;
    target.guideLeft = null;
    target.guideTop = null;
    target.tvCompanyName = null;
    target.tvAge = null;
    target.tvEducation = null;
    target.tvExperience = null;
    target.llRequirement = null;
    target.tvCity = null;
    target.viewAreaVerticalLine = null;
    target.tvArea = null;
    target.viewDistanceVerticalLine = null;
    target.groupCity = null;
    target.groupArea = null;
    target.groupDistance = null;
    target.tvWorkingTimeFirst = null;
    target.tvWorkingTimeSecond = null;
    target.tvWorkingTimeThree = null;
    target.tvWorkingTimeMore = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the dialog after unbinding.
    viewTvEnroll.setOnClickListener(null);
    viewTvEnroll = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
