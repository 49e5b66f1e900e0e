/*
 * Wraps a guide screen rooted in a LinearLayout with a ViewPager, two MyImageView arrows, an index
 * strip and five LinearLayouts. bind looks up all nine children by ID, one after another, and
 * builds the binding only if each is found. The first miss jumps to the shared error path. Both
 * inflate overloads produce the root and pass it to bind, so a binding is never returned with a
 * null field.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class JobUseGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgLeft;

  @NonNull
  public final MyImageView imgRight;

  @NonNull
  public final LinearLayout lineViewIndex;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * The ViewPager is stored like the other children, and bind does not touch its adapter or pages.
   */
  @NonNull
  public final ViewPager viewPager;

  private JobUseGuideBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgLeft,
      @NonNull MyImageView imgRight, @NonNull LinearLayout lineViewIndex,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llFour, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.lineViewIndex = lineViewIndex;
    this.llClick = llClick;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobUseGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_left, img_right, line_view_index, ll_click, ll_four, ll_one,
    // ll_three, ll_two, viewPager. id is overwritten before each one, so after a break it holds
    // exactly the missing ID, for example ll_three when the first six were found.
    missingId: {
      id = R.id.img_left;
      MyImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      MyImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.line_view_index;
      LinearLayout lineViewIndex = rootView.findViewById(id);
      if (lineViewIndex == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Six arguments share the LinearLayout type, so the compiler cannot catch a swapped pair.
      // They must stay in the same order as the constructor parameters, which list them
      // alphabetically by name.
      return new JobUseGuideBinding((LinearLayout) rootView, imgLeft, imgRight, lineViewIndex,
          llClick, llFour, llOne, llThree, llTwo, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JobUseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so the parent only provides layout params. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.job_use_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
