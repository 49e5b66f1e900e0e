/*
 * Holds typed handles to the save button, the LineTop view and two LineEditView fields of the
 * user_perfect layout. inflate builds the layout and hands its root to bind. bind finds each of
 * the four children by id and stops at the first one absent with a NullPointerException naming
 * that id. Otherwise it casts the root to LinearLayout and stores all four views in final fields.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UserPerfectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUserSave;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineEditView userEditPhone;

  @NonNull
  public final LineEditView userEditPhoneCode;

  /**
   * Only bind calls this, once every lookup has returned a view, so all four fields are non-null.
   */
  private UserPerfectBinding(@NonNull LinearLayout rootView, @NonNull Button btnUserSave,
      @NonNull LineTop libTop, @NonNull LineEditView userEditPhone,
      @NonNull LineEditView userEditPhoneCode) {
    this.rootView = rootView;
    this.btnUserSave = btnUserSave;
    this.libTop = libTop;
    this.userEditPhone = userEditPhone;
    this.userEditPhoneCode = userEditPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.user_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPerfectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_user_save;
      Button btnUserSave = rootView.findViewById(id);
      if (btnUserSave == null) {
        break missingId;
      }

      // R.id.libTop is the same id constant UserMoreBinding looks up, because R.id holds one value
      // per id name across all layouts; each bind searches only its own rootView.
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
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

      return new UserPerfectBinding((LinearLayout) rootView, btnUserSave, libTop, userEditPhone,
          userEditPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
