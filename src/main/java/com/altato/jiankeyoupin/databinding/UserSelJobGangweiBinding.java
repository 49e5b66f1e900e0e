/*
 * Gives typed access to the user_sel_job_gangwei layout: a GridView, a RelativeLayout and two
 * TextViews inside a LinearLayout root. Callers get an instance from an inflate overload or from
 * bind on an existing view. bind refuses to build one unless all four views are present.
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

public final class UserSelJobGangweiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridContent;

  @NonNull
  public final RelativeLayout rlOperArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private UserSelJobGangweiBinding(@NonNull LinearLayout rootView, @NonNull GridView gridContent,
      @NonNull RelativeLayout rlOperArea, @NonNull TextView tvCancel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.gridContent = gridContent;
    this.rlOperArea = rlOperArea;
    this.tvCancel = tvCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelJobGangweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. This method adds the root to parent when asked, which needs a
   * non-null parent, and then binds the new root either way.
   */
  @NonNull
  public static UserSelJobGangweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_sel_job_gangwei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup breaks out of the labeled block with id still set to that view's id, skipping
   * the constructor call. The code after the block converts that id to a resource name and throws
   * NullPointerException. A root that is not a LinearLayout fails the cast even when all four
   * views exist.
   */
  @NonNull
  public static UserSelJobGangweiBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new UserSelJobGangweiBinding((LinearLayout) rootView, gridContent, rlOperArea,
          tvCancel, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
