/*
 * Binds the views of the activity_post_job_type layout to an object holding five non-null child
 * fields under a RelativeLayout root. The inflate overloads create the view tree and pass it to
 * bind, which looks up each child by id. bind builds the binding only when every child exists, and
 * otherwise throws, naming the first absent id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityPostJobTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBoutique;

  @NonNull
  public final ImageView imgCommon;

  /**
   * Fetched under R.id.lineTop, not R.id.libTop as in other bindings, so this layout must use that
   * id for its LineTop.
   */
  @NonNull
  public final LineTop lineTop;

  @NonNull
  public final LinearLayout llBoutique;

  @NonNull
  public final LinearLayout llCommon;

  private ActivityPostJobTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBoutique, @NonNull ImageView imgCommon, @NonNull LineTop lineTop,
      @NonNull LinearLayout llBoutique, @NonNull LinearLayout llCommon) {
    this.rootView = rootView;
    this.imgBoutique = imgBoutique;
    this.imgCommon = imgCommon;
    this.lineTop = lineTop;
    this.llBoutique = llBoutique;
    this.llCommon = llCommon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostJobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, and a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_post_job_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostJobTypeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out to the throw with id still naming it. Example: if imgCommon is
    // absent, the lineTop, ll_boutique and ll_common lookups are skipped.
    missingId: {
      id = R.id.imgBoutique;
      ImageView imgBoutique = rootView.findViewById(id);
      if (imgBoutique == null) {
        break missingId;
      }

      id = R.id.imgCommon;
      ImageView imgCommon = rootView.findViewById(id);
      if (imgCommon == null) {
        break missingId;
      }

      id = R.id.lineTop;
      LineTop lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_boutique;
      LinearLayout llBoutique = rootView.findViewById(id);
      if (llBoutique == null) {
        break missingId;
      }

      id = R.id.ll_common;
      LinearLayout llCommon = rootView.findViewById(id);
      if (llCommon == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root class, and
      // it happens only after all five children were found.
      return new ActivityPostJobTypeBinding((RelativeLayout) rootView, imgBoutique, imgCommon,
          lineTop, llBoutique, llCommon);
    }
    // getResourceName gives the absent view's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
