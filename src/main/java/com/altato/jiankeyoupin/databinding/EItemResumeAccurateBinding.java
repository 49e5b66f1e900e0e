/*
 * Binds the e_item_resume_accurate layout and exposes its children, including a Button and custom
 * image views, through typed fields. inflate builds the root and passes it to bind, which fetches
 * each child by id in field order and throws NullPointerException naming the first id it cannot
 * find. One field, itemResumeMgr, is not looked up: it is the root itself, so it and getRoot
 * return the same LinearLayout.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.AddViewLayout;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class EItemResumeAccurateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddViewLayout addViewLayout;

  @NonNull
  public final XCRoundRectImageView imgHeadportrait;

  @NonNull
  public final MyImageView imgSex;

  @NonNull
  public final MyImageView imgStatus;

  /**
   * The same object as rootView; changes made through either reference show in the other.
   */
  @NonNull
  public final LinearLayout itemResumeMgr;

  @NonNull
  public final TextView tvBrokepromise;

  @NonNull
  public final TextView tvEvaStatus;

  /**
   * A Button; bind casts whatever carries the id tvFinish to Button, so a plain TextView under
   * that id would throw ClassCastException.
   */
  @NonNull
  public final Button tvFinish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Private and reached only from bind after every lookup has returned non-null; itemResumeMgr and
   * rootView arrive as the same view.
   */
  private EItemResumeAccurateBinding(@NonNull LinearLayout rootView,
      @NonNull AddViewLayout addViewLayout, @NonNull XCRoundRectImageView imgHeadportrait,
      @NonNull MyImageView imgSex, @NonNull MyImageView imgStatus,
      @NonNull LinearLayout itemResumeMgr, @NonNull TextView tvBrokepromise,
      @NonNull TextView tvEvaStatus, @NonNull Button tvFinish, @NonNull TextView tvName,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.addViewLayout = addViewLayout;
    this.imgHeadportrait = imgHeadportrait;
    this.imgSex = imgSex;
    this.imgStatus = imgStatus;
    this.itemResumeMgr = itemResumeMgr;
    this.tvBrokepromise = tvBrokepromise;
    this.tvEvaStatus = tvEvaStatus;
    this.tvFinish = tvFinish;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EItemResumeAccurateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes the root's layout params during inflation; it receives the
   * view through addView only when attachToParent is true, and a null parent with true throws
   * NullPointerException there.
   */
  @NonNull
  public static EItemResumeAccurateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e_item_resume_accurate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EItemResumeAccurateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addViewLayout;
      AddViewLayout addViewLayout = (AddViewLayout) rootView.findViewById(id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.imgHeadportrait;
      XCRoundRectImageView imgHeadportrait = (XCRoundRectImageView) rootView.findViewById(id);
      if (imgHeadportrait == null) {
        break missingId;
      }

      id = R.id.imgSex;
      MyImageView imgSex = (MyImageView) rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      MyImageView imgStatus = (MyImageView) rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if tvBrokepromise or a later view is also missing.
      LinearLayout itemResumeMgr = (LinearLayout) rootView;

      id = R.id.tvBrokepromise;
      TextView tvBrokepromise = (TextView) rootView.findViewById(id);
      if (tvBrokepromise == null) {
        break missingId;
      }

      id = R.id.tvEvaStatus;
      TextView tvEvaStatus = (TextView) rootView.findViewById(id);
      if (tvEvaStatus == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      Button tvFinish = (Button) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      return new EItemResumeAccurateBinding((LinearLayout) rootView, addViewLayout,
          imgHeadportrait, imgSex, imgStatus, itemResumeMgr, tvBrokepromise, tvEvaStatus, tvFinish,
          tvName, tvScore);
    }
    // Example: if imgStatus and tvScore are both absent, the break after imgStatus leaves id at
    // R.id.imgStatus, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
