/*
 * Binds the layout_chat_see_detail layout, which has a RelativeLayout root. inflate builds the
 * tree and passes its root to bind. bind looks up imgMore, line and tvDetail in that order and
 * throws with the resource name of the first one missing. On success all three references and the
 * root come from the same tree.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class LayoutChatSeeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imgMore;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDetail;

  private LayoutChatSeeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MyImageView imgMore, @NonNull View line, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.line = line;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatSeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams; the root is added before
    // bind, so a bind failure leaves it in parent.
    View root = inflater.inflate(R.layout.layout_chat_see_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSeeDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_more;
      MyImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      // line is typed as plain View, so any view type with this id passes; only a missing id
      // breaks out.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the RelativeLayout cast can still throw
      // ClassCastException for a root of another type.
      return new LayoutChatSeeDetailBinding((RelativeLayout) rootView, imgMore, line, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
