/*
 * Binds a screen layout rooted at a LinearLayout to its eighteen required children. These include
 * a top bar, a refreshable ListView, a loading view, select-all and add-person rows, a
 * read-confirmation row and a confirm Button. The inflate methods create the view and pass it to
 * bind, which looks each child up by ID in field order and throws a NullPointerException naming
 * the first missing one. The binding only hands out references; it sets no text, listeners or
 * adapters, so all behavior belongs to whoever holds the instance.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.WorkPayTopLabLayout;

/**
 * Instances come only from bind through the private constructor, so every field is non-null and
 * fixed for the life of the binding.
 */
public final class PayUserWageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPayPerson;

  @NonNull
  public final Button btnConfirmPay;

  /**
   * Declared as a plain ImageView, so it offers no checked state of its own.
   */
  @NonNull
  public final ImageView cbIsRead;

  @NonNull
  public final MyImageView imgAllCheck;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout lineAllCheck;

  @NonNull
  public final LinearLayout lineBottomAddPerson;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llAddPayPerson;

  @NonNull
  public final LinearLayout llRead;

  /**
   * No adapter is set here; the holder of the binding must give the ListView one.
   */
  @NonNull
  public final ListView lsvPay;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReleaseNotice;

  @NonNull
  public final TextView txtAddPayPerson;

  @NonNull
  public final TextView txtAllCheck;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewTopZhanwei;

  @NonNull
  public final WorkPayTopLabLayout workPayTopLabLayout;

  private PayUserWageBinding(@NonNull LinearLayout rootView, @NonNull TextView addPayPerson,
      @NonNull Button btnConfirmPay, @NonNull ImageView cbIsRead, @NonNull MyImageView imgAllCheck,
      @NonNull LineTop libTop, @NonNull LinearLayout lineAllCheck,
      @NonNull LinearLayout lineBottomAddPerson, @NonNull LineLoading lineLoading,
      @NonNull LinearLayout llAddPayPerson, @NonNull LinearLayout llRead, @NonNull ListView lsvPay,
      @NonNull MyRefreshLayout refreshLayout, @NonNull TextView tvRead,
      @NonNull TextView tvReleaseNotice, @NonNull TextView txtAddPayPerson,
      @NonNull TextView txtAllCheck, @NonNull View viewTopZhanwei,
      @NonNull WorkPayTopLabLayout workPayTopLabLayout) {
    this.rootView = rootView;
    this.addPayPerson = addPayPerson;
    this.btnConfirmPay = btnConfirmPay;
    this.cbIsRead = cbIsRead;
    this.imgAllCheck = imgAllCheck;
    this.libTop = libTop;
    this.lineAllCheck = lineAllCheck;
    this.lineBottomAddPerson = lineBottomAddPerson;
    this.lineLoading = lineLoading;
    this.llAddPayPerson = llAddPayPerson;
    this.llRead = llRead;
    this.lsvPay = lsvPay;
    this.refreshLayout = refreshLayout;
    this.tvRead = tvRead;
    this.tvReleaseNotice = tvReleaseNotice;
    this.txtAddPayPerson = txtAddPayPerson;
    this.txtAllCheck = txtAllCheck;
    this.viewTopZhanwei = viewTopZhanwei;
    this.workPayTopLabLayout = workPayTopLabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayUserWageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters in the root's XML that depend on a parent are not
    // applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUserWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root, which bind needs. When
    // attachToParent is true the view is added by addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pay_user_wage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUserWageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out of this block with id naming the
    // failed view, and the views after it are never searched.
    missingId: {
      id = R.id.addPayPerson;
      TextView addPayPerson = rootView.findViewById(id);
      if (addPayPerson == null) {
        break missingId;
      }

      id = R.id.btnConfirmPay;
      Button btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.cbIsRead;
      ImageView cbIsRead = rootView.findViewById(id);
      if (cbIsRead == null) {
        break missingId;
      }

      id = R.id.img_all_check;
      MyImageView imgAllCheck = rootView.findViewById(id);
      if (imgAllCheck == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_all_check;
      LinearLayout lineAllCheck = rootView.findViewById(id);
      if (lineAllCheck == null) {
        break missingId;
      }

      id = R.id.line_bottom_add_person;
      LinearLayout lineBottomAddPerson = rootView.findViewById(id);
      if (lineBottomAddPerson == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_add_pay_person;
      LinearLayout llAddPayPerson = rootView.findViewById(id);
      if (llAddPayPerson == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.lsv_pay;
      ListView lsvPay = rootView.findViewById(id);
      if (lsvPay == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MyRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_release_notice;
      TextView tvReleaseNotice = rootView.findViewById(id);
      if (tvReleaseNotice == null) {
        break missingId;
      }

      id = R.id.txtAddPayPerson;
      TextView txtAddPayPerson = rootView.findViewById(id);
      if (txtAddPayPerson == null) {
        break missingId;
      }

      id = R.id.txt_all_check;
      TextView txtAllCheck = rootView.findViewById(id);
      if (txtAllCheck == null) {
        break missingId;
      }

      id = R.id.view_top_zhanwei;
      View viewTopZhanwei = rootView.findViewById(id);
      if (viewTopZhanwei == null) {
        break missingId;
      }

      id = R.id.work_pay_top_lab_layout;
      WorkPayTopLabLayout workPayTopLabLayout = rootView.findViewById(id);
      if (workPayTopLabLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new PayUserWageBinding((LinearLayout) rootView, addPayPerson, btnConfirmPay, cbIsRead,
          imgAllCheck, libTop, lineAllCheck, lineBottomAddPerson, lineLoading, llAddPayPerson,
          llRead, lsvPay, refreshLayout, tvRead, tvReleaseNotice, txtAddPayPerson, txtAllCheck,
          viewTopZhanwei, workPayTopLabLayout);
    }
    // For example, if line_loading is absent, the seven lookups before it succeed and id stays
    // R.id.line_loading. The exception message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
