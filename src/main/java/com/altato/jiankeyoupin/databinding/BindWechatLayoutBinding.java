/*
 * Binds the bind_wechat_layout layout: a LinearLayout root holding a LineTop, a LineLoading, a
 * MyImageView and two TextViews. inflate builds the tree, optionally attaches it, and hands it to
 * bind, which resolves the five children by id in field order. The resulting binding exposes each
 * child as a public final field that bind has checked to be non-null.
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
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class BindWechatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final MyImageView qrCode;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSaveQr;

  private BindWechatLayoutBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull MyImageView qrCode, @NonNull TextView tvOpen,
      @NonNull TextView tvSaveQr) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.qrCode = qrCode;
    this.tvOpen = tvOpen;
    this.tvSaveQr = tvSaveQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent and nothing attached, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindWechatLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run libTop, lineLoading, qr_code, tv_open, tv_save_qr; since the block breaks on the
    // first null, a layout lacking both qr_code and tv_save_qr reports only qr_code, and the later
    // ids are never checked.
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.qr_code;
      MyImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_save_qr;
      TextView tvSaveQr = rootView.findViewById(id);
      if (tvSaveQr == null) {
        break missingId;
      }

      // Construction happens only after all five checks pass, and the root cast requires the
      // inflated or supplied view to be a LinearLayout.
      return new BindWechatLayoutBinding((LinearLayout) rootView, libTop, lineLoading, qrCode,
          tvOpen, tvSaveQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
