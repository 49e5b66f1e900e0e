/*
 * Wraps the activity_add_insurance layout with typed fields for an image, the top bar, a container
 * LinearLayout, a ScrollView and three text views. The inflate overloads build the tree and route
 * it through bind. bind finds all seven views in declaration order and aborts at the first absent
 * ID, so every field of a constructed binding is non-null. getRoot returns the LinearLayout passed
 * to bind.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityAddInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSendPost;

  /**
   * Private, so bind is the only caller, and its null checks cover every argument here.
   */
  private ActivityAddInsuranceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull LineTop libTop, @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView,
      @NonNull TextView tvAdd, @NonNull TextView tvContent, @NonNull TextView tvSendPost) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.libTop = libTop;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvSendPost = tvSendPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below instead of by the inflater. With
    // attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      // imgLeft is checked first, so a layout missing it reports imgLeft regardless of any later
      // missing views.
      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sendPost;
      TextView tvSendPost = rootView.findViewById(id);
      if (tvSendPost == null) {
        break missingId;
      }

      // Reached only after seven successful lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAddInsuranceBinding((LinearLayout) rootView, imgLeft, libTop, llContainer,
          scrollView, tvAdd, tvContent, tvSendPost);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, and that
    // exception would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
