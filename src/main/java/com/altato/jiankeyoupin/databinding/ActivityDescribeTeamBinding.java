/*
 * Wraps activity_describe_team as a root LinearLayout and thirteen child views in public final
 * fields. inflate builds the tree and hands its root to bind. bind resolves each child by id in a
 * fixed sequence and builds the binding only if all thirteen are present; otherwise it throws,
 * naming the first id it failed to find. After that, callers read views straight from the fields.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityDescribeTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTextView edtPeopleNum;

  @NonNull
  public final LineTextView edtSalary;

  @NonNull
  public final LineTextView edtTitle;

  @NonNull
  public final LineTop libTop;

  /**
   * line1 and line2 are plain View fields, so bind accepts any view type under those ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llChooseMore;

  @NonNull
  public final LineTextlayout llEndDate;

  @NonNull
  public final LineTextlayout llGetArea;

  @NonNull
  public final LineTextlayout llJobCtg;

  @NonNull
  public final LineTextlayout llStartDate;

  @NonNull
  public final ScrollView sView;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind calls this, passing arguments in the same order as its lookups. Three LineTextView
   * and four LineTextlayout arguments sit next to each other, so a reordering among them would
   * compile but attach fields to the wrong views.
   */
  private ActivityDescribeTeamBinding(@NonNull LinearLayout rootView,
      @NonNull LineTextView edtPeopleNum, @NonNull LineTextView edtSalary,
      @NonNull LineTextView edtTitle, @NonNull LineTop libTop, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llChooseMore, @NonNull LineTextlayout llEndDate,
      @NonNull LineTextlayout llGetArea, @NonNull LineTextlayout llJobCtg,
      @NonNull LineTextlayout llStartDate, @NonNull ScrollView sView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtPeopleNum = edtPeopleNum;
    this.edtSalary = edtSalary;
    this.edtTitle = edtTitle;
    this.libTop = libTop;
    this.line1 = line1;
    this.line2 = line2;
    this.llChooseMore = llChooseMore;
    this.llEndDate = llEndDate;
    this.llGetArea = llGetArea;
    this.llJobCtg = llJobCtg;
    this.llStartDate = llStartDate;
    this.sView = sView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the root the caller inflated or
    // supplied.
    return rootView;
  }

  @NonNull
  public static ActivityDescribeTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescribeTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value as the layout root while
    // still applying parent's layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_describe_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescribeTeamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each lookup, so at a break it names the view that was null. For
    // example, if ll_jobCtg is absent, nine lookups succeed, the tenth breaks with id equal to
    // R.id.ll_jobCtg, and ll_startDate, sView and tv_ok are never searched.
    missingId: {
      id = R.id.edt_peopleNum;
      LineTextView edtPeopleNum = rootView.findViewById(id);
      if (edtPeopleNum == null) {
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

      id = R.id.ll_choose_more;
      LinearLayout llChooseMore = rootView.findViewById(id);
      if (llChooseMore == null) {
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

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException after all children were found.
      return new ActivityDescribeTeamBinding((LinearLayout) rootView, edtPeopleNum, edtSalary,
          edtTitle, libTop, line1, line2, llChooseMore, llEndDate, llGetArea, llJobCtg, llStartDate,
          sView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
