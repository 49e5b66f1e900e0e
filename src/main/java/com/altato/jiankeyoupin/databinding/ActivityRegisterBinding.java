/*
 * Wraps the activity_register layout and exposes fifteen typed child views of its LinearLayout
 * root: a CheckBox, three LineEditView fields, a LineTop, two LinearLayouts, a RelativeLayout, six
 * TextViews and a Button. Control runs from inflate to bind to the private constructor. bind
 * resolves every child by ID before any instance exists. If a single child is absent, no binding
 * is returned at all; bind throws instead, so callers never see partly filled fields. getRoot
 * gives the view to display, and each public field is final and non-null after binding.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; its type matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LineEditView editCode;

  @NonNull
  public final LineEditView editPhone;

  @NonNull
  public final LineEditView editPwd;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvNoCode;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRegHint;

  @NonNull
  public final Button tvRegister;

  /**
   * Private, so a binding can only come from bind, after every argument has been checked non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull LineEditView editCode, @NonNull LineEditView editPhone,
      @NonNull LineEditView editPwd, @NonNull LineTop libTop, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llLogin, @NonNull RelativeLayout rlHint, @NonNull TextView tvAgreement,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginType, @NonNull TextView tvNoCode,
      @NonNull TextView tvPolicy, @NonNull TextView tvRegHint, @NonNull Button tvRegister) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.libTop = libTop;
    this.llCode = llCode;
    this.llLogin = llLogin;
    this.rlHint = rlHint;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvNoCode = tvNoCode;
    this.tvPolicy = tvPolicy;
    this.tvRegHint = tvRegHint;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root carries no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching happens separately so that bind still receives the layout root. A true
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of this block, id
    // names the first missing view. The constructor is never reached with a null argument.
    missingId: {
      id = R.id.cb_agreement;
      // findViewById returns a plain View; the cast throws ClassCastException if the view with
      // this ID is not a CheckBox.
      CheckBox cbAgreement = (CheckBox) rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.edit_code;
      LineEditView editCode = (LineEditView) rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      LineEditView editPhone = (LineEditView) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      LineEditView editPwd = (LineEditView) rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = (LineTop) rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = (LinearLayout) rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = (RelativeLayout) rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = (TextView) rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_no_code;
      TextView tvNoCode = (TextView) rootView.findViewById(id);
      if (tvNoCode == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = (TextView) rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_reg_hint;
      TextView tvRegHint = (TextView) rootView.findViewById(id);
      if (tvRegHint == null) {
        break missingId;
      }

      id = R.id.tv_register;
      // Although the field is named like a text view, its type is Button, so the view with this ID
      // must be a Button or a subclass of it.
      Button tvRegister = (Button) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The cast requires the root
      // passed to bind to be a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbAgreement, editCode, editPhone,
          editPwd, libTop, llCode, llLogin, rlHint, tvAgreement, tvLogin, tvLoginType, tvNoCode,
          tvPolicy, tvRegHint, tvRegister);
    }
    // Builds the readable name of the missing ID. For example, if tv_policy is absent while all
    // earlier views exist, the message ends in id/tv_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
