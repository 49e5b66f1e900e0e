/*
 * Binds the stu_insurancel_item layout, whose root must be a LinearLayout, to five typed child
 * views. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent themselves, and then pass the new root to bind. bind looks up each child by id, stops at
 * the first missing one and throws a NullPointerException naming it, and otherwise casts the root
 * and builds the binding.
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
import com.altato.jiankeyoupin.lib.ListItemlayout2;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class StuInsurancelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgStutas;

  @NonNull
  public final ListItemlayout2 listItemlayout2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final View vZhanwei;

  private StuInsurancelItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgStutas,
      @NonNull ListItemlayout2 listItemlayout2, @NonNull LinearLayout llTop,
      @NonNull TextView tvCtime, @NonNull View vZhanwei) {
    this.rootView = rootView;
    this.imgStutas = imgStutas;
    this.listItemlayout2 = listItemlayout2;
    this.llTop = llTop;
    this.tvCtime = tvCtime;
    this.vZhanwei = vZhanwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StuInsurancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StuInsurancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params, and the new root is
    // returned instead of the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.stu_insurancel_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StuInsurancelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order of the constructor's parameters, and the first null one decides
    // which id the exception reports.
    missingId: {
      MyImageView imgStutas = rootView.findViewById(R.id.img_stutas);
      if (imgStutas == null) {
        id = R.id.img_stutas;
        break missingId;
      }
      ListItemlayout2 listItemlayout2 = rootView.findViewById(R.id.listItemlayout2);
      if (listItemlayout2 == null) {
        id = R.id.listItemlayout2;
        break missingId;
      }
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        id = R.id.ll_top;
        break missingId;
      }
      TextView tvCtime = rootView.findViewById(R.id.tv_ctime);
      if (tvCtime == null) {
        id = R.id.tv_ctime;
        break missingId;
      }
      View vZhanwei = rootView.findViewById(R.id.v_zhanwei);
      if (vZhanwei == null) {
        id = R.id.v_zhanwei;
        break missingId;
      }
      // The cast here is what requires the root to be a LinearLayout; the child lookups above do
      // not check the root's type.
      return new StuInsurancelItemBinding((LinearLayout) rootView, imgStutas, listItemlayout2,
          llTop, tvCtime, vZhanwei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
