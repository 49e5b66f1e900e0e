/*
 * Binds the e_item_resume_mgr_new layout, a LinearLayout root with six children exposed as typed
 * fields. inflate creates the root and hands it to bind, which checks the six ids in field order
 * and throws NullPointerException naming the first absent one; otherwise it builds the binding
 * once, with every field final.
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

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class EItemResumeMgrNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCRoundRectImageView imgHeadportrait;

  @NonNull
  public final MyImageView imgSex;

  /**
   * A LinearLayout found by id inside the root, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutside;

  /**
   * Private; only bind calls it, after each view has been found, so no field is ever null.
   */
  private EItemResumeMgrNewBinding(@NonNull LinearLayout rootView,
      @NonNull XCRoundRectImageView imgHeadportrait, @NonNull MyImageView imgSex,
      @NonNull LinearLayout llInfo, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvOutside) {
    this.rootView = rootView;
    this.imgHeadportrait = imgHeadportrait;
    this.imgSex = imgSex;
    this.llInfo = llInfo;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOutside = tvOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EItemResumeMgrNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation; the view joins it through addView only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static EItemResumeMgrNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e_item_resume_mgr_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EItemResumeMgrNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.imgHeadportrait;
      // findViewById searches the root and all its descendants; a found view of another class
      // fails this cast with ClassCastException instead of being reported as missing.
      XCRoundRectImageView imgHeadportrait = (XCRoundRectImageView) rootView.findViewById(id);
      if (imgHeadportrait == null) {
        break missingId;
      }

      id = R.id.imgSex;
      MyImageView imgSex = (MyImageView) rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOutside;
      TextView tvOutside = (TextView) rootView.findViewById(id);
      if (tvOutside == null) {
        break missingId;
      }

      return new EItemResumeMgrNewBinding((LinearLayout) rootView, imgHeadportrait, imgSex, llInfo,
          tvDate, tvName, tvOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
