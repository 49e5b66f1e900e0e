/*
 * Binds the fragment_through layout, rooted in a LinearLayout, to typed references for eight
 * descendant views, including a SmartRefreshLayout, a ThroughTrainRecyclerView, an ImageView, a
 * ConstraintLayout, a RelativeLayout and two TextViews. Both inflate overloads end in bind. bind
 * finds each view by ID in a fixed order and calls the private constructor only when all eight are
 * present, so every field of a built instance is non-null. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.widget.ThroughTrainRecyclerView;

public final class FragmentThroughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final ConstraintLayout layoutUnlockContent;

  @NonNull
  public final ThroughTrainRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlJobSelect;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvJobSelect;

  @NonNull
  public final TextView tvJobValue;

  @NonNull
  public final LinearLayout widgetContent;

  private FragmentThroughBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUnlock,
      @NonNull ConstraintLayout layoutUnlockContent, @NonNull ThroughTrainRecyclerView recyclerView,
      @NonNull RelativeLayout rlJobSelect, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvJobSelect, @NonNull TextView tvJobValue,
      @NonNull LinearLayout widgetContent) {
    this.rootView = rootView;
    this.ivUnlock = ivUnlock;
    this.layoutUnlockContent = layoutUnlockContent;
    this.recyclerView = recyclerView;
    this.rlJobSelect = rlJobSelect;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvJobSelect = tvJobSelect;
    this.tvJobValue = tvJobValue;
    this.widgetContent = widgetContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching, if requested, happens in the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThroughBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump straight to the
    // exception code, with id still holding the ID that failed; id is declared outside the block
    // so that it stays in scope there.
    missingId: {
      id = R.id.ivUnlock;
      ImageView ivUnlock = rootView.findViewById(id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.layoutUnlockContent;
      ConstraintLayout layoutUnlockContent = rootView.findViewById(id);
      if (layoutUnlockContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigning the generic findViewById result to ThroughTrainRecyclerView casts it, so a view
      // of another type carrying this ID fails with ClassCastException rather than a missing-ID
      // error.
      ThroughTrainRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_job_select;
      RelativeLayout rlJobSelect = rootView.findViewById(id);
      if (rlJobSelect == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_job_select;
      TextView tvJobSelect = rootView.findViewById(id);
      if (tvJobSelect == null) {
        break missingId;
      }

      id = R.id.tv_job_value;
      TextView tvJobValue = rootView.findViewById(id);
      if (tvJobValue == null) {
        break missingId;
      }

      id = R.id.widgetContent;
      LinearLayout widgetContent = rootView.findViewById(id);
      if (widgetContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping the two TextViews would
      // still compile but bind each field to the other view.
      return new FragmentThroughBinding((LinearLayout) rootView, ivUnlock, layoutUnlockContent,
          recyclerView, rlJobSelect, smartRefreshLayout, tvJobSelect, tvJobValue, widgetContent);
    }
    // Only the first missing ID in lookup order is reported; e.g. if both rl_job_select and
    // tv_job_value are absent, the message names rl_job_select alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
