/*
 * Binds user_update_phone: a top bar, two TextViews and three LineEditView fields. The static
 * inflate methods produce the view tree and pass it to bind. bind resolves all six views by id and
 * calls the private constructor only when every one is present; otherwise it throws before any
 * binding exists.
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
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UserUpdatePhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view passed in, so it is that view itself,
   * not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUserChgPhone;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final TextView tvLoseCode;

  @NonNull
  public final LineEditView userEditPass;

  @NonNull
  public final LineEditView userEditPhone;

  @NonNull
  public final LineEditView userEditPhoneCode;

  private UserUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUserChgPhone, @NonNull LineTop libTop, @NonNull TextView tvLoseCode,
      @NonNull LineEditView userEditPass, @NonNull LineEditView userEditPhone,
      @NonNull LineEditView userEditPhoneCode) {
    this.rootView = rootView;
    this.btnUserChgPhone = btnUserChgPhone;
    this.libTop = libTop;
    this.tvLoseCode = tvLoseCode;
    this.userEditPass = userEditPass;
    this.userEditPhone = userEditPhone;
    this.userEditPhoneCode = userEditPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot later and the root gets no
    // layout params from a parent at this stage.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUpdatePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in a fixed order, and each writes id before searching. The block is left by
    // break on the first null, so only the earliest missing view is reported. For example, if
    // btn_user_chg_phone, lib_top and tv_lose_code are found but user_edit_pass is not, the
    // message names user_edit_pass and the two phone ids are never looked up.
    missingId: {
      id = R.id.btn_user_chg_phone;
      TextView btnUserChgPhone = rootView.findViewById(id);
      if (btnUserChgPhone == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.tv_lose_code;
      TextView tvLoseCode = rootView.findViewById(id);
      if (tvLoseCode == null) {
        break missingId;
      }

      id = R.id.user_edit_pass;
      LineEditView userEditPass = rootView.findViewById(id);
      if (userEditPass == null) {
        break missingId;
      }

      id = R.id.user_edit_phone;
      LineEditView userEditPhone = rootView.findViewById(id);
      if (userEditPhone == null) {
        break missingId;
      }

      id = R.id.user_edit_phone_code;
      LineEditView userEditPhoneCode = rootView.findViewById(id);
      if (userEditPhoneCode == null) {
        break missingId;
      }

      return new UserUpdatePhoneBinding((LinearLayout) rootView, btnUserChgPhone, libTop,
          tvLoseCode, userEditPass, userEditPhone, userEditPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
