/*
 * Binds the views of the activity_personal_manage layout to a single object, with one final,
 * non-null field for each of seventeen child views plus the LinearLayout root. Both inflate
 * overloads create the view tree and pass it to bind, and bind can also be called on a tree built
 * elsewhere. bind fetches each child by id in a fixed order and constructs the binding only when
 * all of them are present. The first absent id stops the search and is reported in a
 * NullPointerException. Each lookup's result is cast to its field's type, which ranges from plain
 * View to custom loading and refresh views.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityPersonalManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgJxyyRIcon;

  @NonNull
  public final LineTop libTop;

  /**
   * One of two LineLoading fields. This one is fetched under R.id.lineLoading and the other under
   * R.id.lineLoadingMain, so the two refer to separate views.
   */
  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LineLoading lineLoadingMain;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers get only the
   * View API.
   */
  @NonNull
  public final View linePingtaituijian;

  @NonNull
  public final View lineYiyaoyue;

  @NonNull
  public final LinearLayout llJobNum;

  @NonNull
  public final LinearLayout llListTab;

  @NonNull
  public final ListView lvData;

  /**
   * Comes from an external widget library. bind fetches it like any other child, and a view of
   * another class under R.id.refreshLayout fails the assignment with a ClassCastException.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContinueYaoyue;

  @NonNull
  public final RelativeLayout rlJobInfo;

  @NonNull
  public final TextView tvAcceptInviteNum;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvPingtaituijian;

  @NonNull
  public final TextView tvYiyaoyue;

  /**
   * Private, so the only source of instances is bind, which passes each of the eighteen views only
   * after confirming it is non-null.
   */
  private ActivityPersonalManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgJxyyRIcon, @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
      @NonNull LineLoading lineLoadingMain, @NonNull View linePingtaituijian,
      @NonNull View lineYiyaoyue, @NonNull LinearLayout llJobNum, @NonNull LinearLayout llListTab,
      @NonNull ListView lvData, @NonNull MyRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContinueYaoyue, @NonNull RelativeLayout rlJobInfo,
      @NonNull TextView tvAcceptInviteNum, @NonNull TextView tvInviteNum,
      @NonNull TextView tvJobTitle, @NonNull TextView tvPingtaituijian,
      @NonNull TextView tvYiyaoyue) {
    this.rootView = rootView;
    this.imgJxyyRIcon = imgJxyyRIcon;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.lineLoadingMain = lineLoadingMain;
    this.linePingtaituijian = linePingtaituijian;
    this.lineYiyaoyue = lineYiyaoyue;
    this.llJobNum = llJobNum;
    this.llListTab = llListTab;
    this.lvData = lvData;
    this.refreshLayout = refreshLayout;
    this.rlContinueYaoyue = rlContinueYaoyue;
    this.rlJobInfo = rlJobInfo;
    this.tvAcceptInviteNum = tvAcceptInviteNum;
    this.tvInviteNum = tvInviteNum;
    this.tvJobTitle = tvJobTitle;
    this.tvPingtaituijian = tvPingtaituijian;
    this.tvYiyaoyue = tvYiyaoyue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params from the XML
    // have no parent to be resolved against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout root itself, which bind needs,
    // rather than the parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_personal_manage, parent, false);
    if (attachToParent) {
      // addView is called on parent here, so a caller passing true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalManageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the constructor call and falls through to the throw,
    // with id left at the failed lookup. Example: if ll_list_tab is missing, the lookups from
    // lvData onward never run, and R.id.ll_list_tab is the one reported.
    missingId: {
      id = R.id.img_jxyyr_icon;
      ImageView imgJxyyRIcon = rootView.findViewById(id);
      if (imgJxyyRIcon == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      // Checked after R.id.lineLoading, so if both loading views are absent, only lineLoading
      // appears in the error.
      id = R.id.lineLoadingMain;
      LineLoading lineLoadingMain = rootView.findViewById(id);
      if (lineLoadingMain == null) {
        break missingId;
      }

      id = R.id.linePingtaituijian;
      View linePingtaituijian = rootView.findViewById(id);
      if (linePingtaituijian == null) {
        break missingId;
      }

      id = R.id.lineYiyaoyue;
      View lineYiyaoyue = rootView.findViewById(id);
      if (lineYiyaoyue == null) {
        break missingId;
      }

      id = R.id.ll_job_num;
      LinearLayout llJobNum = rootView.findViewById(id);
      if (llJobNum == null) {
        break missingId;
      }

      id = R.id.ll_list_tab;
      LinearLayout llListTab = rootView.findViewById(id);
      if (llListTab == null) {
        break missingId;
      }

      id = R.id.lvData;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MyRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_continue_yaoyue;
      RelativeLayout rlContinueYaoyue = rootView.findViewById(id);
      if (rlContinueYaoyue == null) {
        break missingId;
      }

      id = R.id.rl_job_info;
      RelativeLayout rlJobInfo = rootView.findViewById(id);
      if (rlJobInfo == null) {
        break missingId;
      }

      id = R.id.tv_accept_invite_num;
      TextView tvAcceptInviteNum = rootView.findViewById(id);
      if (tvAcceptInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvPingtaituijian;
      TextView tvPingtaituijian = rootView.findViewById(id);
      if (tvPingtaituijian == null) {
        break missingId;
      }

      id = R.id.tvYiyaoyue;
      TextView tvYiyaoyue = rootView.findViewById(id);
      if (tvYiyaoyue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeded. A root of
      // another class therefore passes all lookups and then fails here with ClassCastException.
      return new ActivityPersonalManageBinding((LinearLayout) rootView, imgJxyyRIcon, libTop,
          lineLoading, lineLoadingMain, linePingtaituijian, lineYiyaoyue, llJobNum, llListTab,
          lvData, refreshLayout, rlContinueYaoyue, rlJobInfo, tvAcceptInviteNum, tvInviteNum,
          tvJobTitle, tvPingtaituijian, tvYiyaoyue);
    }
    // Converts the failed id into its full resource name, so the exception text reads as a layout
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
