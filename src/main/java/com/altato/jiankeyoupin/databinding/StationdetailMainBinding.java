/*
 * Binds the views of the stationdetail_main layout so callers can reach them through typed fields.
 * bind searches the given root for each required child by id, one after another, and hands all of
 * them, with the root, to the private constructor. The first lookup that comes back null ends the
 * search and throws a NullPointerException naming that id's resource. inflate adds the layout's
 * content straight into a non-null parent and then binds the parent itself, so the root kept is
 * that parent. Nothing is looked up again after construction, and every field is final.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.EntAnswerLayout;
import com.altato.jiankeyoupin.lib.JobDescLayout;
import com.altato.jiankeyoupin.lib.JobTextLayout;
import com.altato.jiankeyoupin.lib.MyImageView;

import java.util.Objects;

public final class StationdetailMainBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate this is the parent group rather than a view
   * from the layout, which is why its type is plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View companyLine;

  @NonNull
  public final ImageView companyVLogo;

  @NonNull
  public final View dealTimeLine;

  @NonNull
  public final EntAnswerLayout entAnswerLayout;

  @NonNull
  public final ImageView imgCompain;

  @NonNull
  public final ImageView imgIm;

  @NonNull
  public final ImageView imgPhone;

  /**
   * The lookup in bind assigns into this custom type, so a view with this id of any other class
   * fails with a ClassCastException at bind time rather than returning null.
   */
  @NonNull
  public final MyImageView imgRenmai;

  @NonNull
  public final ImageView imgRightMore;

  @NonNull
  public final ImageView imgToMap;

  @NonNull
  public final JobDescLayout jobDescLayout;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llRecommendedJobs;

  @NonNull
  public final ListView lvRecommendedJobs;

  @NonNull
  public final RelativeLayout rlBus;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlComplain;

  @NonNull
  public final RelativeLayout rlRenmaiKing;

  @NonNull
  public final ScrollView svJob;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvInfoRenmai;

  @NonNull
  public final TextView txtArea;

  /**
   * Many fields share the JobTextLayout type, so they can only be told apart by the id each was
   * looked up with in bind.
   */
  @NonNull
  public final JobTextLayout txtClose;

  @NonNull
  public final JobTextLayout txtCompany;

  @NonNull
  public final JobTextLayout txtDealTime;

  @NonNull
  public final JobTextLayout txtEnt;

  @NonNull
  public final JobTextLayout txtLastTime;

  @NonNull
  public final TextView txtMoneyDay;

  @NonNull
  public final JobTextLayout txtPayTime;

  @NonNull
  public final JobTextLayout txtPaymentMethod;

  @NonNull
  public final JobTextLayout txtQTime;

  @NonNull
  public final JobTextLayout txtRecruitmentNum;

  @NonNull
  public final TextView txtReleaseTime;

  @NonNull
  public final JobTextLayout txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  /**
   * Filled from the id txt_job_welfare; the field name does not follow the id's spelling, so
   * searching by one will not find the other.
   */
  @NonNull
  public final JobTextLayout txtjobwelfare;

  @NonNull
  public final TextView txtleft;

  @NonNull
  public final JobTextLayout txtlimit;

  /**
   * Only bind calls this, and only after all 39 child lookups succeeded, so no argument is null.
   * Many parameters share a type, so swapping two in the call would still compile but wire the
   * wrong views to the fields.
   */
  private StationdetailMainBinding(@NonNull View rootView, @NonNull View companyLine,
      @NonNull ImageView companyVLogo, @NonNull View dealTimeLine,
      @NonNull EntAnswerLayout entAnswerLayout, @NonNull ImageView imgCompain,
      @NonNull ImageView imgIm, @NonNull ImageView imgPhone, @NonNull MyImageView imgRenmai,
      @NonNull ImageView imgRightMore, @NonNull ImageView imgToMap,
      @NonNull JobDescLayout jobDescLayout, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llRecommendedJobs, @NonNull ListView lvRecommendedJobs,
      @NonNull RelativeLayout rlBus, @NonNull RelativeLayout rlCompany,
      @NonNull RelativeLayout rlComplain, @NonNull RelativeLayout rlRenmaiKing,
      @NonNull ScrollView svJob, @NonNull TextView tvComplain, @NonNull TextView tvInfoRenmai,
      @NonNull TextView txtArea, @NonNull JobTextLayout txtClose,
      @NonNull JobTextLayout txtCompany, @NonNull JobTextLayout txtDealTime,
      @NonNull JobTextLayout txtEnt, @NonNull JobTextLayout txtLastTime,
      @NonNull TextView txtMoneyDay, @NonNull JobTextLayout txtPayTime,
      @NonNull JobTextLayout txtPaymentMethod, @NonNull JobTextLayout txtQTime,
      @NonNull JobTextLayout txtRecruitmentNum, @NonNull TextView txtReleaseTime,
      @NonNull JobTextLayout txtTime, @NonNull TextView txtTitle, @NonNull TextView txtUnit,
      @NonNull JobTextLayout txtjobwelfare, @NonNull TextView txtleft,
      @NonNull JobTextLayout txtlimit) {
    this.rootView = rootView;
    this.companyLine = companyLine;
    this.companyVLogo = companyVLogo;
    this.dealTimeLine = dealTimeLine;
    this.entAnswerLayout = entAnswerLayout;
    this.imgCompain = imgCompain;
    this.imgIm = imgIm;
    this.imgPhone = imgPhone;
    this.imgRenmai = imgRenmai;
    this.imgRightMore = imgRightMore;
    this.imgToMap = imgToMap;
    this.jobDescLayout = jobDescLayout;
    this.llCompany = llCompany;
    this.llRecommendedJobs = llRecommendedJobs;
    this.lvRecommendedJobs = lvRecommendedJobs;
    this.rlBus = rlBus;
    this.rlCompany = rlCompany;
    this.rlComplain = rlComplain;
    this.rlRenmaiKing = rlRenmaiKing;
    this.svJob = svJob;
    this.tvComplain = tvComplain;
    this.tvInfoRenmai = tvInfoRenmai;
    this.txtArea = txtArea;
    this.txtClose = txtClose;
    this.txtCompany = txtCompany;
    this.txtDealTime = txtDealTime;
    this.txtEnt = txtEnt;
    this.txtLastTime = txtLastTime;
    this.txtMoneyDay = txtMoneyDay;
    this.txtPayTime = txtPayTime;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtQTime = txtQTime;
    this.txtRecruitmentNum = txtRecruitmentNum;
    this.txtReleaseTime = txtReleaseTime;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
    this.txtjobwelfare = txtjobwelfare;
    this.txtleft = txtleft;
    this.txtlimit = txtlimit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StationdetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating, with the message "parent", because the steps below both need a real
    // parent group.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the content to the parent and returns
    // the parent, so the result is not needed; the parent is what gets bound next.
    inflater.inflate(R.layout.stationdetail_main, parent);
    return bind(parent);
  }

  @NonNull
  public static StationdetailMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by falling through is impossible, because its last statement returns. So
    // the code after it runs only when a break has recorded a missing id.
    missingId: {
      View companyLine = rootView.findViewById(R.id.company_line);
      if (companyLine == null) {
        id = R.id.company_line;
        break missingId;
      }
      ImageView companyVLogo = rootView.findViewById(R.id.company_v_logo);
      if (companyVLogo == null) {
        id = R.id.company_v_logo;
        break missingId;
      }
      View dealTimeLine = rootView.findViewById(R.id.deal_time_line);
      if (dealTimeLine == null) {
        id = R.id.deal_time_line;
        break missingId;
      }
      EntAnswerLayout entAnswerLayout = rootView.findViewById(R.id.entAnswerLayout);
      if (entAnswerLayout == null) {
        id = R.id.entAnswerLayout;
        break missingId;
      }
      ImageView imgCompain = rootView.findViewById(R.id.img_compain);
      if (imgCompain == null) {
        id = R.id.img_compain;
        break missingId;
      }
      ImageView imgIm = rootView.findViewById(R.id.img_im);
      if (imgIm == null) {
        id = R.id.img_im;
        break missingId;
      }
      ImageView imgPhone = rootView.findViewById(R.id.img_phone);
      if (imgPhone == null) {
        id = R.id.img_phone;
        break missingId;
      }
      // The generic findViewById result is cast by this assignment; the null check below only
      // catches an absent view, not one of the wrong class.
      MyImageView imgRenmai = rootView.findViewById(R.id.img_renmai);
      if (imgRenmai == null) {
        id = R.id.img_renmai;
        break missingId;
      }
      ImageView imgRightMore = rootView.findViewById(R.id.img_right_more);
      if (imgRightMore == null) {
        id = R.id.img_right_more;
        break missingId;
      }
      ImageView imgToMap = rootView.findViewById(R.id.img_to_map);
      if (imgToMap == null) {
        id = R.id.img_to_map;
        break missingId;
      }
      JobDescLayout jobDescLayout = rootView.findViewById(R.id.jobDescLayout);
      if (jobDescLayout == null) {
        id = R.id.jobDescLayout;
        break missingId;
      }
      LinearLayout llCompany = rootView.findViewById(R.id.ll_company);
      if (llCompany == null) {
        id = R.id.ll_company;
        break missingId;
      }
      LinearLayout llRecommendedJobs = rootView.findViewById(R.id.ll_recommended_jobs);
      if (llRecommendedJobs == null) {
        id = R.id.ll_recommended_jobs;
        break missingId;
      }
      ListView lvRecommendedJobs = rootView.findViewById(R.id.lv_recommended_jobs);
      if (lvRecommendedJobs == null) {
        id = R.id.lv_recommended_jobs;
        break missingId;
      }
      RelativeLayout rlBus = rootView.findViewById(R.id.rl_bus);
      if (rlBus == null) {
        id = R.id.rl_bus;
        break missingId;
      }
      RelativeLayout rlCompany = rootView.findViewById(R.id.rl_company);
      if (rlCompany == null) {
        id = R.id.rl_company;
        break missingId;
      }
      RelativeLayout rlComplain = rootView.findViewById(R.id.rl_complain);
      if (rlComplain == null) {
        id = R.id.rl_complain;
        break missingId;
      }
      RelativeLayout rlRenmaiKing = rootView.findViewById(R.id.rl_renmai_king);
      if (rlRenmaiKing == null) {
        id = R.id.rl_renmai_king;
        break missingId;
      }
      ScrollView svJob = rootView.findViewById(R.id.sv_job);
      if (svJob == null) {
        id = R.id.sv_job;
        break missingId;
      }
      TextView tvComplain = rootView.findViewById(R.id.tv_complain);
      if (tvComplain == null) {
        id = R.id.tv_complain;
        break missingId;
      }
      TextView tvInfoRenmai = rootView.findViewById(R.id.tv_info_renmai);
      if (tvInfoRenmai == null) {
        id = R.id.tv_info_renmai;
        break missingId;
      }
      TextView txtArea = rootView.findViewById(R.id.txt_area);
      if (txtArea == null) {
        id = R.id.txt_area;
        break missingId;
      }
      JobTextLayout txtClose = rootView.findViewById(R.id.txt_close);
      if (txtClose == null) {
        id = R.id.txt_close;
        break missingId;
      }
      JobTextLayout txtCompany = rootView.findViewById(R.id.txt_company);
      if (txtCompany == null) {
        id = R.id.txt_company;
        break missingId;
      }
      JobTextLayout txtDealTime = rootView.findViewById(R.id.txt_deal_time);
      if (txtDealTime == null) {
        id = R.id.txt_deal_time;
        break missingId;
      }
      JobTextLayout txtEnt = rootView.findViewById(R.id.txt_ent);
      if (txtEnt == null) {
        id = R.id.txt_ent;
        break missingId;
      }
      JobTextLayout txtLastTime = rootView.findViewById(R.id.txt_last_time);
      if (txtLastTime == null) {
        id = R.id.txt_last_time;
        break missingId;
      }
      TextView txtMoneyDay = rootView.findViewById(R.id.txt_money_day);
      if (txtMoneyDay == null) {
        id = R.id.txt_money_day;
        break missingId;
      }
      JobTextLayout txtPayTime = rootView.findViewById(R.id.txt_pay_time);
      if (txtPayTime == null) {
        id = R.id.txt_pay_time;
        break missingId;
      }
      JobTextLayout txtPaymentMethod = rootView.findViewById(R.id.txt_payment_method);
      if (txtPaymentMethod == null) {
        id = R.id.txt_payment_method;
        break missingId;
      }
      JobTextLayout txtQTime = rootView.findViewById(R.id.txt_q_time);
      if (txtQTime == null) {
        id = R.id.txt_q_time;
        break missingId;
      }
      JobTextLayout txtRecruitmentNum = rootView.findViewById(R.id.txt_recruitment_num);
      if (txtRecruitmentNum == null) {
        id = R.id.txt_recruitment_num;
        break missingId;
      }
      TextView txtReleaseTime = rootView.findViewById(R.id.txt_release_time);
      if (txtReleaseTime == null) {
        id = R.id.txt_release_time;
        break missingId;
      }
      JobTextLayout txtTime = rootView.findViewById(R.id.txt_time);
      if (txtTime == null) {
        id = R.id.txt_time;
        break missingId;
      }
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }
      TextView txtUnit = rootView.findViewById(R.id.txt_unit);
      if (txtUnit == null) {
        id = R.id.txt_unit;
        break missingId;
      }
      // Looks up txt_job_welfare, whose spelling differs from the variable name; renaming the id
      // in the layout requires changing both this lookup and the id stored on the next lines.
      JobTextLayout txtjobwelfare = rootView.findViewById(R.id.txt_job_welfare);
      if (txtjobwelfare == null) {
        id = R.id.txt_job_welfare;
        break missingId;
      }
      TextView txtleft = rootView.findViewById(R.id.txt_left);
      if (txtleft == null) {
        id = R.id.txt_left;
        break missingId;
      }
      JobTextLayout txtlimit = rootView.findViewById(R.id.txt_limit);
      if (txtlimit == null) {
        id = R.id.txt_limit;
        break missingId;
      }
      // Reached only when all 39 lookups above returned non-null. The argument order must match
      // the constructor's parameter order exactly.
      return new StationdetailMainBinding(rootView, companyLine, companyVLogo, dealTimeLine,
          entAnswerLayout, imgCompain, imgIm, imgPhone, imgRenmai, imgRightMore, imgToMap,
          jobDescLayout, llCompany, llRecommendedJobs, lvRecommendedJobs, rlBus, rlCompany,
          rlComplain, rlRenmaiKing, svJob, tvComplain, tvInfoRenmai, txtArea, txtClose, txtCompany,
          txtDealTime, txtEnt, txtLastTime, txtMoneyDay, txtPayTime, txtPaymentMethod, txtQTime,
          txtRecruitmentNum, txtReleaseTime, txtTime, txtTitle, txtUnit, txtjobwelfare, txtleft,
          txtlimit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A single exception type is used for any absent view, and it carries the name of the first
    // missing id only, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
