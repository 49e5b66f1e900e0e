/*
 * Connects the activity_vip_package_applicable_rules layout to a LineTop and six TextViews.
 * inflate builds the tree from R.layout.activity_vip_package_applicable_rules and hands its root
 * to bind. bind finds each of the seven ids in order and passes the views, with the root cast to
 * LinearLayout, to the private constructor. Any id that findViewById cannot resolve stops binding
 * with a NullPointerException naming it. Every field is final, so the binding is complete or not
 * created at all.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * Instances come only from bind, because the constructor is private. Each field refers to a view
 * under rootView.
 */
public final class ActivityVipPackageApplicableRulesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final TextView tvJobClass;

  @NonNull
  public final TextView tvJobClass2;

  @NonNull
  public final TextView tvMoreJobs;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVas;

  @NonNull
  public final TextView tvVipCitys;

  /**
   * Receives the seven child views in the order bind finds them. All of them have already been
   * checked for null.
   */
  private ActivityVipPackageApplicableRulesBinding(@NonNull LinearLayout rootView,
      @NonNull LineTop libTop, @NonNull TextView tvJobClass, @NonNull TextView tvJobClass2,
      @NonNull TextView tvMoreJobs, @NonNull TextView tvTip, @NonNull TextView tvVas,
      @NonNull TextView tvVipCitys) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.tvJobClass = tvJobClass;
    this.tvJobClass2 = tvJobClass2;
    this.tvMoreJobs = tvMoreJobs;
    this.tvTip = tvTip;
    this.tvVas = tvVas;
    this.tvVipCitys = tvVipCitys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_* attributes create no LayoutParams, and the view is
   * returned detached.
   */
  @NonNull
  public static ActivityVipPackageApplicableRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams of its own class. Attachment is a separate addView,
   * which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityVipPackageApplicableRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_package_applicable_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipPackageApplicableRulesBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each failed check exits this block with id still holding that lookup. For example, if
    // tv_jobClass is found but tv_jobClass2 is not, the message names tv_jobClass2.
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.tv_jobClass;
      TextView tvJobClass = rootView.findViewById(id);
      if (tvJobClass == null) {
        break missingId;
      }

      id = R.id.tv_jobClass2;
      TextView tvJobClass2 = rootView.findViewById(id);
      if (tvJobClass2 == null) {
        break missingId;
      }

      id = R.id.tv_moreJobs;
      TextView tvMoreJobs = rootView.findViewById(id);
      if (tvMoreJobs == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_vas;
      TextView tvVas = rootView.findViewById(id);
      if (tvVas == null) {
        break missingId;
      }

      id = R.id.tv_vipCitys;
      TextView tvVipCitys = rootView.findViewById(id);
      if (tvVipCitys == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all seven views are found. A root of another class
      // throws ClassCastException here.
      return new ActivityVipPackageApplicableRulesBinding((LinearLayout) rootView, libTop,
          tvJobClass, tvJobClass2, tvMoreJobs, tvTip, tvVas, tvVipCitys);
    }
    // getResourceName turns the failing id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure appears at bind time instead of later, when a null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
