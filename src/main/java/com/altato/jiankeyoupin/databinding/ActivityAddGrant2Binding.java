/*
 * Wraps the activity_add_grant2 layout, exposing its top bar, loading view, ListView and two text
 * views as typed fields. Inflation feeds the new tree into bind, which resolves the five IDs in a
 * fixed order and stops at the first one missing. A returned binding never holds a null field.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityAddGrant2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  /**
   * The binding sets no adapter on this list; it only holds the reference.
   */
  @NonNull
  public final ListView lvData;

  @NonNull
  public final TextView tvAddByhand;

  @NonNull
  public final TextView tvSendPost;

  private ActivityAddGrant2Binding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull ListView lvData, @NonNull TextView tvAddByhand,
      @NonNull TextView tvSendPost) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.lvData = lvData;
    this.tvAddByhand = tvAddByhand;
    this.tvSendPost = tvSendPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGrant2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGrant2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below keeps layout params derived from the
    // parent while letting the flag decide attachment. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_grant2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGrant2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lvData;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.tv_addByhand;
      TextView tvAddByhand = rootView.findViewById(id);
      if (tvAddByhand == null) {
        break missingId;
      }

      id = R.id.tv_sendPost;
      TextView tvSendPost = rootView.findViewById(id);
      if (tvSendPost == null) {
        break missingId;
      }

      // All five views were found; the root must be a LinearLayout for this cast to succeed.
      return new ActivityAddGrant2Binding((LinearLayout) rootView, libTop, lineLoading, lvData,
          tvAddByhand, tvSendPost);
    }
    // Lookups run in field order, so a layout lacking both tv_addByhand and tv_sendPost reports
    // only tv_addByhand, the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
