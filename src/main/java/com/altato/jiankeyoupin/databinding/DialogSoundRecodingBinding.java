/*
 * Binds the dialog_sound_recoding layout to seven typed fields under a LinearLayout root: a
 * ConstraintLayout, a close frame, an image, a SoundRecodingContainer and three text views. Either
 * inflate overload inflates the layout and passes the root to bind, which looks up all seven ids
 * in a fixed order and constructs the binding only when every one is found. Each field is final
 * and refers into the one view tree that was bound, so a fresh tree needs a fresh bind call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.widget.SoundRecodingContainer;

public final class DialogSoundRecodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRecordTip;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivRecordTip;

  /**
   * Found with the general lookup and held as SoundRecodingContainer, so the view under
   * sound_recoding_container must be that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SoundRecodingContainer soundRecodingContainer;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvUnConfiguration;

  @NonNull
  public final TextView tvUploadFile;

  private DialogSoundRecodingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRecordTip, @NonNull FrameLayout flClose,
      @NonNull ImageView ivRecordTip, @NonNull SoundRecodingContainer soundRecodingContainer,
      @NonNull TextView tvRecordTip, @NonNull TextView tvUnConfiguration,
      @NonNull TextView tvUploadFile) {
    this.rootView = rootView;
    this.clRecordTip = clRecordTip;
    this.flClose = flClose;
    this.ivRecordTip = ivRecordTip;
    this.soundRecodingContainer = soundRecodingContainer;
    this.tvRecordTip = tvRecordTip;
    this.tvUnConfiguration = tvUnConfiguration;
    this.tvUploadFile = tvUploadFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundRecodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundRecodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attaching by hand afterwards returns the inflated
    // LinearLayout rather than the parent, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_sound_recoding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundRecodingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cl_record_tip;
      ConstraintLayout clRecordTip = rootView.findViewById(id);
      if (clRecordTip == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_record_tip;
      ImageView ivRecordTip = rootView.findViewById(id);
      if (ivRecordTip == null) {
        break missingId;
      }

      id = R.id.sound_recoding_container;
      SoundRecodingContainer soundRecodingContainer = rootView.findViewById(id);
      if (soundRecodingContainer == null) {
        break missingId;
      }

      id = R.id.tv_record_tip;
      TextView tvRecordTip = rootView.findViewById(id);
      if (tvRecordTip == null) {
        break missingId;
      }

      id = R.id.tv_un_configuration;
      TextView tvUnConfiguration = rootView.findViewById(id);
      if (tvUnConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_upload_file;
      TextView tvUploadFile = rootView.findViewById(id);
      if (tvUploadFile == null) {
        break missingId;
      }

      return new DialogSoundRecodingBinding((LinearLayout) rootView, clRecordTip, flClose,
          ivRecordTip, soundRecodingContainer, tvRecordTip, tvUnConfiguration, tvUploadFile);
    }
    // With seven lookups, only the first absent id reaches here. If tv_record_tip and
    // tv_upload_file were both absent, the break after tv_record_tip leaves id at
    // R.id.tv_record_tip, and tv_upload_file is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
