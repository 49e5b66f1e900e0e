/*
 * Binds the activity_links_makeup layout: a LinearLayout root holding a MyImageView, a LineTop, a
 * LineLoading and three TextViews. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds img_qr_code, lib_top, line_loading, tv_content, tv_copy and tv_links in that
 * order, and either builds the binding or throws for the first id that is absent. Once built, the
 * public fields are final and point at the views found.
 */
package com.altato.jiankeyoupin.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ActivityLinksMakeupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgQrCode;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLinks;

  /**
   * The constructor is private and only called by bind after every lookup has succeeded. Its three
   * trailing TextView parameters must be passed in this order.
   */
  private ActivityLinksMakeupBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgQrCode, @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
      @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvLinks) {
    this.rootView = rootView;
    this.imgQrCode = imgQrCode;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvLinks = tvLinks;
  }

  @Override
  @SuppressLint("NonNullableReturnType")
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityLinksMakeupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // For example, if img_qr_code and lib_top exist but line_loading does not, the break leaves id
    // at R.id.line_loading. The three TextView lookups are skipped.
    missingId: {
      id = R.id.img_qr_code;
      MyImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_links;
      TextView tvLinks = rootView.findViewById(id);
      if (tvLinks == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new ActivityLinksMakeupBinding((LinearLayout) rootView, imgQrCode, libTop, lineLoading,
          tvContent, tvCopy, tvLinks);
    }
    // This runs only after a break; the resource name of the stored id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLinksMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the result stands alone until a
    // caller places it.
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityLinksMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so bind always sees the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_links_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
