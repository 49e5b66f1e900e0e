/*
 * Binds the activity_publish_work layout to its LinearLayout root and seven required children.
 * These are a ConstraintLayout, a FrameLayout, three LinearLayouts, a TextView and a plain View.
 * The inflate methods build the tree, with the two-argument form using no parent, and then
 * delegate to bind. bind looks up the seven ids in the order they are declared and constructs the
 * binding only if all of them resolve. Otherwise it throws a NullPointerException that names the
 * first id it could not find.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ActivityPublishWorkBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectPublicJobType;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout llTabFullTimeJob;

  @NonNull
  public final LinearLayout llTabOnlineJob;

  @NonNull
  public final LinearLayout llTabPartTimeJob;

  @NonNull
  public final TextView tvSelectPublicJobType;

  /**
   * Declared as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View vTop;

  /**
   * Only bind calls this, after all seven children have been found.
   */
  private ActivityPublishWorkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectPublicJobType, @NonNull FrameLayout flBack,
      @NonNull LinearLayout llTabFullTimeJob, @NonNull LinearLayout llTabOnlineJob,
      @NonNull LinearLayout llTabPartTimeJob, @NonNull TextView tvSelectPublicJobType,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.clSelectPublicJobType = clSelectPublicJobType;
    this.flBack = flBack;
    this.llTabFullTimeJob = llTabFullTimeJob;
    this.llTabOnlineJob = llTabOnlineJob;
    this.llTabPartTimeJob = llTabPartTimeJob;
    this.tvSelectPublicJobType = tvSelectPublicJobType;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; passing the parent only lets the root's layout params be
    // generated for that parent.
    View root = inflater.inflate(R.layout.activity_publish_work, parent, false);
    // addView is called on parent, so parent must not be null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishWorkBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is overwritten before each lookup, so when a lookup fails and the block is left, it holds
    // the id that failed.
    missingId: {
      id = R.id.clSelectPublicJobType;
      ConstraintLayout clSelectPublicJobType = rootView.findViewById(id);
      if (clSelectPublicJobType == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.llTabFullTimeJob;
      LinearLayout llTabFullTimeJob = rootView.findViewById(id);
      if (llTabFullTimeJob == null) {
        break missingId;
      }

      id = R.id.llTabOnlineJob;
      LinearLayout llTabOnlineJob = rootView.findViewById(id);
      if (llTabOnlineJob == null) {
        break missingId;
      }

      id = R.id.llTabPartTimeJob;
      LinearLayout llTabPartTimeJob = rootView.findViewById(id);
      if (llTabPartTimeJob == null) {
        break missingId;
      }

      id = R.id.tvSelectPublicJobType;
      TextView tvSelectPublicJobType = rootView.findViewById(id);
      if (tvSelectPublicJobType == null) {
        break missingId;
      }

      id = R.id.vTop;
      // findViewById also matches rootView itself if rootView carries this id, since the search
      // includes the view it starts from.
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Only reached when no lookup returned null; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityPublishWorkBinding((LinearLayout) rootView, clSelectPublicJobType, flBack,
          llTabFullTimeJob, llTabOnlineJob, llTabPartTimeJob, tvSelectPublicJobType, vTop);
    }
    // Example: with flBack missing, the first lookup succeeds, the second breaks out, and id is
    // R.id.flBack when its resource name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
