/*
 * Gives typed access to the nine required child views of the item_resume_library layout, whose
 * root is a LinearLayout: one MyImageView, three LinearLayouts and five TextViews. Either inflate
 * method builds the tree and calls bind, which finds each child by ID in a fixed order and, only
 * when all are present, hands them with the root to the private constructor. The field references
 * are final, so a binding stays tied to the tree it was made from.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ItemResumeLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the public fields can be null, because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final MyImageView imgHeadportrait;

  @NonNull
  public final LinearLayout llHideTitle;

  @NonNull
  public final LinearLayout llResumeLibrary;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final TextView tvHideTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShowHide;

  @NonNull
  public final TextView tvTitleTop;

  private ItemResumeLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgHeadportrait, @NonNull LinearLayout llHideTitle,
      @NonNull LinearLayout llResumeLibrary, @NonNull LinearLayout llTitleTop,
      @NonNull TextView tvHideTitle, @NonNull TextView tvName, @NonNull TextView tvScore,
      @NonNull TextView tvShowHide, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.imgHeadportrait = imgHeadportrait;
    this.llHideTitle = llHideTitle;
    this.llResumeLibrary = llResumeLibrary;
    this.llTitleTop = llTitleTop;
    this.tvHideTitle = tvHideTitle;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvShowHide = tvShowHide;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container; supply a parent through the
   * other overload when one exists.
   */
  @NonNull
  public static ItemResumeLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the root; the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.item_resume_library, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere; lookups also match rootView itself, and if an ID appears
   * more than once the first match found wins.
   */
  @NonNull
  public static ItemResumeLibraryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findViewById is generic, so a view with this ID but another class fails with
      // ClassCastException instead of the missing-view message.
      id = R.id.img_headportrait;
      MyImageView imgHeadportrait = rootView.findViewById(id);
      if (imgHeadportrait == null) {
        break missingId;
      }

      id = R.id.ll_hide_title;
      LinearLayout llHideTitle = rootView.findViewById(id);
      if (llHideTitle == null) {
        break missingId;
      }

      id = R.id.ll_resume_library;
      LinearLayout llResumeLibrary = rootView.findViewById(id);
      if (llResumeLibrary == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = rootView.findViewById(id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_hide_title;
      TextView tvHideTitle = rootView.findViewById(id);
      if (tvHideTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_show_hide;
      TextView tvShowHide = rootView.findViewById(id);
      if (tvShowHide == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }

      return new ItemResumeLibraryBinding((LinearLayout) rootView, imgHeadportrait, llHideTitle,
          llResumeLibrary, llTitleTop, tvHideTitle, tvName, tvScore, tvShowHide, tvTitleTop);
    }
    // id names the failing lookup: if ll_hide_title were missing, img_headportrait has already
    // passed and the message ends in id/ll_hide_title; later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
