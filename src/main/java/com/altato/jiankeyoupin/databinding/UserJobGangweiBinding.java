/*
 * Provides typed access to the four views of the user_job_gangwei layout, a LinearLayout root
 * holding a GridView, a RelativeLayout and two TextViews. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up the grid, the RelativeLayout, the tv_ok text
 * and the title in that order. The first missing one stops the walk and is named in a thrown
 * NullPointerException.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class UserJobGangweiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridContent;

  @NonNull
  public final RelativeLayout rlOperArea;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView txtTitle;

  private UserJobGangweiBinding(@NonNull LinearLayout rootView, @NonNull GridView gridContent,
      @NonNull RelativeLayout rlOperArea, @NonNull TextView tvOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.gridContent = gridContent;
    this.rlOperArea = rlOperArea;
    this.tvOk = tvOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserJobGangweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserJobGangweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take that parent's layout parameters while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.user_job_gangwei, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserJobGangweiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.grid_content;
      GridView gridContent = rootView.findViewById(id);
      if (gridContent == null) {
        break missingId;
      }

      id = R.id.rl_oper_area;
      RelativeLayout rlOperArea = rootView.findViewById(id);
      if (rlOperArea == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new UserJobGangweiBinding((LinearLayout) rootView, gridContent, rlOperArea, tvOk,
          txtTitle);
    }
    // id holds the ID being sought when the break fired, so getResourceName turns it into a
    // readable name such as "com.altato.jiankeyoupin:id/tv_ok" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
