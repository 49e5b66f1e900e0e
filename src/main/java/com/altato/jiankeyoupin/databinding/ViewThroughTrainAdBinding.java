/*
 * Binds the view_through_train_ad layout, whose frame layout root holds a pager banner and four
 * text views: tv_title and three content lines. inflate creates the tree and optionally adds it to
 * a parent, then hands it to bind. bind looks up the five children by ID and throws if any is
 * absent. Holding the views in final fields lets callers fill the banner and texts without
 * repeated findViewById calls.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.to.aboomy.pager2banner.Banner;
import com.altato.jiankeyoupin.R;

public final class ViewThroughTrainAdBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvContentFirst;

  @NonNull
  public final TextView tvContentSecond;

  @NonNull
  public final TextView tvContentThree;

  @NonNull
  public final TextView tvTitle;

  private ViewThroughTrainAdBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvContentFirst, @NonNull TextView tvContentSecond,
      @NonNull TextView tvContentThree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvContentFirst = tvContentFirst;
    this.tvContentSecond = tvContentSecond;
    this.tvContentThree = tvContentThree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the frame layout that bind cast from its argument, which is the same view that was
    // inflated or passed in.
    return rootView;
  }

  @NonNull
  public static ViewThroughTrainAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThroughTrainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root itself rather than the
    // parent; that keeps the cast to FrameLayout in bind valid.
    View root = inflater.inflate(R.layout.view_through_train_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThroughTrainAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the root itself before its descendants. A missing ID leaves id
      // set for the resource-name lookup after the block.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_content_first;
      TextView tvContentFirst = rootView.findViewById(id);
      if (tvContentFirst == null) {
        break missingId;
      }

      id = R.id.tv_content_second;
      TextView tvContentSecond = rootView.findViewById(id);
      if (tvContentSecond == null) {
        break missingId;
      }

      id = R.id.tv_content_three;
      TextView tvContentThree = rootView.findViewById(id);
      if (tvContentThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewThroughTrainAdBinding((FrameLayout) rootView, banner, tvContentFirst,
          tvContentSecond, tvContentThree, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
