/*
 * Builds a holder for the ad_position_item layout, whose LinearLayout root is also exposed as
 * lineMain, together with two child views found by id. Both inflate overloads end in bind, and
 * bind throws a NullPointerException naming the first required id that has no view.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class AdPositionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgAd;

  /**
   * Refers to the same object that getRoot returns, so changes made through either one apply to
   * the same view.
   */
  @NonNull
  public final LinearLayout lineMain;

  @NonNull
  public final TextView tvContent;

  private AdPositionItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgAd,
      @NonNull LinearLayout lineMain, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.lineMain = lineMain;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the item root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, so attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.ad_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPositionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_ad;
      MyImageView imgAd = (MyImageView) rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      // The root layout itself is the lineMain view
      LinearLayout lineMain = (LinearLayout) rootView;

      // lineMain needed no lookup, so id still held img_ad until this assignment. From here on, a
      // missing view is reported as tv_content.
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast again here and in the lineMain step; if it is not a LinearLayout, the
      // earlier cast already throws ClassCastException.
      return new AdPositionItemBinding((LinearLayout) rootView, imgAd, lineMain, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
