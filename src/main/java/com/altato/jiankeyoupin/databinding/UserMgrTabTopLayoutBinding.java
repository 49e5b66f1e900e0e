/*
 * Binds a tab header whose view IDs fall into four groups (personnel, sendbill, wage and
 * workAttendance), each naming a FrameLayout, a TextView and a View, twelve references in all.
 * Unlike a detached inflate, the layout is inflated straight into a required parent. The parent
 * itself is what bind searches and what getRoot returns. Callers must therefore supply a container
 * and accept that the content is added to it at once.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class UserMgrTabTopLayoutBinding implements ViewBinding {
  /**
   * This is whatever view was handed to bind; through inflate, that is the caller's parent rather
   * than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flPersonnel;

  @NonNull
  public final FrameLayout flSendbill;

  @NonNull
  public final FrameLayout flWage;

  @NonNull
  public final FrameLayout flWorkAttendance;

  @NonNull
  public final TextView txtPersonnel;

  @NonNull
  public final TextView txtSendbill;

  @NonNull
  public final TextView txtWage;

  @NonNull
  public final TextView txtWorkAttendance;

  @NonNull
  public final View viewPersonnel;

  @NonNull
  public final View viewSendbill;

  @NonNull
  public final View viewWage;

  @NonNull
  public final View viewWorkAttendance;

  private UserMgrTabTopLayoutBinding(@NonNull View rootView, @NonNull FrameLayout flPersonnel,
      @NonNull FrameLayout flSendbill, @NonNull FrameLayout flWage,
      @NonNull FrameLayout flWorkAttendance, @NonNull TextView txtPersonnel,
      @NonNull TextView txtSendbill, @NonNull TextView txtWage, @NonNull TextView txtWorkAttendance,
      @NonNull View viewPersonnel, @NonNull View viewSendbill, @NonNull View viewWage,
      @NonNull View viewWorkAttendance) {
    this.rootView = rootView;
    this.flPersonnel = flPersonnel;
    this.flSendbill = flSendbill;
    this.flWage = flWage;
    this.flWorkAttendance = flWorkAttendance;
    this.txtPersonnel = txtPersonnel;
    this.txtSendbill = txtSendbill;
    this.txtWage = txtWage;
    this.txtWorkAttendance = txtWorkAttendance;
    this.viewPersonnel = viewPersonnel;
    this.viewSendbill = viewSendbill;
    this.viewWage = viewWage;
    this.viewWorkAttendance = viewWorkAttendance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMgrTabTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nothing to inflate into or to search, so null is rejected before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the content to parent. Its return
    // value is not needed because bind searches parent.
    inflater.inflate(R.layout.user_mgr_tab_top_layout, parent);
    // bind searches the whole parent, so if parent already held a view with one of these IDs,
    // findViewById may return that view instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static UserMgrTabTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so breaking out leaves it naming the first of the twelve
    // views found missing, in the order checked here.
    missingId: {
      id = R.id.flPersonnel;
      // The FrameLayout and TextView lookups are typed, so a view with the right ID but the wrong
      // class throws ClassCastException. The four View lookups accept any class.
      FrameLayout flPersonnel = rootView.findViewById(R.id.flPersonnel);
      if (flPersonnel == null) {
        break missingId;
      }

      // The layout IDs mix forms, for example flPersonnel next to fl_sendbill and
      // fl_workAttendance, while the fields are all camel case.
      id = R.id.fl_sendbill;
      FrameLayout flSendbill = rootView.findViewById(R.id.fl_sendbill);
      if (flSendbill == null) {
        break missingId;
      }

      id = R.id.fl_wage;
      FrameLayout flWage = rootView.findViewById(R.id.fl_wage);
      if (flWage == null) {
        break missingId;
      }

      id = R.id.fl_workAttendance;
      FrameLayout flWorkAttendance = rootView.findViewById(R.id.fl_workAttendance);
      if (flWorkAttendance == null) {
        break missingId;
      }

      id = R.id.txtPersonnel;
      TextView txtPersonnel = rootView.findViewById(R.id.txtPersonnel);
      if (txtPersonnel == null) {
        break missingId;
      }

      id = R.id.txtSendbill;
      TextView txtSendbill = rootView.findViewById(R.id.txtSendbill);
      if (txtSendbill == null) {
        break missingId;
      }

      id = R.id.txtWage;
      TextView txtWage = rootView.findViewById(R.id.txtWage);
      if (txtWage == null) {
        break missingId;
      }

      id = R.id.txtWorkAttendance;
      TextView txtWorkAttendance = rootView.findViewById(R.id.txtWorkAttendance);
      if (txtWorkAttendance == null) {
        break missingId;
      }

      id = R.id.viewPersonnel;
      // These four plain View lookups accept any view class, so only absence, not type, can fail
      // them.
      View viewPersonnel = rootView.findViewById(R.id.viewPersonnel);
      if (viewPersonnel == null) {
        break missingId;
      }

      id = R.id.viewSendbill;
      View viewSendbill = rootView.findViewById(R.id.viewSendbill);
      if (viewSendbill == null) {
        break missingId;
      }

      id = R.id.viewWage;
      View viewWage = rootView.findViewById(R.id.viewWage);
      if (viewWage == null) {
        break missingId;
      }

      id = R.id.viewWorkAttendance;
      View viewWorkAttendance = rootView.findViewById(R.id.viewWorkAttendance);
      if (viewWorkAttendance == null) {
        break missingId;
      }

      // No cast is made here: the root stays a plain View, so bind accepts any container type
      // passed to it.
      return new UserMgrTabTopLayoutBinding(rootView, flPersonnel, flSendbill, flWage,
          flWorkAttendance, txtPersonnel, txtSendbill, txtWage, txtWorkAttendance, viewPersonnel,
          viewSendbill, viewWage, viewWorkAttendance);
    }
    // The ID left by the failing step becomes its full resource name, for example fl_wage when
    // that frame is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
