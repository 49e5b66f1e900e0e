/*
 * Gives typed access to the views of an ent_appointment_item row, whose root is a RelativeLayout
 * rather than a LinearLayout. inflate builds the layout unattached and passes the root to bind,
 * which finds nine children by id and builds the binding only if every one exists. Callers get the
 * children through the public fields and the root through getRoot.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class EntAppointmentItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching getRoot and the cast in bind, so the layout's top element
   * must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imgPho;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topZhanwei;

  @NonNull
  public final TextView tvInvateNum;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvSuccNum;

  @NonNull
  public final TextView tvTitle;

  private EntAppointmentItemBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView imgPho,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llTitle, @NonNull View topLine,
      @NonNull View topZhanwei, @NonNull TextView tvInvateNum, @NonNull TextView tvPlace,
      @NonNull TextView tvSuccNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPho = imgPho;
    this.llInfo = llInfo;
    this.llTitle = llTitle;
    this.topLine = topLine;
    this.topZhanwei = topZhanwei;
    this.tvInvateNum = tvInvateNum;
    this.tvPlace = tvPlace;
    this.tvSuccNum = tvSuccNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null; otherwise the row is left for the
    // caller to attach.
    View root = inflater.inflate(R.layout.ent_appointment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntAppointmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when one returns null the id already names that view for the
    // exception below.
    missingId: {
      id = R.id.imgPho;
      MyImageView imgPho = rootView.findViewById(id);
      if (imgPho == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Like topLine, this is typed as a bare View, so any widget with this id passes the check.
      id = R.id.topZhanwei;
      View topZhanwei = rootView.findViewById(id);
      if (topZhanwei == null) {
        break missingId;
      }

      id = R.id.tvInvateNum;
      TextView tvInvateNum = rootView.findViewById(id);
      if (tvInvateNum == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvSuccNum;
      TextView tvSuccNum = rootView.findViewById(id);
      if (tvSuccNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is another type, even
      // after all nine lookups have succeeded.
      return new EntAppointmentItemBinding((RelativeLayout) rootView, imgPho, llInfo, llTitle,
          topLine, topZhanwei, tvInvateNum, tvPlace, tvSuccNum, tvTitle);
    }
    // For example, if tvPlace and tvTitle were both missing, checks stop at tvPlace, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
