/*
 * Binds the fragment_tab_post layout, giving typed access to a Banner, a TabLayout and a
 * ViewPager2 under a LinearLayout root. The inflate overloads produce the root and pass it to
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first id that returns null. Otherwise it builds an immutable binding whose fields all refer to
 * views inside that one tree.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.to.aboomy.pager2banner.Banner;
import com.altato.jiankeyoupin.R;

public final class FragmentTabPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentTabPostBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true, addView needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run banner, tabLayout, then viewpager. If banner is missing, id still equals
    // R.id.banner at the break, and the other two lookups are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentTabPostBinding((LinearLayout) rootView, banner, tabLayout, viewpager);
    }
    // getResourceName converts the leftover numeric id into a readable resource name, so the
    // message identifies the view without the caller decoding the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
