/*
 * Wraps activity_describe_requirements, the largest layout here, as a root LinearLayout and
 * eighteen child views exposed as public final fields. inflate creates the tree and bind resolves
 * all eighteen children in one fixed sequence. Only when every lookup succeeds does bind call the
 * private constructor; otherwise it throws with the first missing id's name. Because the fields
 * are final and set once, a binding always reflects the single tree passed to bind.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.EntShowTimeLayout;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityDescribeRequirementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final LineTextView edtSalary;

  @NonNull
  public final LineTextView edtTitle;

  @NonNull
  public final EntShowTimeLayout entShowTimeLayout;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LineTextlayout llChooseCategory;

  @NonNull
  public final LinearLayout llChooseMore;

  @NonNull
  public final LineTextlayout llChooseSex;

  @NonNull
  public final LineTextlayout llEndDate;

  @NonNull
  public final LineTextlayout llGetArea;

  @NonNull
  public final LineTextlayout llJobCtg;

  @NonNull
  public final LineTextlayout llStartDate;

  @NonNull
  public final LineTextlayout rlUnit;

  @NonNull
  public final ScrollView sView;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so a binding comes only from bind. The arguments follow the same order as the lookups
   * in bind. Swapping two arguments of the same type, such as llEndDate and llStartDate, would
   * still compile but would wire those fields to each other's views.
   */
  private ActivityDescribeRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDesc, @NonNull LineTextView edtSalary, @NonNull LineTextView edtTitle,
      @NonNull EntShowTimeLayout entShowTimeLayout, @NonNull LineTop libTop, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llAddTime, @NonNull LineTextlayout llChooseCategory,
      @NonNull LinearLayout llChooseMore, @NonNull LineTextlayout llChooseSex,
      @NonNull LineTextlayout llEndDate, @NonNull LineTextlayout llGetArea,
      @NonNull LineTextlayout llJobCtg, @NonNull LineTextlayout llStartDate,
      @NonNull LineTextlayout rlUnit, @NonNull ScrollView sView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtDesc = edtDesc;
    this.edtSalary = edtSalary;
    this.edtTitle = edtTitle;
    this.entShowTimeLayout = entShowTimeLayout;
    this.libTop = libTop;
    this.line1 = line1;
    this.line2 = line2;
    this.llAddTime = llAddTime;
    this.llChooseCategory = llChooseCategory;
    this.llChooseMore = llChooseMore;
    this.llChooseSex = llChooseSex;
    this.llEndDate = llEndDate;
    this.llGetArea = llGetArea;
    this.llJobCtg = llJobCtg;
    this.llStartDate = llStartDate;
    this.rlUnit = rlUnit;
    this.sView = sView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, typed as LinearLayout. Putting it into a window or
    // container is the caller's job, unless inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static ActivityDescribeRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescribeRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned value as the layout root, which bind needs, while parent
    // still supplies fitting layout params. If attachToParent is true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_describe_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescribeRequirementsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets every failed lookup share one exit: break skips the remaining
    // lookups and the constructor call, and lands at the error path with id already set. A layout
    // missing both ll_getArea and tv_ok reports only ll_getArea, because it is checked first; the
    // tv_ok gap shows up only once the first is resolved.
    missingId: {
      id = R.id.edt_desc;
      // findViewById takes its type from the assignment. So a view found under edt_desc that is
      // not an EditText fails here with ClassCastException, rather than being caught by the null
      // check.
      EditText edtDesc = rootView.findViewById(id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edt_salary;
      LineTextView edtSalary = rootView.findViewById(id);
      if (edtSalary == null) {
        break missingId;
      }

      id = R.id.edt_title;
      LineTextView edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.entShowTimeLayout;
      EntShowTimeLayout entShowTimeLayout = rootView.findViewById(id);
      if (entShowTimeLayout == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_addTime;
      LinearLayout llAddTime = rootView.findViewById(id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.ll_choose_category;
      LineTextlayout llChooseCategory = rootView.findViewById(id);
      if (llChooseCategory == null) {
        break missingId;
      }

      id = R.id.ll_choose_more;
      LinearLayout llChooseMore = rootView.findViewById(id);
      if (llChooseMore == null) {
        break missingId;
      }

      id = R.id.ll_choose_sex;
      LineTextlayout llChooseSex = rootView.findViewById(id);
      if (llChooseSex == null) {
        break missingId;
      }

      id = R.id.ll_endDate;
      LineTextlayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_getArea;
      LineTextlayout llGetArea = rootView.findViewById(id);
      if (llGetArea == null) {
        break missingId;
      }

      id = R.id.ll_jobCtg;
      LineTextlayout llJobCtg = rootView.findViewById(id);
      if (llJobCtg == null) {
        break missingId;
      }

      id = R.id.ll_startDate;
      LineTextlayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.rl_unit;
      LineTextlayout rlUnit = rootView.findViewById(id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.sView;
      ScrollView sView = rootView.findViewById(id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityDescribeRequirementsBinding((LinearLayout) rootView, edtDesc, edtSalary,
          edtTitle, entShowTimeLayout, libTop, line1, line2, llAddTime, llChooseCategory,
          llChooseMore, llChooseSex, llEndDate, llGetArea, llJobCtg, llStartDate, rlUnit, sView,
          tvOk);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
