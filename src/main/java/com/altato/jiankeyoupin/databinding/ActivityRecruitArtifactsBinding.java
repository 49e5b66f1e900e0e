/*
 * Wraps the activity_recruit_artifacts layout and gives callers typed references to its
 * LinearLayout root, four MyImageView children and one LineTop child. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds every child by ID once and hands them all to
 * the private constructor. The fields are final, so the references stay fixed once binding
 * succeeds, and getRoot returns the view to display.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ActivityRecruitArtifactsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgCountryJob;

  @NonNull
  public final MyImageView imgRecruitArtifactsTg;

  @NonNull
  public final MyImageView imgRecruitArtifactsVip;

  @NonNull
  public final MyImageView imgRecruitArtifactsZaizhao;

  @NonNull
  public final LineTop libTop;

  /**
   * Private, so an instance can only come from bind, after every child has been found non-null.
   */
  private ActivityRecruitArtifactsBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgCountryJob, @NonNull MyImageView imgRecruitArtifactsTg,
      @NonNull MyImageView imgRecruitArtifactsVip,
      @NonNull MyImageView imgRecruitArtifactsZaizhao, @NonNull LineTop libTop) {
    this.rootView = rootView;
    this.imgCountryJob = imgCountryJob;
    this.imgRecruitArtifactsTg = imgRecruitArtifactsTg;
    this.imgRecruitArtifactsVip = imgRecruitArtifactsVip;
    this.imgRecruitArtifactsZaizhao = imgRecruitArtifactsZaizhao;
    this.libTop = libTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitArtifactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitArtifactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params, but the call returns the layout's own root rather than the parent. Attaching,
    // if asked for, happens on the next line, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recruit_artifacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitArtifactsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the ID that failed, so
    // the constructor is skipped. Only when all five lookups succeed does control reach the
    // return.
    missingId: {
      id = R.id.img_country_job;
      MyImageView imgCountryJob = (MyImageView) rootView.findViewById(id);
      if (imgCountryJob == null) {
        break missingId;
      }

      id = R.id.img_recruit_artifacts_tg;
      MyImageView imgRecruitArtifactsTg = (MyImageView) rootView.findViewById(id);
      if (imgRecruitArtifactsTg == null) {
        break missingId;
      }

      id = R.id.img_recruit_artifacts_vip;
      MyImageView imgRecruitArtifactsVip = (MyImageView) rootView.findViewById(id);
      if (imgRecruitArtifactsVip == null) {
        break missingId;
      }

      id = R.id.img_recruit_artifacts_zaizhao;
      MyImageView imgRecruitArtifactsZaizhao = (MyImageView) rootView.findViewById(id);
      if (imgRecruitArtifactsZaizhao == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = (LineTop) rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRecruitArtifactsBinding((LinearLayout) rootView, imgCountryJob,
          imgRecruitArtifactsTg, imgRecruitArtifactsVip, imgRecruitArtifactsZaizhao, libTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing lib_top gives a message ending in id/lib_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
