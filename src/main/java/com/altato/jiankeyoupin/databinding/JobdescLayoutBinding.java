/*
 * Binds the jobdesc_layout layout, with a LinearLayout root, to seven child views. inflate builds
 * the tree and passes its root to bind. bind resolves the ids in a fixed order from img_more to
 * vLine, breaks at the first one absent and throws with its resource name. On success, the custom
 * UsergrabLayout and the other views all come from that one tree.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.UsergrabLayout;

public final class JobdescLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView jobPeopleNum;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final TextView txtJobDesc;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final UsergrabLayout usergrabLayout;

  @NonNull
  public final View vLine;

  private JobdescLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull TextView jobPeopleNum, @NonNull LinearLayout llApply, @NonNull TextView txtJobDesc,
      @NonNull TextView txtLeft, @NonNull UsergrabLayout usergrabLayout, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.jobPeopleNum = jobPeopleNum;
    this.llApply = llApply;
    this.txtJobDesc = txtJobDesc;
    this.txtLeft = txtLeft;
    this.usergrabLayout = usergrabLayout;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobdescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobdescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the add is done by hand before bind, so a failed bind
    // leaves the root attached to parent.
    View root = inflater.inflate(R.layout.jobdesc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobdescLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Only the first missing id is reported. For example, with txtJobDesc absent, the message
    // names txtJobDesc and txtLeft, usergrab_layout and vLine are not looked up.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.jobPeopleNum;
      TextView jobPeopleNum = rootView.findViewById(id);
      if (jobPeopleNum == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = rootView.findViewById(id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.txtJobDesc;
      TextView txtJobDesc = rootView.findViewById(id);
      if (txtJobDesc == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      TextView txtLeft = rootView.findViewById(id);
      if (txtLeft == null) {
        break missingId;
      }

      // The found view is cast to UsergrabLayout on assignment, so a view with this id of another
      // type throws ClassCastException instead of the missing-view error.
      id = R.id.usergrab_layout;
      UsergrabLayout usergrabLayout = rootView.findViewById(id);
      if (usergrabLayout == null) {
        break missingId;
      }

      // Typed as plain View, so any view type with this id is accepted; only its absence fails.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after every lookup, so it fails only once all
      // seven ids resolved.
      return new JobdescLayoutBinding((LinearLayout) rootView, imgMore, jobPeopleNum, llApply,
          txtJobDesc, txtLeft, usergrabLayout, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
