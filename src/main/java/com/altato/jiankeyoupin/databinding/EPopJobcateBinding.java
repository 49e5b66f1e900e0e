/*
 * Gives typed access to the views of the e_pop_jobcate layout, rooted in a LinearLayout: a
 * JobCateView, the llOther and llOtherTop containers, an rlOperArea row, and the title and cancel
 * texts. inflate builds the tree and passes its root to bind, which constructs the binding only
 * once every required child is found.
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
import com.altato.jiankeyoupin.lib.JobCateView;

public final class EPopJobcateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobCateView jcvContent;

  /**
   * The root view itself, not a child found by ID; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llOtherTop;

  @NonNull
  public final RelativeLayout rlOperArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private EPopJobcateBinding(@NonNull LinearLayout rootView, @NonNull JobCateView jcvContent,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llOtherTop, @NonNull RelativeLayout rlOperArea,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.jcvContent = jcvContent;
    this.llMain = llMain;
    this.llOther = llOther;
    this.llOtherTop = llOtherTop;
    this.rlOperArea = rlOperArea;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EPopJobcateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EPopJobcateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned View as the layout root, and the
    // parent only provides layout params. The manual addView below fails with NullPointerException
    // if true is passed with no parent.
    View root = inflater.inflate(R.layout.e_pop_jobcate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EPopJobcateBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left by break with id naming that view, so only the
    // first missing one of several is reported.
    missingId: {
      id = R.id.jcvContent;
      JobCateView jcvContent = rootView.findViewById(R.id.jcvContent);
      if (jcvContent == null) {
        break missingId;
      }

      // The cast comes after the jcvContent check, so a root that is not a LinearLayout throws
      // ClassCastException here once jcvContent is found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llOther;
      LinearLayout llOther = rootView.findViewById(R.id.llOther);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llOtherTop;
      LinearLayout llOtherTop = rootView.findViewById(R.id.llOtherTop);
      if (llOtherTop == null) {
        break missingId;
      }

      id = R.id.rlOperArea;
      RelativeLayout rlOperArea = rootView.findViewById(R.id.rlOperArea);
      if (rlOperArea == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new EPopJobcateBinding((LinearLayout) rootView, jcvContent, llMain, llOther,
          llOtherTop, rlOperArea, tvCancel, tvTitle);
    }
    // Turns the ID into a name like package:id/llOther for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
