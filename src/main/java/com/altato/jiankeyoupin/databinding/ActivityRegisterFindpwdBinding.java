/*
 * Wraps the activity_register_findpwd layout and exposes nine typed child views of its
 * LinearLayout root: a TextView field btnUserUpdate, three LineEditView fields, a LineTop, a
 * LinearLayout, a RelativeLayout and two more TextViews. inflate creates the tree and passes its
 * root to bind. bind finds each child by ID and builds the instance through the private
 * constructor only once all nine are present. The order of lookups decides only which missing ID
 * is reported, not the resulting binding.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityRegisterFindpwdBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUserUpdate;

  @NonNull
  public final LineEditView edtPhonenumber;

  @NonNull
  public final LineEditView edtPwd;

  @NonNull
  public final LineEditView edtVercode;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvLoseCode;

  /**
   * Private; bind is the only caller and passes only views it has found non-null.
   */
  private ActivityRegisterFindpwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUserUpdate, @NonNull LineEditView edtPhonenumber,
      @NonNull LineEditView edtPwd, @NonNull LineEditView edtVercode, @NonNull LineTop libTop,
      @NonNull LinearLayout llCode, @NonNull RelativeLayout rlHint, @NonNull TextView tvLoginType,
      @NonNull TextView tvLoseCode) {
    this.rootView = rootView;
    this.btnUserUpdate = btnUserUpdate;
    this.edtPhonenumber = edtPhonenumber;
    this.edtPwd = edtPwd;
    this.edtVercode = edtVercode;
    this.libTop = libTop;
    this.llCode = llCode;
    this.rlHint = rlHint;
    this.tvLoginType = tvLoginType;
    this.tvLoseCode = tvLoseCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterFindpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFindpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, not the parent, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_register_findpwd, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterFindpwdBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // The labeled block is the success path. Any null lookup jumps past the return to the error
    // lines below it, with id set to the failing ID.
    missingId: {
      id = R.id.btn_user_update;
      // The view with this ID must be a TextView or a subclass, or the cast throws
      // ClassCastException.
      TextView btnUserUpdate = (TextView) rootView.findViewById(id);
      if (btnUserUpdate == null) {
        break missingId;
      }

      id = R.id.edt_phonenumber;
      LineEditView edtPhonenumber = (LineEditView) rootView.findViewById(id);
      if (edtPhonenumber == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      LineEditView edtPwd = (LineEditView) rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edt_vercode;
      LineEditView edtVercode = (LineEditView) rootView.findViewById(id);
      if (edtVercode == null) {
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

      id = R.id.rl_hint;
      RelativeLayout rlHint = (RelativeLayout) rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = (TextView) rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_lose_code;
      TextView tvLoseCode = (TextView) rootView.findViewById(id);
      if (tvLoseCode == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout; the cast fails otherwise.
      return new ActivityRegisterFindpwdBinding((LinearLayout) rootView, btnUserUpdate,
          edtPhonenumber, edtPwd, edtVercode, libTop, llCode, rlHint, tvLoginType, tvLoseCode);
    }
    // Only the first missing view is reported. If edt_pwd and tv_lose_code were both absent,
    // lookups stop at edt_pwd, so the message ends in id/edt_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
