/*
 * Wraps the activity_release_behalf_job layout and exposes twelve typed child views of its
 * LinearLayout root: an ImageView, four LineTextView fields, a LineTop, three LineTextlayout
 * fields, a ScrollView and two TextViews. Either inflate overload creates the view tree and passes
 * it to bind. bind finds each child by ID and, only when every one exists, hands them all to the
 * private constructor. getRoot returns the view to display, and the public fields are final and
 * non-null after binding.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityReleaseBehalfJobBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view with ID cb_isRead must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView cbIsRead;

  @NonNull
  public final LineTextView edtName;

  @NonNull
  public final LineTextView edtPhone;

  @NonNull
  public final LineTextView edtSalary;

  @NonNull
  public final LineTextView edtTitle;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineTextlayout llGetArea;

  @NonNull
  public final LineTextlayout llJobCtg;

  @NonNull
  public final LineTextlayout rlUnit;

  /**
   * findViewById searches the whole subtree, so children inside this ScrollView are also found by
   * bind, not only direct children of the root.
   */
  @NonNull
  public final ScrollView sView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReleaseNotice;

  /**
   * Private; only bind creates instances, after checking each argument is non-null.
   */
  private ActivityReleaseBehalfJobBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbIsRead, @NonNull LineTextView edtName, @NonNull LineTextView edtPhone,
      @NonNull LineTextView edtSalary, @NonNull LineTextView edtTitle, @NonNull LineTop libTop,
      @NonNull LineTextlayout llGetArea, @NonNull LineTextlayout llJobCtg,
      @NonNull LineTextlayout rlUnit, @NonNull ScrollView sView, @NonNull TextView tvOk,
      @NonNull TextView tvReleaseNotice) {
    this.rootView = rootView;
    this.cbIsRead = cbIsRead;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtSalary = edtSalary;
    this.edtTitle = edtTitle;
    this.libTop = libTop;
    this.llGetArea = llGetArea;
    this.llJobCtg = llJobCtg;
    this.rlUnit = rlUnit;
    this.sView = sView;
    this.tvOk = tvOk;
    this.tvReleaseNotice = tvReleaseNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBehalfJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBehalfJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root even when a
    // parent is given. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_release_behalf_job, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBehalfJobBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Every lookup stores its ID first, so breaking out on a null leaves id naming the missing
    // view and skips the constructor.
    missingId: {
      id = R.id.cb_isRead;
      // The cast throws ClassCastException if the view with this ID exists but is not an
      // ImageView.
      ImageView cbIsRead = (ImageView) rootView.findViewById(id);
      if (cbIsRead == null) {
        break missingId;
      }

      id = R.id.edt_name;
      LineTextView edtName = (LineTextView) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      LineTextView edtPhone = (LineTextView) rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_salary;
      LineTextView edtSalary = (LineTextView) rootView.findViewById(id);
      if (edtSalary == null) {
        break missingId;
      }

      id = R.id.edt_title;
      LineTextView edtTitle = (LineTextView) rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = (LineTop) rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.ll_getArea;
      LineTextlayout llGetArea = (LineTextlayout) rootView.findViewById(id);
      if (llGetArea == null) {
        break missingId;
      }

      id = R.id.ll_jobCtg;
      LineTextlayout llJobCtg = (LineTextlayout) rootView.findViewById(id);
      if (llJobCtg == null) {
        break missingId;
      }

      id = R.id.rl_unit;
      LineTextlayout rlUnit = (LineTextlayout) rootView.findViewById(id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.sView;
      ScrollView sView = (ScrollView) rootView.findViewById(id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_release_notice;
      TextView tvReleaseNotice = (TextView) rootView.findViewById(id);
      if (tvReleaseNotice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast fails with
      // ClassCastException if bind was given a non-LinearLayout root.
      return new ActivityReleaseBehalfJobBinding((LinearLayout) rootView, cbIsRead, edtName,
          edtPhone, edtSalary, edtTitle, libTop, llGetArea, llJobCtg, rlUnit, sView, tvOk,
          tvReleaseNotice);
    }
    // Resource names keep their exact case. For example, a missing ll_getArea, with every earlier
    // view present, gives a message ending in id/ll_getArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
