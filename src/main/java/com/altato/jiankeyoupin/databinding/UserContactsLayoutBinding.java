/*
 * Holds typed references to the user_contacts_layout views: a TitleIndicators, a LineTop and a
 * ViewPagerCompat under a LinearLayout root. Both inflate overloads route the inflated root
 * through bind. bind checks the three ids in a fixed order before creating the binding, and throws
 * a NullPointerException naming the first id it cannot find.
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
import com.altato.jiankeyoupin.fragment.ui.TitleIndicators;
import com.altato.jiankeyoupin.fragment.ui.ViewPagerCompat;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UserContactsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleIndicators imPagerindicator;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final ViewPagerCompat userImPager;

  /**
   * Only bind calls this, and only after each view is found, so the fields are never null.
   */
  private UserContactsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TitleIndicators imPagerindicator, @NonNull LineTop libTop,
      @NonNull ViewPagerCompat userImPager) {
    this.rootView = rootView;
    this.imPagerindicator = imPagerindicator;
    this.libTop = libTop;
    this.userImPager = userImPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent, when present, only for layout parameters, and attaches it below when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.user_contacts_layout, parent, false);
    // Adding the root here, after inflation, keeps the returned root the inflated layout rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserContactsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Lookups go im_pagerindicator, libTop, user_im_pager. id keeps the last one tried, which is
    // the missing one when the block breaks.
    missingId: {
      id = R.id.im_pagerindicator;
      TitleIndicators imPagerindicator = rootView.findViewById(id);
      if (imPagerindicator == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.user_im_pager;
      ViewPagerCompat userImPager = rootView.findViewById(id);
      if (userImPager == null) {
        break missingId;
      }

      // Built only when all three views exist. The cast throws a ClassCastException if the root is
      // not a LinearLayout.
      return new UserContactsLayoutBinding((LinearLayout) rootView, imPagerindicator, libTop,
          userImPager);
    }
    // Resolves the failing id to its full resource name, for example one ending in
    // ":id/user_im_pager", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
