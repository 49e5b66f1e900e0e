/*
 * Binds the dialog_image_ad layout, whose RelativeLayout root holds two frame containers, a
 * rounded image and a close image. inflate builds the view tree and delegates to bind. bind finds
 * the four children in the fixed order fl, fl_ad, img_ad, img_close and hands them to the private
 * constructor. The resulting fields are final and non-null, so a caller can use them without
 * checks once an instance exists.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.InterceptFrameLayout;
import com.ralvonia.widgetlibrary.widget.RoundImageView2;
import com.altato.jiankeyoupin.R;

public final class DialogImageAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final InterceptFrameLayout flAd;

  @NonNull
  public final RoundImageView2 imgAd;

  @NonNull
  public final ImageView imgClose;

  private DialogImageAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull InterceptFrameLayout flAd, @NonNull RoundImageView2 imgAd,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.fl = fl;
    this.flAd = flAd;
    this.imgAd = imgAd;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageAdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = (FrameLayout) rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      // The cast to the widget library's InterceptFrameLayout throws ClassCastException if the
      // view under fl_ad is some other type; a null result only means no view carries that ID.
      InterceptFrameLayout flAd = (InterceptFrameLayout) rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.img_ad;
      RoundImageView2 imgAd = (RoundImageView2) rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      return new DialogImageAdBinding((RelativeLayout) rootView, fl, flAd, imgAd, imgClose);
    }
    // This line is reached only through a break, so id holds the ID whose lookup just returned
    // null; getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
