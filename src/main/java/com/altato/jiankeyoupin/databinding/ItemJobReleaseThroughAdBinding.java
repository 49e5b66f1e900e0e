/*
 * Wraps the item_job_release_through_ad layout, whose FrameLayout root holds a single
 * ViewThroughTrainAd that bind finds by id and exposes as throughTrainAd. inflate loads the
 * layout, adds it to a parent only on request, and passes it to bind. bind either returns the
 * binding or throws NullPointerException naming the missing id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.widget.throughTrain.ViewThroughTrainAd;

public final class ItemJobReleaseThroughAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewThroughTrainAd throughTrainAd;

  private ItemJobReleaseThroughAdBinding(@NonNull FrameLayout rootView,
      @NonNull ViewThroughTrainAd throughTrainAd) {
    this.rootView = rootView;
    this.throughTrainAd = throughTrainAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobReleaseThroughAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobReleaseThroughAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply LayoutParams without attaching;
    // addView attaches the root only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_release_through_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobReleaseThroughAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.through_train_ad;
      // The cast requires the view under through_train_ad to be a ViewThroughTrainAd; a view of
      // another type there throws ClassCastException instead of the missing-view error.
      ViewThroughTrainAd throughTrainAd = (ViewThroughTrainAd) rootView.findViewById(id);
      if (throughTrainAd == null) {
        break missingId;
      }

      return new ItemJobReleaseThroughAdBinding((FrameLayout) rootView, throughTrainAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
