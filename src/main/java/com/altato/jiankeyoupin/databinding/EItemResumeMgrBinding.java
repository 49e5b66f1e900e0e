/*
 * Binds the e_item_resume_mgr layout, exposing its children as typed fields for code that fills in
 * one item. inflate inflates the layout and passes the root to bind, which looks up all twelve
 * children by id in declaration order and throws NullPointerException with the resource name of
 * the first one missing. itemResumeMgr here is a RelativeLayout found inside the root, so it and
 * the root are different views.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineStars;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class EItemResumeMgrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCRoundRectImageView imgHeadportrait;

  @NonNull
  public final MyImageView imgMore;

  @NonNull
  public final MyImageView imgSex;

  /**
   * A RelativeLayout under the id itemResumeMgr nested in the root, not the root itself; the root
   * is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout itemResumeMgr;

  @NonNull
  public final LinearLayout llEvaArea;

  /**
   * Typed as LineStars; bind casts whatever carries the id ratingbarScore to that class, so a view
   * of another class there throws ClassCastException.
   */
  @NonNull
  public final LineStars ratingbarScore;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Typed as plain View, so bind accepts any view class under the id top_line without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutside;

  private EItemResumeMgrBinding(@NonNull LinearLayout rootView,
      @NonNull XCRoundRectImageView imgHeadportrait, @NonNull MyImageView imgMore,
      @NonNull MyImageView imgSex, @NonNull RelativeLayout itemResumeMgr,
      @NonNull LinearLayout llEvaArea, @NonNull LineStars ratingbarScore,
      @NonNull RelativeLayout rlInfo, @NonNull View topLine, @NonNull TextView tvDate,
      @NonNull TextView tvEva, @NonNull TextView tvName, @NonNull TextView tvOutside) {
    this.rootView = rootView;
    this.imgHeadportrait = imgHeadportrait;
    this.imgMore = imgMore;
    this.imgSex = imgSex;
    this.itemResumeMgr = itemResumeMgr;
    this.llEvaArea = llEvaArea;
    this.ratingbarScore = ratingbarScore;
    this.rlInfo = rlInfo;
    this.topLine = topLine;
    this.tvDate = tvDate;
    this.tvEva = tvEva;
    this.tvName = tvName;
    this.tvOutside = tvOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against a container;
   * the three-argument form takes a parent for that.
   */
  @NonNull
  public static EItemResumeMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EItemResumeMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; adding to parent happens below only when requested, and
    // a null parent with true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.e_item_resume_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EItemResumeMgrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgHeadportrait;
      XCRoundRectImageView imgHeadportrait = (XCRoundRectImageView) rootView.findViewById(id);
      if (imgHeadportrait == null) {
        break missingId;
      }

      id = R.id.imgMore;
      MyImageView imgMore = (MyImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgSex;
      MyImageView imgSex = (MyImageView) rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.itemResumeMgr;
      RelativeLayout itemResumeMgr = (RelativeLayout) rootView.findViewById(id);
      if (itemResumeMgr == null) {
        break missingId;
      }

      id = R.id.llEvaArea;
      LinearLayout llEvaArea = (LinearLayout) rootView.findViewById(id);
      if (llEvaArea == null) {
        break missingId;
      }

      id = R.id.ratingbarScore;
      LineStars ratingbarScore = (LineStars) rootView.findViewById(id);
      if (ratingbarScore == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      // The id is top_line while the field is topLine; the lookup goes by the id.
      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEva;
      TextView tvEva = (TextView) rootView.findViewById(id);
      if (tvEva == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOutside;
      TextView tvOutside = (TextView) rootView.findViewById(id);
      if (tvOutside == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after all twelve lookups; a root of another type
      // throws ClassCastException here.
      return new EItemResumeMgrBinding((LinearLayout) rootView, imgHeadportrait, imgMore, imgSex,
          itemResumeMgr, llEvaArea, ratingbarScore, rlInfo, topLine, tvDate, tvEva, tvName,
          tvOutside);
    }
    // Example: if llEvaArea is absent, id still holds R.id.llEvaArea, so the exception reads
    // "Missing required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
