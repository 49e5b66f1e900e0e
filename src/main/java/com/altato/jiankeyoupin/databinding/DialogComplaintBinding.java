/*
 * Binds the dialog_complaint layout, which places two LinearLayouts (lineMain and llOther) and
 * five text views under a LinearLayout root. inflate produces the views and hands them to bind,
 * which walks seven IDs in a fixed order, stops at the first one missing and otherwise stores each
 * view in a public final field. The resulting object is where callers get these views, with
 * getRoot returning the top container.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineMain;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView talktoMM;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  private DialogComplaintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineMain,
      @NonNull LinearLayout llOther, @NonNull TextView talktoMM, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvOther, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineMain = lineMain;
    this.llOther = llOther;
    this.talktoMM = talktoMM;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; whether the root is
    // added is decided by attachToParent below.
    View root = inflater.inflate(R.layout.dialog_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share the one error path, so a layout lacking both ll_other and tv_title
    // reports only ll_other, because lookup stops at the first gap.
    missingId: {
      id = R.id.line_main;
      // findViewById searches the root and all its descendants, so lineMain and any views inside
      // it are found from the root alone.
      LinearLayout lineMain = (LinearLayout) rootView.findViewById(id);
      if (lineMain == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = (LinearLayout) rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.talkto_m_m;
      TextView talktoMM = (TextView) rootView.findViewById(id);
      if (talktoMM == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = (TextView) rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; swapping two TextView
      // arguments would still compile but would assign views to the wrong fields.
      return new DialogComplaintBinding((LinearLayout) rootView, lineMain, llOther, talktoMM,
          tvCancel, tvContent, tvOther, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
