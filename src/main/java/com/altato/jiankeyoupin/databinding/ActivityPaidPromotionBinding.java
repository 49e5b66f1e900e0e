/*
 * Gives typed access to the paid-promotion screen: a LineTop bar, a LineLoading view and three
 * PaidPromotionItemLayout rows under a LinearLayout root. Both inflate methods end in bind, which
 * checks the five child ids in turn and throws on the first one it cannot find, so a finished
 * binding holds no null view.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.PaidPromotionItemLayout;

public final class ActivityPaidPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final PaidPromotionItemLayout pushItem;

  @NonNull
  public final PaidPromotionItemLayout refreshItem;

  @NonNull
  public final PaidPromotionItemLayout topItem;

  /**
   * Reached only from bind. The three item fields hold the views found under push_item,
   * refresh_item and top_item, in that order of parameters.
   */
  private ActivityPaidPromotionBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull PaidPromotionItemLayout pushItem,
      @NonNull PaidPromotionItemLayout refreshItem, @NonNull PaidPromotionItemLayout topItem) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.pushItem = pushItem;
    this.refreshItem = refreshItem;
    this.topItem = topItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaidPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paid_promotion, parent, false);
    // When attachToParent is true, parent must be non-null here. The view is added only after
    // inflation, so bind still receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaidPromotionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id naming that view.
    // For example, a layout lacking both line_loading and top_item reports only line_loading.
    missingId: {
      id = R.id.lib_top;
      // findViewById searches rootView and its descendants, so only a view inside this tree can
      // match lib_top.
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.push_item;
      PaidPromotionItemLayout pushItem = rootView.findViewById(id);
      if (pushItem == null) {
        break missingId;
      }

      id = R.id.refresh_item;
      PaidPromotionItemLayout refreshItem = rootView.findViewById(id);
      if (refreshItem == null) {
        break missingId;
      }

      id = R.id.top_item;
      PaidPromotionItemLayout topItem = rootView.findViewById(id);
      if (topItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is reached only after all five lookups succeed.
      return new ActivityPaidPromotionBinding((LinearLayout) rootView, libTop, lineLoading,
          pushItem, refreshItem, topItem);
    }
    // Turns the integer id into its resource name for the message, so the failure names the view,
    // for example "<package>:id/refresh_item", instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
