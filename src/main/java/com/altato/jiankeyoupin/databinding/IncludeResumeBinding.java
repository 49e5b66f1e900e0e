/*
 * Holds typed references to the views of the include_resume layout, so callers reach each view
 * through a public final field instead of looking it up again. inflate adds the layout's content
 * into a required parent and then hands that parent to bind, so the parent becomes the binding's
 * root. bind can also be called directly on any view that already contains the layout. It looks up
 * the ids one by one in a fixed order and either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. The only constructor is private, so
 * every instance comes out of bind with every field set.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.LifePhotoLayout;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineStars;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;

import java.util.Objects;

public final class IncludeResumeBinding implements ViewBinding {
  /**
   * The view handed to bind, which getRoot returns. When the binding comes from inflate, this is
   * the caller's parent group rather than a view created by the inflation, so it can hold other
   * children besides this layout's content.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView entDealTime;

  @NonNull
  public final ImageView imgCertification;

  @NonNull
  public final ImageView imgEntcertification;

  @NonNull
  public final XCRoundRectImageView imgHealth;

  @NonNull
  public final XCRoundRectImageView imgStu;

  @NonNull
  public final CircleImageView imgUserResumeUserPhoto;

  @NonNull
  public final ImageView imgUserResumeV;

  @NonNull
  public final LifePhotoLayout lifePhotoLayout;

  /**
   * Typed as plain View, so bind takes whatever view class carries this id without a cast; line2
   * below works the same way.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llEntDeal;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llLifephoto;

  @NonNull
  public final LinearLayout llStuCard;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llZs;

  @NonNull
  public final LineStars ratUserResumeBar;

  @NonNull
  public final TextView ratUserScore;

  @NonNull
  public final RelativeLayout rlStar;

  @NonNull
  public final TextView stuTitle;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LineTextView txtBirthday;

  @NonNull
  public final TextView txtHealtNo;

  @NonNull
  public final LineTextlayout txtHealthCard;

  @NonNull
  public final TextView txtResumeComplaint;

  @NonNull
  public final TextView txtResumeEdit;

  @NonNull
  public final TextView txtResumeExperience;

  @NonNull
  public final LineTextView txtResumeHeight;

  @NonNull
  public final LineTextView txtResumeIdcard;

  @NonNull
  public final LineTextView txtResumeName;

  @NonNull
  public final LineTextView txtResumePlace;

  @NonNull
  public final LineTextView txtResumeSchool;

  @NonNull
  public final LineTextView txtResumeSex;

  @NonNull
  public final LineTextView txtResumeWeight;

  @NonNull
  public final LineTextlayout txtStuCard;

  @NonNull
  public final TextView txtStuNo;

  private IncludeResumeBinding(@NonNull View rootView, @NonNull TextView entDealTime,
      @NonNull ImageView imgCertification, @NonNull ImageView imgEntcertification,
      @NonNull XCRoundRectImageView imgHealth, @NonNull XCRoundRectImageView imgStu,
      @NonNull CircleImageView imgUserResumeUserPhoto, @NonNull ImageView imgUserResumeV,
      @NonNull LifePhotoLayout lifePhotoLayout, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llBaseInfo, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llEntDeal, @NonNull LinearLayout llHealth,
      @NonNull LinearLayout llLifephoto, @NonNull LinearLayout llStuCard,
      @NonNull LinearLayout llTwo, @NonNull LinearLayout llZs,
      @NonNull LineStars ratUserResumeBar, @NonNull TextView ratUserScore,
      @NonNull RelativeLayout rlStar, @NonNull TextView stuTitle, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvCompany, @NonNull TextView tvLine, @NonNull TextView tvTip,
      @NonNull LineTextView txtBirthday, @NonNull TextView txtHealtNo,
      @NonNull LineTextlayout txtHealthCard, @NonNull TextView txtResumeComplaint,
      @NonNull TextView txtResumeEdit, @NonNull TextView txtResumeExperience,
      @NonNull LineTextView txtResumeHeight, @NonNull LineTextView txtResumeIdcard,
      @NonNull LineTextView txtResumeName, @NonNull LineTextView txtResumePlace,
      @NonNull LineTextView txtResumeSchool, @NonNull LineTextView txtResumeSex,
      @NonNull LineTextView txtResumeWeight, @NonNull LineTextlayout txtStuCard,
      @NonNull TextView txtStuNo) {
    // Each field is final and assigned once here, so a binding keeps pointing at the views found
    // during its own bind call; a fresh inflation of the layout needs a new binding.
    this.rootView = rootView;
    this.entDealTime = entDealTime;
    this.imgCertification = imgCertification;
    this.imgEntcertification = imgEntcertification;
    this.imgHealth = imgHealth;
    this.imgStu = imgStu;
    this.imgUserResumeUserPhoto = imgUserResumeUserPhoto;
    this.imgUserResumeV = imgUserResumeV;
    this.lifePhotoLayout = lifePhotoLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.llBaseInfo = llBaseInfo;
    this.llCompany = llCompany;
    this.llEntDeal = llEntDeal;
    this.llHealth = llHealth;
    this.llLifephoto = llLifephoto;
    this.llStuCard = llStuCard;
    this.llTwo = llTwo;
    this.llZs = llZs;
    this.ratUserResumeBar = ratUserResumeBar;
    this.ratUserScore = ratUserScore;
    this.rlStar = rlStar;
    this.stuTitle = stuTitle;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCompany = tvCompany;
    this.tvLine = tvLine;
    this.tvTip = tvTip;
    this.txtBirthday = txtBirthday;
    this.txtHealtNo = txtHealtNo;
    this.txtHealthCard = txtHealthCard;
    this.txtResumeComplaint = txtResumeComplaint;
    this.txtResumeEdit = txtResumeEdit;
    this.txtResumeExperience = txtResumeExperience;
    this.txtResumeHeight = txtResumeHeight;
    this.txtResumeIdcard = txtResumeIdcard;
    this.txtResumeName = txtResumeName;
    this.txtResumePlace = txtResumePlace;
    this.txtResumeSchool = txtResumeSchool;
    this.txtResumeSex = txtResumeSex;
    this.txtResumeWeight = txtResumeWeight;
    this.txtStuCard = txtStuCard;
    this.txtStuNo = txtStuNo;
  }

  /**
   * Returns the root given to bind, which for inflate is the caller's container rather than the
   * layout's own top view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no unattached variant here: the layout is always added into parent and the parent is
   * then bound, so callers get back a binding whose root is their own container.
   */
  @NonNull
  public static IncludeResumeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming the argument, before the inflater runs, because a null
    // parent could neither receive the inflated views nor serve as the root for bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated content to parent
    // and returns parent itself, so the return value carries nothing new and is not kept.
    inflater.inflate(R.layout.include_resume, parent);
    // The search covers the whole parent, not just the newly added content. findViewById returns
    // the first match it meets, so if parent already held a view with one of these ids, that view
    // could be the one bound.
    return bind(parent);
  }

  /**
   * Walks the ids in the fixed order below against rootView and its descendants, and the first
   * null result stops the walk. When several views are absent, only the earliest in this order is
   * reported: if both img_health and txt_stu_no are missing, the message names img_health.
   */
  @NonNull
  public static IncludeResumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block used as a single failure exit: each break skips past the return straight to
    // the throw below, while id still holds the id that failed.
    missingId: {
      id = R.id.ent_deal_time;
      // The cast is not checked at compile time, so a view with this id but of an unrelated class
      // fails here with ClassCastException instead of the missing-view exception.
      TextView entDealTime = (TextView) rootView.findViewById(id);
      if (entDealTime == null) {
        break missingId;
      }

      id = R.id.img_certification;
      ImageView imgCertification = (ImageView) rootView.findViewById(id);
      if (imgCertification == null) {
        break missingId;
      }

      id = R.id.img_entcertification;
      ImageView imgEntcertification = (ImageView) rootView.findViewById(id);
      if (imgEntcertification == null) {
        break missingId;
      }

      id = R.id.img_health;
      // The layout must declare this exact library class, or a subclass of it, for this id, or the
      // cast throws.
      XCRoundRectImageView imgHealth = (XCRoundRectImageView) rootView.findViewById(id);
      if (imgHealth == null) {
        break missingId;
      }

      id = R.id.img_stu;
      XCRoundRectImageView imgStu = (XCRoundRectImageView) rootView.findViewById(id);
      if (imgStu == null) {
        break missingId;
      }

      id = R.id.img_user_resume_user_photo;
      CircleImageView imgUserResumeUserPhoto = (CircleImageView) rootView.findViewById(id);
      if (imgUserResumeUserPhoto == null) {
        break missingId;
      }

      id = R.id.img_user_resume_v;
      ImageView imgUserResumeV = (ImageView) rootView.findViewById(id);
      if (imgUserResumeV == null) {
        break missingId;
      }

      id = R.id.lifePhotoLayout;
      LifePhotoLayout lifePhotoLayout = (LifePhotoLayout) rootView.findViewById(id);
      if (lifePhotoLayout == null) {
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

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = (LinearLayout) rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = (LinearLayout) rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_ent_deal;
      LinearLayout llEntDeal = (LinearLayout) rootView.findViewById(id);
      if (llEntDeal == null) {
        break missingId;
      }

      id = R.id.ll_health;
      LinearLayout llHealth = (LinearLayout) rootView.findViewById(id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.ll_lifephoto;
      LinearLayout llLifephoto = (LinearLayout) rootView.findViewById(id);
      if (llLifephoto == null) {
        break missingId;
      }

      id = R.id.ll_stu_card;
      LinearLayout llStuCard = (LinearLayout) rootView.findViewById(id);
      if (llStuCard == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = (LinearLayout) rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_zs;
      LinearLayout llZs = (LinearLayout) rootView.findViewById(id);
      if (llZs == null) {
        break missingId;
      }

      id = R.id.rat_user_resume_bar;
      LineStars ratUserResumeBar = (LineStars) rootView.findViewById(id);
      if (ratUserResumeBar == null) {
        break missingId;
      }

      id = R.id.rat_user_score;
      TextView ratUserScore = (TextView) rootView.findViewById(id);
      if (ratUserScore == null) {
        break missingId;
      }

      id = R.id.rl_star;
      RelativeLayout rlStar = (RelativeLayout) rootView.findViewById(id);
      if (rlStar == null) {
        break missingId;
      }

      id = R.id.stu_title;
      TextView stuTitle = (TextView) rootView.findViewById(id);
      if (stuTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = (TextView) rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      LineTextView txtBirthday = (LineTextView) rootView.findViewById(id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_healt_no;
      TextView txtHealtNo = (TextView) rootView.findViewById(id);
      if (txtHealtNo == null) {
        break missingId;
      }

      id = R.id.txt_health_card;
      LineTextlayout txtHealthCard = (LineTextlayout) rootView.findViewById(id);
      if (txtHealthCard == null) {
        break missingId;
      }

      id = R.id.txt_resume_complaint;
      TextView txtResumeComplaint = (TextView) rootView.findViewById(id);
      if (txtResumeComplaint == null) {
        break missingId;
      }

      id = R.id.txt_resume_edit;
      TextView txtResumeEdit = (TextView) rootView.findViewById(id);
      if (txtResumeEdit == null) {
        break missingId;
      }

      id = R.id.txt_resume_experience;
      TextView txtResumeExperience = (TextView) rootView.findViewById(id);
      if (txtResumeExperience == null) {
        break missingId;
      }

      id = R.id.txt_resume_height;
      LineTextView txtResumeHeight = (LineTextView) rootView.findViewById(id);
      if (txtResumeHeight == null) {
        break missingId;
      }

      id = R.id.txt_resume_idcard;
      LineTextView txtResumeIdcard = (LineTextView) rootView.findViewById(id);
      if (txtResumeIdcard == null) {
        break missingId;
      }

      id = R.id.txt_resume_name;
      LineTextView txtResumeName = (LineTextView) rootView.findViewById(id);
      if (txtResumeName == null) {
        break missingId;
      }

      id = R.id.txt_resume_place;
      LineTextView txtResumePlace = (LineTextView) rootView.findViewById(id);
      if (txtResumePlace == null) {
        break missingId;
      }

      id = R.id.txt_resume_school;
      LineTextView txtResumeSchool = (LineTextView) rootView.findViewById(id);
      if (txtResumeSchool == null) {
        break missingId;
      }

      id = R.id.txt_resume_sex;
      LineTextView txtResumeSex = (LineTextView) rootView.findViewById(id);
      if (txtResumeSex == null) {
        break missingId;
      }

      id = R.id.txt_resume_weight;
      LineTextView txtResumeWeight = (LineTextView) rootView.findViewById(id);
      if (txtResumeWeight == null) {
        break missingId;
      }

      id = R.id.txt_stu_card;
      LineTextlayout txtStuCard = (LineTextlayout) rootView.findViewById(id);
      if (txtStuCard == null) {
        break missingId;
      }

      id = R.id.txt_stu_no;
      TextView txtStuNo = (TextView) rootView.findViewById(id);
      if (txtStuNo == null) {
        break missingId;
      }

      // Reached only when all 41 lookups found a view. The arguments must stay in the
      // constructor's parameter order, because many neighbouring parameters share a type and a
      // swap would still compile.
      return new IncludeResumeBinding(rootView, entDealTime, imgCertification, imgEntcertification,
          imgHealth, imgStu, imgUserResumeUserPhoto, imgUserResumeV, lifePhotoLayout, line1, line2,
          llBaseInfo, llCompany, llEntDeal, llHealth, llLifephoto, llStuCard, llTwo, llZs,
          ratUserResumeBar, ratUserScore, rlStar, stuTitle, tvBaseInfo, tvCompany, tvLine, tvTip,
          txtBirthday, txtHealtNo, txtHealthCard, txtResumeComplaint, txtResumeEdit,
          txtResumeExperience, txtResumeHeight, txtResumeIdcard, txtResumeName, txtResumePlace,
          txtResumeSchool, txtResumeSex, txtResumeWeight, txtStuCard, txtStuNo);
    }
    // Turns the int id into its full resource name for the message, e.g. ent_deal_time reads as
    // com.altato.jiankeyoupin:id/ent_deal_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException for a layout that lacks any required id, whether they
    // came through inflate or called bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
