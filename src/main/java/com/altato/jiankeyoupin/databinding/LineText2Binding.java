/*
 * Gathers the ten child views of the line_text_2 layout into one holder: a FrameLayout, five image
 * views, a UserChooseLayout, a plain View, a TipsView and two text views. Both inflate overloads
 * create a detached tree, attach it to the parent only when asked, and pass it to bind. bind can
 * also wrap a tree inflated elsewhere, provided its root is a LinearLayout and all ten ids are
 * present under it.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.UserChooseLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.TipsView;

/**
 * All fields are final and non-null once built, because bind returns an instance only after every
 * lookup has succeeded.
 */
public final class LineText2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLineTextLayout;

  @NonNull
  public final ImageView imgCrzLineTextlayout;

  @NonNull
  public final ImageView imgEndLabel;

  @NonNull
  public final UserChooseLayout imgEntrust;

  @NonNull
  public final ImageView imgRightToLineTextlayout;

  @NonNull
  public final ImageView lIconLineTextlayout;

  @NonNull
  public final TextView lTvLineTextlayout;

  /**
   * Declared as a plain View, so a view of any type with the id short_line satisfies bind.
   */
  @NonNull
  public final View shortLine;

  @NonNull
  public final TipsView tipsLineTextLayout;

  @NonNull
  public final TextView tvEndText;

  private LineText2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLineTextLayout, @NonNull ImageView imgCrzLineTextlayout,
      @NonNull ImageView imgEndLabel, @NonNull UserChooseLayout imgEntrust,
      @NonNull ImageView imgRightToLineTextlayout, @NonNull ImageView lIconLineTextlayout,
      @NonNull TextView lTvLineTextlayout, @NonNull View shortLine,
      @NonNull TipsView tipsLineTextLayout, @NonNull TextView tvEndText) {
    this.rootView = rootView;
    this.flLineTextLayout = flLineTextLayout;
    this.imgCrzLineTextlayout = imgCrzLineTextlayout;
    this.imgEndLabel = imgEndLabel;
    this.imgEntrust = imgEntrust;
    this.imgRightToLineTextlayout = imgRightToLineTextlayout;
    this.lIconLineTextlayout = lIconLineTextlayout;
    this.lTvLineTextlayout = lTvLineTextlayout;
    this.shortLine = shortLine;
    this.tipsLineTextLayout = tipsLineTextLayout;
    this.tvEndText = tvEndText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Ten lookups run in a fixed order, from fl_line_text_layout to tv_end_text. The first null
   * breaks out of the labelled block with id still set. For example, a missing img_entrust leaves
   * id at R.id.img_entrust, and the last six lookups are skipped.
   */
  @NonNull
  public static LineText2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_line_text_layout;
      FrameLayout flLineTextLayout = rootView.findViewById(id);
      if (flLineTextLayout == null) {
        break missingId;
      }

      id = R.id.img_crz_line_textlayout;
      ImageView imgCrzLineTextlayout = rootView.findViewById(id);
      if (imgCrzLineTextlayout == null) {
        break missingId;
      }

      id = R.id.img_end_label;
      ImageView imgEndLabel = rootView.findViewById(id);
      if (imgEndLabel == null) {
        break missingId;
      }

      id = R.id.img_entrust;
      UserChooseLayout imgEntrust = rootView.findViewById(id);
      if (imgEntrust == null) {
        break missingId;
      }

      id = R.id.img_right_to_line_textlayout;
      ImageView imgRightToLineTextlayout = rootView.findViewById(id);
      if (imgRightToLineTextlayout == null) {
        break missingId;
      }

      id = R.id.l_icon_line_textlayout;
      ImageView lIconLineTextlayout = rootView.findViewById(id);
      if (lIconLineTextlayout == null) {
        break missingId;
      }

      id = R.id.l_tv_line_textlayout;
      TextView lTvLineTextlayout = rootView.findViewById(id);
      if (lTvLineTextlayout == null) {
        break missingId;
      }

      id = R.id.short_line;
      View shortLine = rootView.findViewById(id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.tips_line_text_layout;
      TipsView tipsLineTextLayout = rootView.findViewById(id);
      if (tipsLineTextLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_text;
      TextView tvEndText = rootView.findViewById(id);
      if (tvEndText == null) {
        break missingId;
      }

      // The cast happens only after all ten views are found, so a root of the wrong type throws
      // ClassCastException rather than a missing-view error.
      return new LineText2Binding((LinearLayout) rootView, flLineTextLayout, imgCrzLineTextlayout,
          imgEndLabel, imgEntrust, imgRightToLineTextlayout, lIconLineTextlayout, lTvLineTextlayout,
          shortLine, tipsLineTextLayout, tvEndText);
    }
    // The block label missingId and this local string share a spelling but are separate things:
    // one is a label, the other holds the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LineText2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the returned root is the inflated view.
    // addView then attaches it when asked, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.line_text_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
