/*
 * Binds the resume preview layout to typed references. inflate builds the view tree from its
 * layout resource, bind looks up each required child by id under that root, and the private
 * constructor stores the found views in final public fields. Callers can only get an instance from
 * inflate or bind, so once one exists every field holds a view that was present when bind ran. The
 * lookups happen once, so later changes to the hierarchy, such as removing a child, are not
 * reflected in the fields. If the layout lacks any required id, bind throws instead of returning a
 * partly filled object.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.LifePhotoLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.JobTextLayout;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.business.AddResumeExperienceViewLayout;

/**
 * Implements ViewBinding so that code which only knows the interface can still call getRoot;
 * everything else is reached through the public fields.
 */
public final class ActivityResumePreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type; bind casts to
   * this type, so the outermost element of the layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's and libraries' own view classes rather than plain View, so callers can
   * use their methods directly; if a view has the right id but another class, the implicit cast of
   * the findViewById result fails with ClassCastException inside bind.
   */
  @NonNull
  public final AddResumeExperienceViewLayout addResumeExperienceViewLayout;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final MyImageView imgHealthGou;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final MyImageView imgRz;

  @NonNull
  public final MyImageView imgStuGou;

  @NonNull
  public final CircleImageView imgUserPhoto;

  @NonNull
  public final LifePhotoLayout lifePhotoLayout;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llCompleteTimes;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llInfoContent;

  @NonNull
  public final LinearLayout llLifePhoto;

  @NonNull
  public final LinearLayout llSelfDesc;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBreakTimes;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCompleteTimes;

  @NonNull
  public final TextView tvDeleteGroup;

  @NonNull
  public final TextView tvExperienceTip;

  @NonNull
  public final TextView tvGetPhone;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final TextView tvLookedTimes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvSelfDesc;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final JobTextLayout txtEducation;

  @NonNull
  public final JobTextLayout txtHeight;

  @NonNull
  public final JobTextLayout txtJobArea;

  @NonNull
  public final JobTextLayout txtJobType;

  @NonNull
  public final JobTextLayout txtProfession;

  @NonNull
  public final JobTextLayout txtSchool;

  @NonNull
  public final JobTextLayout txtSpecialty;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final JobTextLayout txtUserType;

  @NonNull
  public final JobTextLayout txtWeight;

  @NonNull
  public final ScrollView userSv;

  /**
   * view1 and view2 are typed as plain View, so any widget class carrying those ids satisfies the
   * lookup; only their presence is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private so that bind is the single place where instances are made; it stores the arguments as
   * given without checking them, relying on bind to have rejected every null first.
   */
  private ActivityResumePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AddResumeExperienceViewLayout addResumeExperienceViewLayout,
      @NonNull ImageView imgCollect, @NonNull MyImageView imgHealthGou, @NonNull ImageView imgReturn,
      @NonNull MyImageView imgRz, @NonNull MyImageView imgStuGou,
      @NonNull CircleImageView imgUserPhoto, @NonNull LifePhotoLayout lifePhotoLayout,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout llCompleteTimes,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llDocuments,
      @NonNull LinearLayout llInfoContent, @NonNull LinearLayout llLifePhoto,
      @NonNull LinearLayout llSelfDesc, @NonNull TextView tvAge, @NonNull TextView tvArea,
      @NonNull TextView tvBreakTimes, @NonNull TextView tvCall, @NonNull TextView tvCompleteTimes,
      @NonNull TextView tvDeleteGroup, @NonNull TextView tvExperienceTip,
      @NonNull TextView tvGetPhone, @NonNull TextView tvIm, @NonNull TextView tvInfoTip,
      @NonNull TextView tvLookedTimes, @NonNull TextView tvName, @NonNull TextView tvOnlineTime,
      @NonNull TextView tvSelfDesc, @NonNull TextView tvSex, @NonNull JobTextLayout txtEducation,
      @NonNull JobTextLayout txtHeight, @NonNull JobTextLayout txtJobArea,
      @NonNull JobTextLayout txtJobType, @NonNull JobTextLayout txtProfession,
      @NonNull JobTextLayout txtSchool, @NonNull JobTextLayout txtSpecialty,
      @NonNull TextView txtTitle, @NonNull JobTextLayout txtUserType,
      @NonNull JobTextLayout txtWeight, @NonNull ScrollView userSv, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.addResumeExperienceViewLayout = addResumeExperienceViewLayout;
    this.imgCollect = imgCollect;
    this.imgHealthGou = imgHealthGou;
    this.imgReturn = imgReturn;
    this.imgRz = imgRz;
    this.imgStuGou = imgStuGou;
    this.imgUserPhoto = imgUserPhoto;
    this.lifePhotoLayout = lifePhotoLayout;
    this.lineLoading = lineLoading;
    this.llCompleteTimes = llCompleteTimes;
    this.llContact = llContact;
    this.llDocuments = llDocuments;
    this.llInfoContent = llInfoContent;
    this.llLifePhoto = llLifePhoto;
    this.llSelfDesc = llSelfDesc;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvBreakTimes = tvBreakTimes;
    this.tvCall = tvCall;
    this.tvCompleteTimes = tvCompleteTimes;
    this.tvDeleteGroup = tvDeleteGroup;
    this.tvExperienceTip = tvExperienceTip;
    this.tvGetPhone = tvGetPhone;
    this.tvIm = tvIm;
    this.tvInfoTip = tvInfoTip;
    this.tvLookedTimes = tvLookedTimes;
    this.tvName = tvName;
    this.tvOnlineTime = tvOnlineTime;
    this.tvSelfDesc = tvSelfDesc;
    this.tvSex = tvSex;
    this.txtEducation = txtEducation;
    this.txtHeight = txtHeight;
    this.txtJobArea = txtJobArea;
    this.txtJobType = txtJobType;
    this.txtProfession = txtProfession;
    this.txtSchool = txtSchool;
    this.txtSpecialty = txtSpecialty;
    this.txtTitle = txtTitle;
    this.txtUserType = txtUserType;
    this.txtWeight = txtWeight;
    this.userSv = userSv;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same LinearLayout on each call; it is the view a caller attaches to show the
   * layout, and the object the other fields were searched under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is created detached, and because no parent is supplied, its own layout_ attributes
   * cannot be turned into LayoutParams for a container.
   */
  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the code then calls parent.addView on
   * it; with false, the parent may be null and only supplies layout parameters.
   */
  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is requested, so that inflate returns the
    // layout's own root rather than the parent; bind needs that root, and the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_resume_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if an id is missing and bind throws, the root is left
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Expects the layout's root, not an arbitrary ancestor. findViewById searches the given view and
   * its descendants, so a container holding this layout would still find the ids, but the
   * LinearLayout cast at the end fails unless that container is itself a LinearLayout.
   */
  @NonNull
  public static ActivityResumePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block stands in for per-view exception handling: each successful lookup falls
    // through to the next, the first null jumps past the return to the throw below, and the views
    // after it are never searched.
    missingId: {
      // id is assigned before every lookup, never after, so at any break it names exactly the
      // lookup that returned null.
      id = R.id.addResumeExperienceViewLayout;
      AddResumeExperienceViewLayout addResumeExperienceViewLayout = rootView.findViewById(id);
      if (addResumeExperienceViewLayout == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_health_gou;
      MyImageView imgHealthGou = rootView.findViewById(id);
      if (imgHealthGou == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = rootView.findViewById(id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.img_rz;
      MyImageView imgRz = rootView.findViewById(id);
      if (imgRz == null) {
        break missingId;
      }

      id = R.id.img_stu_gou;
      MyImageView imgStuGou = rootView.findViewById(id);
      if (imgStuGou == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      CircleImageView imgUserPhoto = rootView.findViewById(id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.life_photo_layout;
      LifePhotoLayout lifePhotoLayout = rootView.findViewById(id);
      if (lifePhotoLayout == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_complete_times;
      LinearLayout llCompleteTimes = rootView.findViewById(id);
      if (llCompleteTimes == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_documents;
      LinearLayout llDocuments = rootView.findViewById(id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.ll_info_content;
      LinearLayout llInfoContent = rootView.findViewById(id);
      if (llInfoContent == null) {
        break missingId;
      }

      id = R.id.ll_life_photo;
      LinearLayout llLifePhoto = rootView.findViewById(id);
      if (llLifePhoto == null) {
        break missingId;
      }

      id = R.id.ll_self_desc;
      LinearLayout llSelfDesc = rootView.findViewById(id);
      if (llSelfDesc == null) {
        break missingId;
      }

      // Example: if every view up to ll_self_desc is present but tv_age is absent, the check below
      // breaks out with id equal to R.id.tv_age, and tv_area and the later ids are not looked up.
      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_break_times;
      TextView tvBreakTimes = rootView.findViewById(id);
      if (tvBreakTimes == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_complete_times;
      TextView tvCompleteTimes = rootView.findViewById(id);
      if (tvCompleteTimes == null) {
        break missingId;
      }

      id = R.id.tv_delete_group;
      TextView tvDeleteGroup = rootView.findViewById(id);
      if (tvDeleteGroup == null) {
        break missingId;
      }

      id = R.id.tv_experience_tip;
      TextView tvExperienceTip = rootView.findViewById(id);
      if (tvExperienceTip == null) {
        break missingId;
      }

      id = R.id.tv_get_phone;
      TextView tvGetPhone = rootView.findViewById(id);
      if (tvGetPhone == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.tv_info_tip;
      TextView tvInfoTip = rootView.findViewById(id);
      if (tvInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_looked_times;
      TextView tvLookedTimes = rootView.findViewById(id);
      if (tvLookedTimes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = rootView.findViewById(id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_self_desc;
      TextView tvSelfDesc = rootView.findViewById(id);
      if (tvSelfDesc == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.txt_education;
      JobTextLayout txtEducation = rootView.findViewById(id);
      if (txtEducation == null) {
        break missingId;
      }

      id = R.id.txt_height;
      JobTextLayout txtHeight = rootView.findViewById(id);
      if (txtHeight == null) {
        break missingId;
      }

      id = R.id.txt_job_area;
      JobTextLayout txtJobArea = rootView.findViewById(id);
      if (txtJobArea == null) {
        break missingId;
      }

      id = R.id.txt_job_type;
      JobTextLayout txtJobType = rootView.findViewById(id);
      if (txtJobType == null) {
        break missingId;
      }

      id = R.id.txt_profession;
      JobTextLayout txtProfession = rootView.findViewById(id);
      if (txtProfession == null) {
        break missingId;
      }

      id = R.id.txt_school;
      JobTextLayout txtSchool = rootView.findViewById(id);
      if (txtSchool == null) {
        break missingId;
      }

      id = R.id.txt_specialty;
      JobTextLayout txtSpecialty = rootView.findViewById(id);
      if (txtSpecialty == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_type;
      JobTextLayout txtUserType = rootView.findViewById(id);
      if (txtUserType == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      JobTextLayout txtWeight = rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.user_sv;
      ScrollView userSv = rootView.findViewById(id);
      if (userSv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Last of the required lookups; reaching the return below means none of the findViewById
      // calls returned null.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, which matches the getRoot return type; a root
      // of another type fails here with ClassCastException even after all child lookups succeeded.
      return new ActivityResumePreviewBinding((LinearLayout) rootView,
          addResumeExperienceViewLayout, imgCollect, imgHealthGou, imgReturn, imgRz, imgStuGou,
          imgUserPhoto, lifePhotoLayout, lineLoading, llCompleteTimes, llContact, llDocuments,
          llInfoContent, llLifePhoto, llSelfDesc, tvAge, tvArea, tvBreakTimes, tvCall,
          tvCompleteTimes, tvDeleteGroup, tvExperienceTip, tvGetPhone, tvIm, tvInfoTip,
          tvLookedTimes, tvName, tvOnlineTime, tvSelfDesc, tvSex, txtEducation, txtHeight,
          txtJobArea, txtJobType, txtProfession, txtSchool, txtSpecialty, txtTitle, txtUserType,
          txtWeight, userSv, view1, view2);
    }
    // Turns the numeric id back into its resource name in package:type/entry form, for example
    // ending in id/tv_age, so the error names the id as written in the layout rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name, and no binding object is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
