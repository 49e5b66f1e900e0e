/*
 * Wraps the activity_arranged_agent_vas layout, giving typed access to an image, the top bar, a
 * loading view, a MyListView, a ScrollView and three text views. Callers either inflate it,
 * optionally attaching it to a parent, or pass an already inflated tree to bind. Both paths end in
 * bind's ordered lookups, which throw on the first of the eight IDs that cannot be found. A
 * returned binding therefore has every field set and keeps no other state.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyListView;

public final class ActivityArrangedAgentVasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final MyListView lvData;

  @NonNull
  public final ScrollView svJob;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvContacter;

  @NonNull
  public final TextView tvPhone;

  private ActivityArrangedAgentVasBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVip, @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
      @NonNull MyListView lvData, @NonNull ScrollView svJob, @NonNull TextView tvCompName,
      @NonNull TextView tvContacter, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.lvData = lvData;
    this.svJob = svJob;
    this.tvCompName = tvCompName;
    this.tvContacter = tvContacter;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangedAgentVasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangedAgentVasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. Attachment happens only through addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_arranged_agent_vas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangedAgentVasBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lvData;
      // The result of findViewById is cast to MyListView on assignment, so a view of another class
      // under lvData throws here rather than reporting a missing ID.
      MyListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.sv_job;
      ScrollView svJob = rootView.findViewById(id);
      if (svJob == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_contacter;
      TextView tvContacter = rootView.findViewById(id);
      if (tvContacter == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // All eight views are present; the cast needs a LinearLayout root.
      return new ActivityArrangedAgentVasBinding((LinearLayout) rootView, imgVip, libTop,
          lineLoading, lvData, svJob, tvCompName, tvContacter, tvPhone);
    }
    // With eight checks, the message names whichever ID failed first. For example, if tv_contacter
    // and tv_phone are both absent, only tv_contacter is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
