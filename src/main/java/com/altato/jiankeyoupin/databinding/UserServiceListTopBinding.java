/*
 * Binds a frame-rooted layout holding a LineUserViewIndex and a ViewPager. The static inflate
 * methods build the view tree and pass it to bind. bind resolves both children by id before the
 * private constructor stores them, and a missing child ends in an exception instead of a binding.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineUserViewIndex;

public final class UserServiceListTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineUserViewIndex lineUserViewIndex;

  @NonNull
  public final ViewPager viewPagerUserIndex;

  private UserServiceListTopBinding(@NonNull FrameLayout rootView,
      @NonNull LineUserViewIndex lineUserViewIndex, @NonNull ViewPager viewPagerUserIndex) {
    this.rootView = rootView;
    this.lineUserViewIndex = lineUserViewIndex;
    this.viewPagerUserIndex = viewPagerUserIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserServiceListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserServiceListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView rather than passed to the inflater, so the
    // returned root is always the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.user_service_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserServiceListTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so after a break the message built below names the
    // first absent view. For example, it names viewPager_user_index when only line_user_view_index
    // was found.
    missingId: {
      id = R.id.line_user_view_index;
      LineUserViewIndex lineUserViewIndex = rootView.findViewById(id);
      if (lineUserViewIndex == null) {
        break missingId;
      }

      id = R.id.viewPager_user_index;
      ViewPager viewPagerUserIndex = rootView.findViewById(id);
      if (viewPagerUserIndex == null) {
        break missingId;
      }

      return new UserServiceListTopBinding((FrameLayout) rootView, lineUserViewIndex,
          viewPagerUserIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
