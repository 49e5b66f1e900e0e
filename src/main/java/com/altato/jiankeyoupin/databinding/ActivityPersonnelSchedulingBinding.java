/*
 * Binds the views of the activity_personnel_scheduling layout to an object with five non-null
 * child fields under a LinearLayout root. Both inflate overloads build the tree and hand it to
 * bind, which fetches each child by id. bind constructs the binding only if all five exist, and
 * otherwise throws, naming the first absent id.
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

public final class ActivityPersonnelSchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  /**
   * A ListView looked up under R.id.lvData, and like every field here it is guaranteed non-null
   * once the binding exists.
   */
  @NonNull
  public final ListView lvData;

  @NonNull
  public final TextView tvAddByhand;

  @NonNull
  public final TextView tvSendPost;

  private ActivityPersonnelSchedulingBinding(@NonNull LinearLayout rootView,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading, @NonNull ListView lvData,
      @NonNull TextView tvAddByhand, @NonNull TextView tvSendPost) {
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
  public static ActivityPersonnelSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs, while a given
    // parent still provides its layout params.
    View root = inflater.inflate(R.layout.activity_personnel_scheduling, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnelSchedulingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Failing lookups break out of this labeled block to the throw below. Example: if
    // tv_add_byhand is missing, tv_send_post is never looked up, and R.id.tv_add_byhand is the id
    // reported.
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lvData;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.tv_add_byhand;
      TextView tvAddByhand = rootView.findViewById(id);
      if (tvAddByhand == null) {
        break missingId;
      }

      id = R.id.tv_send_post;
      TextView tvSendPost = rootView.findViewById(id);
      if (tvSendPost == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all five children are found, so a root of another
      // class fails here with ClassCastException.
      return new ActivityPersonnelSchedulingBinding((LinearLayout) rootView, libTop, lineLoading,
          lvData, tvAddByhand, tvSendPost);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
