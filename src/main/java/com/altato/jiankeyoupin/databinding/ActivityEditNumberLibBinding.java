/*
 * Wraps activity_edit_number_lib as a root LinearLayout, one LineTop and six TextView fields.
 * inflate produces the view tree and passes its root to bind. bind looks up all seven children by
 * id and constructs the binding only when none is missing; otherwise it throws, naming the first
 * absent id. The fields are final, so each binding stays bound to one tree.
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

public final class ActivityEditNumberLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final TextView tvEditQq;

  @NonNull
  public final TextView tvEditQqGroup;

  @NonNull
  public final TextView tvEditWx;

  @NonNull
  public final TextView tvQqGroupLib;

  @NonNull
  public final TextView tvQqLib;

  @NonNull
  public final TextView tvWxLib;

  /**
   * Private: instances come only from bind, with arguments in bind's lookup order. Six adjacent
   * TextView parameters mean any swap among them compiles but points fields at the wrong views.
   */
  private ActivityEditNumberLibBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull TextView tvEditQq, @NonNull TextView tvEditQqGroup, @NonNull TextView tvEditWx,
      @NonNull TextView tvQqGroupLib, @NonNull TextView tvQqLib, @NonNull TextView tvWxLib) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.tvEditQq = tvEditQq;
    this.tvEditQqGroup = tvEditQqGroup;
    this.tvEditWx = tvEditWx;
    this.tvQqGroupLib = tvQqGroupLib;
    this.tvQqLib = tvQqLib;
    this.tvWxLib = tvWxLib;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNumberLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNumberLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields the layout root with parent-suited layout
    // params. Attaching inside inflate would return parent instead of the root. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_number_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNumberLibBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Six of the seven lookups are TextView. If tv_edit_wx is absent, lib_top, tv_edit_qq and
    // tv_edit_qq_group are found first, the break leaves id as R.id.tv_edit_wx, and the three ids
    // ending in _lib are never searched.
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.tv_edit_qq;
      // The assignment fixes the type findViewById returns, so a non-TextView under tv_edit_qq
      // throws ClassCastException here instead of reaching the null check.
      TextView tvEditQq = rootView.findViewById(id);
      if (tvEditQq == null) {
        break missingId;
      }

      id = R.id.tv_edit_qq_group;
      TextView tvEditQqGroup = rootView.findViewById(id);
      if (tvEditQqGroup == null) {
        break missingId;
      }

      id = R.id.tv_edit_wx;
      TextView tvEditWx = rootView.findViewById(id);
      if (tvEditWx == null) {
        break missingId;
      }

      id = R.id.tv_qq_group_lib;
      TextView tvQqGroupLib = rootView.findViewById(id);
      if (tvQqGroupLib == null) {
        break missingId;
      }

      id = R.id.tv_qq_lib;
      TextView tvQqLib = rootView.findViewById(id);
      if (tvQqLib == null) {
        break missingId;
      }

      id = R.id.tv_wx_lib;
      TextView tvWxLib = rootView.findViewById(id);
      if (tvWxLib == null) {
        break missingId;
      }

      return new ActivityEditNumberLibBinding((LinearLayout) rootView, libTop, tvEditQq,
          tvEditQqGroup, tvEditWx, tvQqGroupLib, tvQqLib, tvWxLib);
    }
    // The id is turned into its package:type/entry name, so the message names the missing view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
