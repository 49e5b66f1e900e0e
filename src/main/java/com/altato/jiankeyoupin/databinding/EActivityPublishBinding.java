/*
 * Binds the views of the R.layout.e_activity_publish layout to typed, final fields so callers can
 * reach each one without repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up all forty-seven child ids in a fixed order and passes the
 * results to the private constructor. A binding object is created only when every listed view was
 * found; otherwise bind throws and names the first id it could not find. The fields are set once
 * and never reassigned, so one binding stays tied to one view tree.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.EntShowTimeLayout;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyEditText;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.widget.CommonItemEntView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot. The class is final
 * and its constructor private, so instances come only from inflate or bind.
 */
public final class EActivityPublishBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the view it is given to LinearLayout, so the layout's
   * root element has to be a LinearLayout; otherwise bind fails with a ClassCastException before
   * any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from one id in bind, and its declared type is the type the
   * found view is cast to. If the layout puts a view of an unrelated class under that id, bind
   * throws a ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final EditText editContactInfo;

  /**
   * Uses the project's own MyEditText type, so the element under edit_content must be that class
   * or a subclass of it, not a plain EditText.
   */
  @NonNull
  public final MyEditText editContent;

  @NonNull
  public final EditText editSalaryMax;

  @NonNull
  public final EditText editSalaryMin;

  @NonNull
  public final EntShowTimeLayout entShowTimeLayout;

  @NonNull
  public final MyImageView imgTimeFree;

  @NonNull
  public final CommonItemEntView layoutAddress;

  @NonNull
  public final CommonItemEntView layoutArea;

  @NonNull
  public final CommonItemEntView layoutBoutique;

  @NonNull
  public final LinearLayout layoutContactInfo;

  @NonNull
  public final CommonItemEntView layoutContactName;

  @NonNull
  public final CommonItemEntView layoutCount;

  @NonNull
  public final CommonItemEntView layoutEducation;

  @NonNull
  public final CommonItemEntView layoutExperience;

  @NonNull
  public final CommonItemEntView layoutMore;

  @NonNull
  public final LinearLayout layoutSalaryUnit;

  @NonNull
  public final CommonItemEntView layoutSettlement;

  @NonNull
  public final CommonItemEntView layoutSpot;

  @NonNull
  public final CommonItemEntView layoutTitle;

  @NonNull
  public final LinearLayout layoutWorkDate;

  @NonNull
  public final LinearLayout layoutWorkTime;

  @NonNull
  public final LinearLayout layoutWorkTimeFree;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout llBoutiqueQuestion;

  @NonNull
  public final LineTextlayout llCloseDate;

  @NonNull
  public final LineTextlayout llEndDate;

  @NonNull
  public final LineTextlayout llSexLimit;

  @NonNull
  public final LineTextlayout llStartDate;

  @NonNull
  public final RadioButton rbSalaryCustom;

  @NonNull
  public final RadioButton rbSalaryFace;

  @NonNull
  public final RadioGroup rgSalary;

  @NonNull
  public final RelativeLayout rlSalary;

  @NonNull
  public final ScrollView sView;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvContactTip;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvDistribute;

  @NonNull
  public final TextView tvEditNumberLib;

  @NonNull
  public final TextView tvSalaryAnd;

  @NonNull
  public final TextView tvSalaryUnit;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTop;

  /**
   * Declared as plain View, so any view class under v_bottom satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vSalaryDivider;

  /**
   * Receives the views in the same order as the fields are declared. bind passes them by position,
   * so adding a view means changing the parameter list, the assignments and the call in bind
   * together.
   */
  private EActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull EditText editContactInfo,
      @NonNull MyEditText editContent, @NonNull EditText editSalaryMax,
      @NonNull EditText editSalaryMin, @NonNull EntShowTimeLayout entShowTimeLayout,
      @NonNull MyImageView imgTimeFree, @NonNull CommonItemEntView layoutAddress,
      @NonNull CommonItemEntView layoutArea, @NonNull CommonItemEntView layoutBoutique,
      @NonNull LinearLayout layoutContactInfo, @NonNull CommonItemEntView layoutContactName,
      @NonNull CommonItemEntView layoutCount, @NonNull CommonItemEntView layoutEducation,
      @NonNull CommonItemEntView layoutExperience, @NonNull CommonItemEntView layoutMore,
      @NonNull LinearLayout layoutSalaryUnit, @NonNull CommonItemEntView layoutSettlement,
      @NonNull CommonItemEntView layoutSpot, @NonNull CommonItemEntView layoutTitle,
      @NonNull LinearLayout layoutWorkDate, @NonNull LinearLayout layoutWorkTime,
      @NonNull LinearLayout layoutWorkTimeFree, @NonNull LineTop libTop,
      @NonNull LinearLayout llBoutiqueQuestion, @NonNull LineTextlayout llCloseDate,
      @NonNull LineTextlayout llEndDate, @NonNull LineTextlayout llSexLimit,
      @NonNull LineTextlayout llStartDate, @NonNull RadioButton rbSalaryCustom,
      @NonNull RadioButton rbSalaryFace, @NonNull RadioGroup rgSalary,
      @NonNull RelativeLayout rlSalary, @NonNull ScrollView sView, @NonNull TextView tvAddTime,
      @NonNull TextView tvContactInfo, @NonNull TextView tvContactNumber,
      @NonNull TextView tvContactTip, @NonNull TextView tvContentCount,
      @NonNull TextView tvContentTip, @NonNull TextView tvDistribute,
      @NonNull TextView tvEditNumberLib, @NonNull TextView tvSalaryAnd,
      @NonNull TextView tvSalaryUnit, @NonNull TextView tvStart, @NonNull TextView tvTop,
      @NonNull View vBottom, @NonNull View vSalaryDivider) {
    this.rootView = rootView;
    this.editContactInfo = editContactInfo;
    this.editContent = editContent;
    this.editSalaryMax = editSalaryMax;
    this.editSalaryMin = editSalaryMin;
    this.entShowTimeLayout = entShowTimeLayout;
    this.imgTimeFree = imgTimeFree;
    this.layoutAddress = layoutAddress;
    this.layoutArea = layoutArea;
    this.layoutBoutique = layoutBoutique;
    this.layoutContactInfo = layoutContactInfo;
    this.layoutContactName = layoutContactName;
    this.layoutCount = layoutCount;
    this.layoutEducation = layoutEducation;
    this.layoutExperience = layoutExperience;
    this.layoutMore = layoutMore;
    this.layoutSalaryUnit = layoutSalaryUnit;
    this.layoutSettlement = layoutSettlement;
    this.layoutSpot = layoutSpot;
    this.layoutTitle = layoutTitle;
    this.layoutWorkDate = layoutWorkDate;
    this.layoutWorkTime = layoutWorkTime;
    this.layoutWorkTimeFree = layoutWorkTimeFree;
    this.libTop = libTop;
    this.llBoutiqueQuestion = llBoutiqueQuestion;
    this.llCloseDate = llCloseDate;
    this.llEndDate = llEndDate;
    this.llSexLimit = llSexLimit;
    this.llStartDate = llStartDate;
    this.rbSalaryCustom = rbSalaryCustom;
    this.rbSalaryFace = rbSalaryFace;
    this.rgSalary = rgSalary;
    this.rlSalary = rlSalary;
    this.sView = sView;
    this.tvAddTime = tvAddTime;
    this.tvContactInfo = tvContactInfo;
    this.tvContactNumber = tvContactNumber;
    this.tvContactTip = tvContactTip;
    this.tvContentCount = tvContentCount;
    this.tvContentTip = tvContentTip;
    this.tvDistribute = tvDistribute;
    this.tvEditNumberLib = tvEditNumberLib;
    this.tvSalaryAnd = tvSalaryAnd;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvStart = tvStart;
    this.tvTop = tvTop;
    this.vBottom = vBottom;
    this.vSalaryDivider = vSalaryDivider;
  }

  /**
   * Returns the same LinearLayout that bind received: the top view a caller needs when placing the
   * whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The resulting root gets no layout params from a parent
   * and is not attached anywhere, so the caller has to add or set it itself.
   */
  @NonNull
  public static EActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static EActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params that fit it, but always with
    // attachToRoot false. The returned view is therefore the layout's own root rather than the
    // parent, which is what bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.e_activity_publish, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so the root added here is the same view that bind then
      // inspects.
      parent.addView(root);
    }
    // A missing view surfaces here as a NullPointerException from bind, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided rootView is a LinearLayout that contains
   * every id below. findViewById searches rootView itself and all its descendants.
   */
  @NonNull
  public static EActivityPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only the
    // return at its end leaves bind normally.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.edit_contact_info;
      EditText editContactInfo = rootView.findViewById(id);
      // A null result means the id is absent from this tree. The remaining lookups are skipped, so
      // only the first missing id in this order is ever reported.
      if (editContactInfo == null) {
        break missingId;
      }

      id = R.id.edit_content;
      MyEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_salary_max;
      EditText editSalaryMax = rootView.findViewById(id);
      if (editSalaryMax == null) {
        break missingId;
      }

      id = R.id.edit_salary_min;
      EditText editSalaryMin = rootView.findViewById(id);
      if (editSalaryMin == null) {
        break missingId;
      }

      // This id is written in camel case, unlike most ids here, which use underscores. The field
      // name and the id are matched only by this line, so renaming the id in the layout means
      // changing this reference too.
      id = R.id.entShowTimeLayout;
      EntShowTimeLayout entShowTimeLayout = rootView.findViewById(id);
      if (entShowTimeLayout == null) {
        break missingId;
      }

      id = R.id.img_time_free;
      MyImageView imgTimeFree = rootView.findViewById(id);
      if (imgTimeFree == null) {
        break missingId;
      }

      id = R.id.layout_address;
      CommonItemEntView layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_area;
      CommonItemEntView layoutArea = rootView.findViewById(id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_boutique;
      CommonItemEntView layoutBoutique = rootView.findViewById(id);
      if (layoutBoutique == null) {
        break missingId;
      }

      id = R.id.layout_contact_info;
      LinearLayout layoutContactInfo = rootView.findViewById(id);
      if (layoutContactInfo == null) {
        break missingId;
      }

      id = R.id.layout_contact_name;
      CommonItemEntView layoutContactName = rootView.findViewById(id);
      if (layoutContactName == null) {
        break missingId;
      }

      id = R.id.layout_count;
      CommonItemEntView layoutCount = rootView.findViewById(id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_education;
      CommonItemEntView layoutEducation = rootView.findViewById(id);
      if (layoutEducation == null) {
        break missingId;
      }

      id = R.id.layout_experience;
      CommonItemEntView layoutExperience = rootView.findViewById(id);
      if (layoutExperience == null) {
        break missingId;
      }

      id = R.id.layout_more;
      CommonItemEntView layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_salary_unit;
      LinearLayout layoutSalaryUnit = rootView.findViewById(id);
      if (layoutSalaryUnit == null) {
        break missingId;
      }

      id = R.id.layout_settlement;
      CommonItemEntView layoutSettlement = rootView.findViewById(id);
      if (layoutSettlement == null) {
        break missingId;
      }

      id = R.id.layout_spot;
      CommonItemEntView layoutSpot = rootView.findViewById(id);
      if (layoutSpot == null) {
        break missingId;
      }

      id = R.id.layout_title;
      CommonItemEntView layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_work_date;
      LinearLayout layoutWorkDate = rootView.findViewById(id);
      if (layoutWorkDate == null) {
        break missingId;
      }

      id = R.id.layout_work_time;
      LinearLayout layoutWorkTime = rootView.findViewById(id);
      if (layoutWorkTime == null) {
        break missingId;
      }

      id = R.id.layout_work_time_free;
      LinearLayout layoutWorkTimeFree = rootView.findViewById(id);
      if (layoutWorkTimeFree == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.ll_boutique_question;
      LinearLayout llBoutiqueQuestion = rootView.findViewById(id);
      if (llBoutiqueQuestion == null) {
        break missingId;
      }

      id = R.id.ll_close_date;
      LineTextlayout llCloseDate = rootView.findViewById(id);
      if (llCloseDate == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LineTextlayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_sex_limit;
      LineTextlayout llSexLimit = rootView.findViewById(id);
      if (llSexLimit == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LineTextlayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      // The two radio buttons and their group are found independently by id. bind does not check
      // that rb_salary_custom and rb_salary_face sit inside rg_salary.
      id = R.id.rb_salary_custom;
      RadioButton rbSalaryCustom = rootView.findViewById(id);
      if (rbSalaryCustom == null) {
        break missingId;
      }

      id = R.id.rb_salary_face;
      RadioButton rbSalaryFace = rootView.findViewById(id);
      if (rbSalaryFace == null) {
        break missingId;
      }

      id = R.id.rg_salary;
      RadioGroup rgSalary = rootView.findViewById(id);
      if (rgSalary == null) {
        break missingId;
      }

      id = R.id.rl_salary;
      RelativeLayout rlSalary = rootView.findViewById(id);
      if (rlSalary == null) {
        break missingId;
      }

      id = R.id.sView;
      ScrollView sView = rootView.findViewById(id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      TextView tvContactInfo = rootView.findViewById(id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      TextView tvContactNumber = rootView.findViewById(id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_contact_tip;
      TextView tvContactTip = rootView.findViewById(id);
      if (tvContactTip == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = rootView.findViewById(id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = rootView.findViewById(id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.tv_distribute;
      TextView tvDistribute = rootView.findViewById(id);
      if (tvDistribute == null) {
        break missingId;
      }

      id = R.id.tv_edit_number_lib;
      TextView tvEditNumberLib = rootView.findViewById(id);
      if (tvEditNumberLib == null) {
        break missingId;
      }

      id = R.id.tv_salary_and;
      TextView tvSalaryAnd = rootView.findViewById(id);
      if (tvSalaryAnd == null) {
        break missingId;
      }

      id = R.id.tv_salary_unit;
      TextView tvSalaryUnit = rootView.findViewById(id);
      if (tvSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // v_bottom is fetched as a plain View, so no cast can fail here; only a missing id stops
      // bind.
      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_salary_divider;
      View vSalaryDivider = rootView.findViewById(id);
      if (vSalaryDivider == null) {
        break missingId;
      }

      // Reached only when all forty-seven lookups returned non-null views, so every @NonNull field
      // of the new binding holds a real view.
      return new EActivityPublishBinding((LinearLayout) rootView, editContactInfo, editContent,
          editSalaryMax, editSalaryMin, entShowTimeLayout, imgTimeFree, layoutAddress, layoutArea,
          layoutBoutique, layoutContactInfo, layoutContactName, layoutCount, layoutEducation,
          layoutExperience, layoutMore, layoutSalaryUnit, layoutSettlement, layoutSpot, layoutTitle,
          layoutWorkDate, layoutWorkTime, layoutWorkTimeFree, libTop, llBoutiqueQuestion,
          llCloseDate, llEndDate, llSexLimit, llStartDate, rbSalaryCustom, rbSalaryFace, rgSalary,
          rlSalary, sView, tvAddTime, tvContactInfo, tvContactNumber, tvContactTip, tvContentCount,
          tvContentTip, tvDistribute, tvEditNumberLib, tvSalaryAnd, tvSalaryUnit, tvStart, tvTop,
          vBottom, vSalaryDivider);
    }
    // Turns the failing numeric id into its full resource name of the form package:id/entry. For
    // example, if edit_content was the first view not found, the message ends in id/edit_content
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException to match the @NonNull fields that would otherwise lack a view;
    // callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
