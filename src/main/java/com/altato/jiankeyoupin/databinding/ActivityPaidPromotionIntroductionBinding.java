/*
 * Maps the paid-promotion introduction layout onto typed fields: four MyImageView images, a
 * LineTop bar and three TextView titles under a LinearLayout root. The inflate overloads create
 * the tree and hand the root to bind. bind resolves all eight children by id, in field order,
 * before it builds the object, and reports the first missing child by its resource name through a
 * NullPointerException.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ActivityPaidPromotionIntroductionBinding implements ViewBinding {
  /**
   * Kept private and returned unchanged by getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgPaidTop;

  @NonNull
  public final MyImageView imgVasPush;

  @NonNull
  public final MyImageView imgVasRefresh;

  @NonNull
  public final MyImageView imgVasTop;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final TextView tvPushTitle;

  @NonNull
  public final TextView tvRefreshTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Arguments arrive in the order bind resolves them. Each one has already been checked for null,
   * so none of the public fields can be null.
   */
  private ActivityPaidPromotionIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgPaidTop, @NonNull MyImageView imgVasPush,
      @NonNull MyImageView imgVasRefresh, @NonNull MyImageView imgVasTop, @NonNull LineTop libTop,
      @NonNull TextView tvPushTitle, @NonNull TextView tvRefreshTitle, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.imgPaidTop = imgPaidTop;
    this.imgVasPush = imgVasPush;
    this.imgVasRefresh = imgVasRefresh;
    this.imgVasTop = imgVasTop;
    this.libTop = libTop;
    this.tvPushTitle = tvPushTitle;
    this.tvRefreshTitle = tvRefreshTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaidPromotionIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidPromotionIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that any attaching happens only through the explicit
    // addView below, and bind always works on the inflated root.
    View root = inflater.inflate(R.layout.activity_paid_promotion_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaidPromotionIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Eight lookups, from img_paid_top through tv_top_title; if any one is absent, the lookups
    // after it never run.
    missingId: {
      id = R.id.img_paid_top;
      MyImageView imgPaidTop = rootView.findViewById(id);
      if (imgPaidTop == null) {
        break missingId;
      }

      id = R.id.img_vas_push;
      MyImageView imgVasPush = rootView.findViewById(id);
      if (imgVasPush == null) {
        break missingId;
      }

      id = R.id.img_vas_refresh;
      MyImageView imgVasRefresh = rootView.findViewById(id);
      if (imgVasRefresh == null) {
        break missingId;
      }

      id = R.id.img_vas_top;
      MyImageView imgVasTop = rootView.findViewById(id);
      if (imgVasTop == null) {
        break missingId;
      }

      // lib_top is also looked up by other screens' bindings, but this search covers only this
      // rootView's subtree, so each screen gets its own bar.
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      // The three TextView fields share a type, so the assignment from findViewById accepts any of
      // them. Only the id decides which view lands in which field.
      id = R.id.tv_push_title;
      TextView tvPushTitle = rootView.findViewById(id);
      if (tvPushTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh_title;
      TextView tvRefreshTitle = rootView.findViewById(id);
      if (tvRefreshTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only when every lookup returned a
      // view.
      return new ActivityPaidPromotionIntroductionBinding((LinearLayout) rootView, imgPaidTop,
          imgVasPush, imgVasRefresh, imgVasTop, libTop, tvPushTitle, tvRefreshTitle, tvTopTitle);
    }
    // Reports only the first missing id. For example, a layout lacking both img_vas_top and
    // tv_push_title yields a message naming img_vas_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
