/*
 * Binds the user_update_pass layout: a TextView, a top bar and three LineEditView fields. inflate
 * creates the tree and hands it to bind, which fetches each view by id in a fixed order and only
 * then builds the binding. Callers can therefore read the fields directly without checking for
 * null.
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

public final class UserUpdatePassBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this field and getRoot always hold the tree's root
   * as that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUserUpdate;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineEditView userEditPass;

  @NonNull
  public final LineEditView userEditPassConfirm;

  @NonNull
  public final LineEditView userEditPassYuan;

  private UserUpdatePassBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUserUpdate,
      @NonNull LineTop libTop, @NonNull LineEditView userEditPass,
      @NonNull LineEditView userEditPassConfirm, @NonNull LineEditView userEditPassYuan) {
    this.rootView = rootView;
    this.btnUserUpdate = btnUserUpdate;
    this.libTop = libTop;
    this.userEditPass = userEditPass;
    this.userEditPassConfirm = userEditPassConfirm;
    this.userEditPassYuan = userEditPassYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUpdatePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUpdatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, and the view is attached below
    // with addView instead. This keeps the returned root as the inflated layout, but addView
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.user_update_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUpdatePassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first missing view, control jumps past the return with id still set to that view's
    // id. For example, with user_edit_pass present and user_edit_pass_confirm absent, the
    // exception names user_edit_pass_confirm.
    missingId: {
      id = R.id.btn_user_update;
      TextView btnUserUpdate = rootView.findViewById(id);
      if (btnUserUpdate == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.user_edit_pass;
      LineEditView userEditPass = rootView.findViewById(id);
      if (userEditPass == null) {
        break missingId;
      }

      id = R.id.user_edit_pass_confirm;
      LineEditView userEditPassConfirm = rootView.findViewById(id);
      if (userEditPassConfirm == null) {
        break missingId;
      }

      id = R.id.user_edit_pass_yuan;
      LineEditView userEditPassYuan = rootView.findViewById(id);
      if (userEditPassYuan == null) {
        break missingId;
      }

      return new UserUpdatePassBinding((LinearLayout) rootView, btnUserUpdate, libTop,
          userEditPass, userEditPassConfirm, userEditPassYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
