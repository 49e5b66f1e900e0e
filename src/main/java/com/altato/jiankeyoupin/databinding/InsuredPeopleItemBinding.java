/*
 * Holds typed references to the eight views of the insured_people_item layout, whose top view must
 * be a RelativeLayout. Both inflate overloads build the view tree without attaching it, optionally
 * add it to a parent, and pass the new root to bind. bind looks up the ids in order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class InsuredPeopleItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, which lets getRoot return
   * it without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottmLine;

  @NonNull
  public final ImageView imgFailure;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View zhanwei;

  @NonNull
  public final View zhanwei2;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private InsuredPeopleItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottmLine,
      @NonNull ImageView imgFailure, @NonNull ImageView imgMore, @NonNull View topLine,
      @NonNull TextView tvDays, @NonNull TextView tvName, @NonNull View zhanwei,
      @NonNull View zhanwei2) {
    this.rootView = rootView;
    this.bottmLine = bottmLine;
    this.imgFailure = imgFailure;
    this.imgMore = imgMore;
    this.topLine = topLine;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.zhanwei = zhanwei;
    this.zhanwei2 = zhanwei2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuredPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the caller has to place the returned root
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuredPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the call returns the new root rather than parent.
    // When parent is given, it is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.insured_people_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuredPeopleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottm_line;
      View bottmLine = rootView.findViewById(id);
      if (bottmLine == null) {
        break missingId;
      }

      id = R.id.img_failure;
      ImageView imgFailure = (ImageView) rootView.findViewById(id);
      if (imgFailure == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zhanwei;
      View zhanwei = rootView.findViewById(id);
      if (zhanwei == null) {
        break missingId;
      }

      id = R.id.zhanwei2;
      View zhanwei2 = rootView.findViewById(id);
      if (zhanwei2 == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout. Any other view class throws
      // ClassCastException here, and only after every lookup has already succeeded.
      return new InsuredPeopleItemBinding((RelativeLayout) rootView, bottmLine, imgFailure, imgMore,
          topLine, tvDays, tvName, zhanwei, zhanwei2);
    }
    // Turns the id left from the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
