/*
 * Binds the group_member_list_item layout, a LinearLayout row with an XCRoundRectImageView and a
 * TextView. inflate builds the row and hands it to bind. bind finds left_img and then tv_content,
 * and either returns the holder or throws a NullPointerException naming the missing id.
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

/**
 * Holds view references only; it loads no images or text, leaving that to the code that uses it.
 */
public final class GroupMemberListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCRoundRectImageView leftImg;

  @NonNull
  public final TextView tvContent;

  private GroupMemberListItemBinding(@NonNull LinearLayout rootView,
      @NonNull XCRoundRectImageView leftImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the returned holder refers to the same freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static GroupMemberListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.left_img;
      XCRoundRectImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      // This line is never reached if left_img is missing, so a row lacking both views reports
      // only left_img.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new GroupMemberListItemBinding((LinearLayout) rootView, leftImg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
