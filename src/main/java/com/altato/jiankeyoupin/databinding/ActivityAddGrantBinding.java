/*
 * Wraps the activity_add_grant layout, exposing the top bar, a LinearLayout container, a
 * ScrollView and two text views. inflate produces the tree and passes it to bind. bind checks each
 * of the five IDs in turn and throws on the first missing one before the private constructor runs.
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

public final class ActivityAddGrantBinding implements ViewBinding {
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

  private ActivityAddGrantBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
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
  public static ActivityAddGrantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_grant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGrantBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // The assigned type is checked at runtime. If ll_container names a view that is not a
      // LinearLayout, this line throws ClassCastException instead of breaking out with the
      // missing-ID message.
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

      id = R.id.tv_sendPost;
      TextView tvSendPost = rootView.findViewById(id);
      if (tvSendPost == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast needs a LinearLayout root.
      return new ActivityAddGrantBinding((LinearLayout) rootView, libTop, llContainer, scrollView,
          tvAdd, tvSendPost);
    }
    // Only a null lookup reaches here; id names the missing view and is resolved to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
