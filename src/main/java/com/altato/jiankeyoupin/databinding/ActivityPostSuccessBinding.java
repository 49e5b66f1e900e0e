/*
 * Binds the activity_post_success layout to typed references: fifteen public child views, plus the
 * root LinearLayout, which is kept private and returned by getRoot. Both inflate methods end in
 * bind, and a caller can also hand an already inflated tree straight to bind. bind looks up every
 * child id in a fixed order and calls the private constructor only after all fifteen are found, so
 * every public field of a returned instance is non-null. The instance holds no other state, and
 * its fields never change after construction.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.MyListView;

public final class ActivityPostSuccessBinding implements ViewBinding {
  /**
   * The layout's root view; bind requires it to be a LinearLayout, and it is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the child that bind found under its matching R.id, stored once by
   * the constructor.
   */
  @NonNull
  public final MyImageView imgIcon;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final MyListView lvData;

  @NonNull
  public final RelativeLayout rlTalentMatch;

  @NonNull
  public final RelativeLayout rlVerified;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDark2;

  @NonNull
  public final TextView tvDark4;

  @NonNull
  public final TextView tvPostDesc;

  @NonNull
  public final TextView tvPostFailureDesc;

  @NonNull
  public final TextView tvRecommendedTalent;

  @NonNull
  public final TextView tvTalentMatch;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ActivityPostSuccessBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgIcon,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading, @NonNull LinearLayout llMore,
      @NonNull MyListView lvData, @NonNull RelativeLayout rlTalentMatch,
      @NonNull RelativeLayout rlVerified, @NonNull ScrollView scrollView, @NonNull TextView tvDark2,
      @NonNull TextView tvDark4, @NonNull TextView tvPostDesc, @NonNull TextView tvPostFailureDesc,
      @NonNull TextView tvRecommendedTalent, @NonNull TextView tvTalentMatch,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llMore = llMore;
    this.lvData = lvData;
    this.rlTalentMatch = rlTalentMatch;
    this.rlVerified = rlVerified;
    this.scrollView = scrollView;
    this.tvDark2 = tvDark2;
    this.tvDark4 = tvDark4;
    this.tvPostDesc = tvPostDesc;
    this.tvPostFailureDesc = tvPostFailureDesc;
    this.tvRecommendedTalent = tvRecommendedTalent;
    this.tvTalentMatch = tvTalentMatch;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent and it is left
    // to the caller to place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies the root's layout params;
    // attaching is done separately by the addView below.
    View root = inflater.inflate(R.layout.activity_post_success, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so the lookups are the same whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPostSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error path, with id still holding the id that failed.
    missingId: {
      id = R.id.imgIcon;
      // findViewById searches rootView and its descendants and returns null when no view has that
      // id; the result is cast to the declared type, so a view of another class raises
      // ClassCastException.
      MyImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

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

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.lvData;
      MyListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.rlTalentMatch;
      RelativeLayout rlTalentMatch = rootView.findViewById(id);
      if (rlTalentMatch == null) {
        break missingId;
      }

      id = R.id.rlVerified;
      RelativeLayout rlVerified = rootView.findViewById(id);
      if (rlVerified == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDark2;
      TextView tvDark2 = rootView.findViewById(id);
      if (tvDark2 == null) {
        break missingId;
      }

      id = R.id.tvDark4;
      TextView tvDark4 = rootView.findViewById(id);
      if (tvDark4 == null) {
        break missingId;
      }

      id = R.id.tvPostDesc;
      TextView tvPostDesc = rootView.findViewById(id);
      if (tvPostDesc == null) {
        break missingId;
      }

      id = R.id.tvPostFailureDesc;
      TextView tvPostFailureDesc = rootView.findViewById(id);
      if (tvPostFailureDesc == null) {
        break missingId;
      }

      id = R.id.tvRecommendedTalent;
      TextView tvRecommendedTalent = rootView.findViewById(id);
      if (tvRecommendedTalent == null) {
        break missingId;
      }

      id = R.id.tvTalentMatch;
      TextView tvTalentMatch = rootView.findViewById(id);
      if (tvTalentMatch == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityPostSuccessBinding((LinearLayout) rootView, imgIcon, libTop, lineLoading,
          llMore, lvData, rlTalentMatch, rlVerified, scrollView, tvDark2, tvDark4, tvPostDesc,
          tvPostFailureDesc, tvRecommendedTalent, tvTalentMatch, tvTip);
    }
    // Example: if imgIcon and libTop are found but lineLoading is not, id still equals
    // R.id.lineLoading here, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast as NullPointerException instead of producing a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
