/*
 * Binds the item_apply_resume layout, a RelativeLayout root with an XCRoundRectImageView and a
 * TipsView. inflate creates the tree and calls bind, which looks up both children by ID. bind
 * throws a NullPointerException naming the first absent one and otherwise returns a binding
 * holding all three views.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.TipsView;

public final class ItemApplyResumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCRoundRectImageView imgPicApplyed;

  @NonNull
  public final TipsView tipviewRed;

  private ItemApplyResumeBinding(@NonNull RelativeLayout rootView,
      @NonNull XCRoundRectImageView imgPicApplyed, @NonNull TipsView tipviewRed) {
    this.rootView = rootView;
    this.imgPicApplyed = imgPicApplyed;
    this.tipviewRed = tipviewRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attachToRoot false, so the parent only supplies layout params. Attaching is
    // done by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyResumeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // img_pic_applyed is checked before tipview_red. If both are missing, only img_pic_applyed
    // appears in the message.
    missingId: {
      id = R.id.img_pic_applyed;
      XCRoundRectImageView imgPicApplyed = rootView.findViewById(id);
      if (imgPicApplyed == null) {
        break missingId;
      }

      id = R.id.tipview_red;
      TipsView tipviewRed = rootView.findViewById(id);
      if (tipviewRed == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the lookups, so a root of another type throws
      // ClassCastException only after both children are found.
      return new ItemApplyResumeBinding((RelativeLayout) rootView, imgPicApplyed, tipviewRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
