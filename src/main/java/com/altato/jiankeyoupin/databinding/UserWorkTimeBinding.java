/*
 * Binds user_work_time: two action TextViews, a UserWorkTimeView and two more TextViews. inflate
 * builds the tree and passes it to bind, which finds all five by id and constructs the binding. A
 * missing view ends in a NullPointerException naming it.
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
import com.altato.jiankeyoupin.lib.UserWorkTimeView;

public final class UserWorkTimeBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so passing a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final UserWorkTimeView myWorkTimeView;

  @NonNull
  public final TextView txtAllSel;

  @NonNull
  public final TextView txtReSel;

  private UserWorkTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull UserWorkTimeView myWorkTimeView,
      @NonNull TextView txtAllSel, @NonNull TextView txtReSel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.myWorkTimeView = myWorkTimeView;
    this.txtAllSel = txtAllSel;
    this.txtReSel = txtReSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens in the next step, so the
    // return value stays the inflated root, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_work_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWorkTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null, in the order btn_cancel, btn_ok, my_work_time_view, txt_all_sel, txt_re_sel,
    // breaks out with its id in id. For example, a layout without txt_re_sel gets past four
    // lookups and then fails with a message naming txt_re_sel.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.my_work_time_view;
      UserWorkTimeView myWorkTimeView = rootView.findViewById(id);
      if (myWorkTimeView == null) {
        break missingId;
      }

      id = R.id.txt_all_sel;
      TextView txtAllSel = rootView.findViewById(id);
      if (txtAllSel == null) {
        break missingId;
      }

      id = R.id.txt_re_sel;
      TextView txtReSel = rootView.findViewById(id);
      if (txtReSel == null) {
        break missingId;
      }

      return new UserWorkTimeBinding((LinearLayout) rootView, btnCancel, btnOk, myWorkTimeView,
          txtAllSel, txtReSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
