/*
 * Binds the guide layout, a RelativeLayout root holding an ImageView, a LinearLayout, two
 * TextSwitchers and an androidx ViewPager. The inflate overloads inflate the tree and pass it to
 * bind. bind finds jumpto, line_view_index, tv_content, tv_title and view_pager in that order and
 * builds the holder. A missing view stops bind with a NullPointerException naming the first absent
 * id, so no holder is returned with only some of its views.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;

/**
 * The root here is a RelativeLayout, so getRoot and the cast in bind use that type rather than
 * LinearLayout.
 */
public final class GuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jumpto;

  @NonNull
  public final LinearLayout lineViewIndex;

  @NonNull
  public final TextSwitcher tvContent;

  @NonNull
  public final TextSwitcher tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private GuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView jumpto,
      @NonNull LinearLayout lineViewIndex, @NonNull TextSwitcher tvContent,
      @NonNull TextSwitcher tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.jumpto = jumpto;
    this.lineViewIndex = lineViewIndex;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // For example, inflate(inflater, container, true) builds the tree with container's layout
    // params, adds it to container once, and returns the bound holder.
    View root = inflater.inflate(R.layout.guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.jumpto;
      ImageView jumpto = rootView.findViewById(id);
      if (jumpto == null) {
        break missingId;
      }

      id = R.id.line_view_index;
      LinearLayout lineViewIndex = rootView.findViewById(id);
      if (lineViewIndex == null) {
        break missingId;
      }

      // tv_content and tv_title are typed as TextSwitcher. A plain TextView under either id would
      // fail the cast in this assignment, not the null check.
      id = R.id.tv_content;
      TextSwitcher tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextSwitcher tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new GuideBinding((RelativeLayout) rootView, jumpto, lineViewIndex, tvContent, tvTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
