/*
 * Binds the activity_manual_makeup layout to typed fields: a title bar, a scroll view, a container
 * and two text views. Both inflate methods inflate the layout detached and pass the root to bind.
 * bind then requires all five child ids to be present and the root to be a LinearLayout; otherwise
 * it throws.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityManualMakeupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSendPost;

  private ActivityManualMakeupBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView, @NonNull TextView tvAdd,
      @NonNull TextView tvSendPost) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvSendPost = tvSendPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add the returned
    // root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. If attachToParent is true, parent must be non-null for the
    // addView call that follows.
    View root = inflater.inflate(R.layout.activity_manual_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualMakeupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The id variable records which lookup failed, so the exception below names the first missing
    // view in this order.
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The resource id tv_send_post is bound to the camel-case field tvSendPost.
      id = R.id.tv_send_post;
      TextView tvSendPost = rootView.findViewById(id);
      if (tvSendPost == null) {
        break missingId;
      }

      // Built only after every lookup returned a view; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityManualMakeupBinding((LinearLayout) rootView, libTop, llContainer,
          scrollView, tvAdd, tvSendPost);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
