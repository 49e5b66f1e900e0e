/*
 * Wraps the activity_push_sent_succ layout in a binding that holds a LineTop, a LineLoading, a
 * LinearLayout and two Buttons besides the root. inflate builds the tree and calls bind, which
 * resolves the five ids in order and constructs the binding only when each is found; otherwise it
 * throws, naming the first missing id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityPushSentSuccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  /**
   * Typed as LineLoading, so the view with id line_loading must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final Button tvJilu;

  @NonNull
  public final Button tvReturn;

  private ActivityPushSentSuccBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout llTwoBtn, @NonNull Button tvJilu,
      @NonNull Button tvReturn) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llTwoBtn = llTwoBtn;
    this.tvJilu = tvJilu;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSentSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSentSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The hard-coded false keeps the returned view the layout's own LinearLayout root, which bind
    // casts; adding it to the parent is done manually afterwards.
    View root = inflater.inflate(R.layout.activity_push_sent_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSentSuccBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_two_btn;
      LinearLayout llTwoBtn = rootView.findViewById(id);
      if (llTwoBtn == null) {
        break missingId;
      }

      id = R.id.tv_jilu;
      Button tvJilu = rootView.findViewById(id);
      if (tvJilu == null) {
        break missingId;
      }

      id = R.id.tv_return;
      Button tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      // All five views exist at this point; the only remaining failure is a root that is not a
      // LinearLayout.
      return new ActivityPushSentSuccBinding((LinearLayout) rootView, libTop, lineLoading,
          llTwoBtn, tvJilu, tvReturn);
    }
    // For a missing tv_return the message ends with com.altato.jiankeyoupin:id/tv_return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
