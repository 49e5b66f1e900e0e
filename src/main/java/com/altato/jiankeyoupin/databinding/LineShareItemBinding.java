/*
 * Binds the image view and the two text views of the line_share_item layout to typed fields.
 * Either inflate overload creates a detached tree, attaches it only when asked, and passes it to
 * bind. bind looks up each child under the root, and the root must be a LinearLayout.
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

/**
 * Every field is final and assigned once in the private constructor, so a binding always refers to
 * the same views for its whole life.
 */
public final class LineShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgSharePho;

  @NonNull
  public final TextView txtShareContent;

  @NonNull
  public final TextView txtShareTitle;

  private LineShareItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgSharePho,
      @NonNull TextView txtShareContent, @NonNull TextView txtShareTitle) {
    this.rootView = rootView;
    this.imgSharePho = imgSharePho;
    this.txtShareContent = txtShareContent;
    this.txtShareTitle = txtShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run img_share_pho, then txt_share_content, then txt_share_title. The first null leaves
   * id at that view, and the later lookups are skipped.
   */
  @NonNull
  public static LineShareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_share_pho;
      MyImageView imgSharePho = rootView.findViewById(id);
      if (imgSharePho == null) {
        break missingId;
      }

      id = R.id.txt_share_content;
      TextView txtShareContent = rootView.findViewById(id);
      if (txtShareContent == null) {
        break missingId;
      }

      id = R.id.txt_share_title;
      TextView txtShareTitle = rootView.findViewById(id);
      if (txtShareTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a wrong root type shows up as
      // ClassCastException only once every child has been found.
      return new LineShareItemBinding((LinearLayout) rootView, imgSharePho, txtShareContent,
          txtShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LineShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is left to addView below, so the returned root
    // is always the inflated LinearLayout, never the parent.
    View root = inflater.inflate(R.layout.line_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
