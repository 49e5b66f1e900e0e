/*
 * Binds the im_chatfriend_item layout, a LinearLayout root holding a MyImageView and a TextView.
 * inflate creates the views, optionally adds them to parent, and hands the root to bind. bind
 * resolves both children by ID and stores them in final fields; a missing child stops binding with
 * a NullPointerException that names its resource.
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

public final class ImChatfriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImOperItemBinding also looks up the img_applogo and tv_time IDs. Each binding searches only
   * within its own root, so the shared IDs do not clash.
   */
  @NonNull
  public final MyImageView imgApplogo;

  @NonNull
  public final TextView tvTime;

  private ImChatfriendItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgApplogo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgApplogo = imgApplogo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatfriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatfriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_chatfriend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatfriendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_applogo;
      MyImageView imgApplogo = rootView.findViewById(id);
      if (imgApplogo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ImChatfriendItemBinding((LinearLayout) rootView, imgApplogo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
