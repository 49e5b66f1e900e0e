/*
 * Exposes the eleven child views of the line_loading layout as typed fields: two image views, four
 * linear layouts, a progress bar, a relative layout and three text views. The only inflate entry
 * point requires a parent, inflates the layout into it and binds against the parent itself. So
 * getRoot returns the caller's ViewGroup, and every lookup searches that parent's full subtree.
 * bind runs the eleven lookups in declaration order and stops at the first miss.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

import java.util.Objects;

public final class LineLoadingBinding implements ViewBinding {
  /**
   * Declared as View rather than a layout class, so bind needs no cast and accepts any root,
   * including the parent passed in by inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevronRightIcon;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout llFresh;

  @NonNull
  public final LinearLayout llLoadding;

  @NonNull
  public final LinearLayout llLoadingTop;

  @NonNull
  public final LinearLayout llLoginBtn;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RelativeLayout rlLoadingMain;

  @NonNull
  public final TextView tvBtnTxt;

  @NonNull
  public final TextView txtLoadingErr;

  @NonNull
  public final TextView txtLoadingErrMiaoShu;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * therefore non-null.
   */
  private LineLoadingBinding(@NonNull View rootView, @NonNull ImageView chevronRightIcon,
      @NonNull ImageView imgMain, @NonNull LinearLayout llFresh, @NonNull LinearLayout llLoadding,
      @NonNull LinearLayout llLoadingTop, @NonNull LinearLayout llLoginBtn,
      @NonNull ProgressBar pBar, @NonNull RelativeLayout rlLoadingMain,
      @NonNull TextView tvBtnTxt, @NonNull TextView txtLoadingErr,
      @NonNull TextView txtLoadingErrMiaoShu) {
    this.rootView = rootView;
    this.chevronRightIcon = chevronRightIcon;
    this.imgMain = imgMain;
    this.llFresh = llFresh;
    this.llLoadding = llLoadding;
    this.llLoadingTop = llLoadingTop;
    this.llLoginBtn = llLoginBtn;
    this.pBar = pBar;
    this.rlLoadingMain = rlLoadingMain;
    this.tvBtnTxt = tvBtnTxt;
    this.txtLoadingErr = txtLoadingErr;
    this.txtLoadingErrMiaoShu = txtLoadingErrMiaoShu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Example: if the first five children are present but ll_login_btn is missing, the sixth lookup
   * breaks out with id equal to R.id.ll_login_btn. The message names it, and pBar through
   * txt_loading_err_miao_shu are never checked.
   */
  @NonNull
  public static LineLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chevron_right_icon;
      ImageView chevronRightIcon = rootView.findViewById(id);
      if (chevronRightIcon == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.ll_fresh;
      LinearLayout llFresh = rootView.findViewById(id);
      if (llFresh == null) {
        break missingId;
      }

      id = R.id.ll_loadding;
      LinearLayout llLoadding = rootView.findViewById(id);
      if (llLoadding == null) {
        break missingId;
      }

      id = R.id.ll_loading_top;
      LinearLayout llLoadingTop = rootView.findViewById(id);
      if (llLoadingTop == null) {
        break missingId;
      }

      id = R.id.ll_login_btn;
      LinearLayout llLoginBtn = rootView.findViewById(id);
      if (llLoginBtn == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rl_loading_main;
      RelativeLayout rlLoadingMain = rootView.findViewById(id);
      if (rlLoadingMain == null) {
        break missingId;
      }

      id = R.id.tv_btn_txt;
      TextView tvBtnTxt = rootView.findViewById(id);
      if (tvBtnTxt == null) {
        break missingId;
      }

      id = R.id.txt_loading_err;
      TextView txtLoadingErr = rootView.findViewById(id);
      if (txtLoadingErr == null) {
        break missingId;
      }

      id = R.id.txt_loading_err_miao_shu;
      TextView txtLoadingErrMiaoShu = rootView.findViewById(id);
      if (txtLoadingErrMiaoShu == null) {
        break missingId;
      }

      return new LineLoadingBinding(rootView, chevronRightIcon, imgMain, llFresh, llLoadding,
          llLoadingTop, llLoginBtn, pBar, rlLoadingMain, tvBtnTxt, txtLoadingErr,
          txtLoadingErrMiaoShu);
    }
    // getResourceName gives the qualified name of the failing id, so the message identifies the
    // view without its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LineLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with a message naming the argument rather
    // than failing somewhere inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the content is added to parent. If parent already holds a view
    // with one of the eleven ids, findViewById may return that earlier view instead of the new
    // one.
    inflater.inflate(R.layout.line_loading, parent);
    return bind(parent);
  }
}
