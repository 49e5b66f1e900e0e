/*
 * Caches the four views of the ent_notice layout under a LinearLayout root. The inflate overloads
 * build the tree and hand it to bind, which looks up each ID in turn. Bind builds the object only
 * when all four are found, and otherwise throws naming the first missing ID.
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
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.UserEdittext;

public final class EntNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserEdittext editContent;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final TextView txtImSend;

  @NonNull
  public final TextView txtLengTip;

  private EntNoticeBinding(@NonNull LinearLayout rootView, @NonNull UserEdittext editContent,
      @NonNull LineTop libTop, @NonNull TextView txtImSend, @NonNull TextView txtLengTip) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.libTop = libTop;
    this.txtImSend = txtImSend;
    this.txtLengTip = txtLengTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that the returned root is
    // the inflated layout itself.
    View root = inflater.inflate(R.layout.ent_notice, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Recording id first lets the throw after the block report exactly which lookup returned
      // null.
      id = R.id.edit_content;
      UserEdittext editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.lib_top;
      // The lib_top ID is also used by another layout; the lookup searches only this rootView's
      // tree, so the two never clash.
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.txt_im_send;
      TextView txtImSend = rootView.findViewById(id);
      if (txtImSend == null) {
        break missingId;
      }

      id = R.id.txt_leng_tip;
      TextView txtLengTip = rootView.findViewById(id);
      if (txtLengTip == null) {
        break missingId;
      }

      return new EntNoticeBinding((LinearLayout) rootView, editContent, libTop, txtImSend,
          txtLengTip);
    }
    // Reached only through a break; a full success returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
