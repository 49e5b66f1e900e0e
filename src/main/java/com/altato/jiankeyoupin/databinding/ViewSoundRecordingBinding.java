/*
 * Binds the view_sound_recording layout: a constraint layout root containing a frame layout, two
 * image views, an SVGA animation view and a tip text view. A layout is either inflated through
 * inflate, with or without a parent, or an existing tree is handed to bind. On both paths bind
 * resolves all five children before it constructs the binding. The binding keeps the root private
 * and returns it through getRoot, while the children are public final fields set once in the
 * private constructor.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.altato.jiankeyoupin.R;

public final class ViewSoundRecordingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSoundRecoding;

  @NonNull
  public final ImageView ivCloseRecoding;

  @NonNull
  public final ImageView ivSoundRecoding;

  @NonNull
  public final SVGAImageView svgaSoundRecoding;

  @NonNull
  public final TextView tvTip;

  private ViewSoundRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSoundRecoding, @NonNull ImageView ivCloseRecoding,
      @NonNull ImageView ivSoundRecoding, @NonNull SVGAImageView svgaSoundRecoding,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flSoundRecoding = flSoundRecoding;
    this.ivCloseRecoding = ivCloseRecoding;
    this.ivSoundRecoding = ivSoundRecoding;
    this.svgaSoundRecoding = svgaSoundRecoding;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoundRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoundRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sound_recording, parent, false);
    // Attachment happens after inflation rather than inside inflate, so a true flag with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoundRecordingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null. For example, if the frame
    // layout exists but iv_close_recoding does not, id still holds that ID when the block is left,
    // and the message names it.
    missingId: {
      id = R.id.fl_sound_recoding;
      FrameLayout flSoundRecoding = rootView.findViewById(id);
      if (flSoundRecoding == null) {
        break missingId;
      }

      id = R.id.iv_close_recoding;
      ImageView ivCloseRecoding = rootView.findViewById(id);
      if (ivCloseRecoding == null) {
        break missingId;
      }

      id = R.id.iv_sound_recoding;
      ImageView ivSoundRecoding = rootView.findViewById(id);
      if (ivSoundRecoding == null) {
        break missingId;
      }

      id = R.id.svga_sound_recoding;
      SVGAImageView svgaSoundRecoding = rootView.findViewById(id);
      if (svgaSoundRecoding == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ViewSoundRecordingBinding((ConstraintLayout) rootView, flSoundRecoding,
          ivCloseRecoding, ivSoundRecoding, svgaSoundRecoding, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
