/*
 * Binds the user_job_special layout, a LinearLayout whose descendants include a LineTop, a
 * LineLoading, a message LinearLayout, an error TextView, a MyRefreshLayout, a ListView and a
 * to-top ImageView. Callers use either inflate overload, and both funnel into bind. bind resolves
 * all seven views by ID before constructing anything, so a binding never exists with a missing
 * field. A missing view raises NullPointerException with its resource name.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UserJobSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgToTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout lineMsg;

  @NonNull
  public final LineTop lineTop;

  @NonNull
  public final ListView lvUserJobFragment;

  @NonNull
  public final MyRefreshLayout refreshUserJobFragment;

  @NonNull
  public final TextView txtUserJobError;

  private UserJobSpecialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgToTop,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout lineMsg, @NonNull LineTop lineTop,
      @NonNull ListView lvUserJobFragment, @NonNull MyRefreshLayout refreshUserJobFragment,
      @NonNull TextView txtUserJobError) {
    this.rootView = rootView;
    this.imgToTop = imgToTop;
    this.lineLoading = lineLoading;
    this.lineMsg = lineMsg;
    this.lineTop = lineTop;
    this.lvUserJobFragment = lvUserJobFragment;
    this.refreshUserJobFragment = refreshUserJobFragment;
    this.txtUserJobError = txtUserJobError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserJobSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserJobSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below only when asked, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_job_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserJobSpecialBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves it naming the absent view for the
    // message after the block.
    missingId: {
      // The layout ID img_toTop differs in form from the field imgToTop; lookups and error
      // messages use the ID form.
      id = R.id.img_toTop;
      ImageView imgToTop = rootView.findViewById(R.id.img_toTop);
      if (imgToTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      // The result is assigned to a typed local, so a view with this ID but of another class
      // throws ClassCastException rather than breaking out.
      LineLoading lineLoading = rootView.findViewById(R.id.lineLoading);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lineMsg;
      LinearLayout lineMsg = rootView.findViewById(R.id.lineMsg);
      if (lineMsg == null) {
        break missingId;
      }

      id = R.id.lineTop;
      LineTop lineTop = rootView.findViewById(R.id.lineTop);
      if (lineTop == null) {
        break missingId;
      }

      // Here, too, the layout ID lv_userJob_fragment differs from the field name
      // lvUserJobFragment, and so does refresh_userJob_fragment below.
      id = R.id.lv_userJob_fragment;
      ListView lvUserJobFragment = rootView.findViewById(R.id.lv_userJob_fragment);
      if (lvUserJobFragment == null) {
        break missingId;
      }

      id = R.id.refresh_userJob_fragment;
      MyRefreshLayout refreshUserJobFragment = rootView.findViewById(R.id.refresh_userJob_fragment);
      if (refreshUserJobFragment == null) {
        break missingId;
      }

      id = R.id.txtUserJobError;
      TextView txtUserJobError = rootView.findViewById(R.id.txtUserJobError);
      if (txtUserJobError == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new UserJobSpecialBinding((LinearLayout) rootView, imgToTop, lineLoading, lineMsg,
          lineTop, lvUserJobFragment, refreshUserJobFragment, txtUserJobError);
    }
    // The ID left by the failing step becomes its full resource name, for example the entry
    // lineMsg when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
