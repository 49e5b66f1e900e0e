/*
 * Wraps the account_info layout so callers reach its seven child views through typed final fields.
 * Either inflate overload builds the view tree and hands it to bind. bind finds each child by ID
 * in a fixed order, throws on the first one that is missing, and only then calls the private
 * constructor. A returned instance therefore holds a non-null reference in every field.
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
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;

public final class AccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTextlayout findPsw;

  @NonNull
  public final LineTextlayout findPswPackage;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineTextlayout phoneNm;

  @NonNull
  public final TextView tvCurrTel;

  @NonNull
  public final LineTextlayout updatePsw;

  @NonNull
  public final LineTextlayout updatePswPackage;

  private AccountInfoBinding(@NonNull LinearLayout rootView, @NonNull LineTextlayout findPsw,
      @NonNull LineTextlayout findPswPackage, @NonNull LineTop libTop,
      @NonNull LineTextlayout phoneNm, @NonNull TextView tvCurrTel,
      @NonNull LineTextlayout updatePsw, @NonNull LineTextlayout updatePswPackage) {
    this.rootView = rootView;
    this.findPsw = findPsw;
    this.findPswPackage = findPswPackage;
    this.libTop = libTop;
    this.phoneNm = phoneNm;
    this.tvCurrTel = tvCurrTel;
    this.updatePsw = updatePsw;
    this.updatePswPackage = updatePswPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so on request, and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.find_psw;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type on assignment. A view of the wrong class under this ID therefore throws
      // ClassCastException instead of reaching the missing-ID message.
      LineTextlayout findPsw = rootView.findViewById(id);
      if (findPsw == null) {
        break missingId;
      }

      id = R.id.find_psw_package;
      LineTextlayout findPswPackage = rootView.findViewById(id);
      if (findPswPackage == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.phone_nm;
      LineTextlayout phoneNm = rootView.findViewById(id);
      if (phoneNm == null) {
        break missingId;
      }

      id = R.id.tv_curr_tel;
      TextView tvCurrTel = rootView.findViewById(id);
      if (tvCurrTel == null) {
        break missingId;
      }

      id = R.id.update_psw;
      LineTextlayout updatePsw = rootView.findViewById(id);
      if (updatePsw == null) {
        break missingId;
      }

      id = R.id.update_psw_package;
      LineTextlayout updatePswPackage = rootView.findViewById(id);
      if (updatePswPackage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new AccountInfoBinding((LinearLayout) rootView, findPsw, findPswPackage, libTop,
          phoneNm, tvCurrTel, updatePsw, updatePswPackage);
    }
    // id holds the lookup that failed. For example, if the first four views exist but tv_curr_tel
    // does not, the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
