/*
 * Binds the item_job_welfare layout: a LinearLayout root containing a MyImageView, an inner
 * LinearLayout and a TextView, found by img_sel, ll_content and tv_welfare. inflate loads the
 * layout, attaches it only on request, and passes it to bind. bind checks the three ids in that
 * order and either returns a binding with all of them non-null or throws NullPointerException
 * naming the first one missing.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ItemJobWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgSel;

  /**
   * An inner container found by id, separate from the root that getRoot returns, even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvWelfare;

  private ItemJobWelfareBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgSel,
      @NonNull LinearLayout llContent, @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.imgSel = imgSel;
    this.llContent = llContent;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends LayoutParams; attaching happens by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_sel;
      // The cast ties img_sel to the MyImageView class rather than a plain ImageView; a view of
      // another class under that id throws ClassCastException.
      MyImageView imgSel = (MyImageView) rootView.findViewById(id);
      if (imgSel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = (TextView) rootView.findViewById(id);
      if (tvWelfare == null) {
        break missingId;
      }

      return new ItemJobWelfareBinding((LinearLayout) rootView, imgSel, llContent, tvWelfare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
