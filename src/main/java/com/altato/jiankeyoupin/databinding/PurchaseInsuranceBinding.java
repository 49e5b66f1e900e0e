/*
 * Binds the seven views of R.layout.purchase_insurance, whose root must be a LinearLayout. inflate
 * creates the view tree and hands its root to bind. bind resolves each id below the root, in field
 * order, and builds the instance only when all seven resolve. Some fields use the app's own view
 * classes and one uses a library class. The lookup is typed to those classes, so the layout must
 * declare compatible types for the ids.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class PurchaseInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final ListView lsData;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances exist only through bind, after every lookup has returned non-null.
   */
  private PurchaseInsuranceBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView imgLeft, @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
      @NonNull ListView lsData, @NonNull MyRefreshLayout refreshLayout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgLeft = imgLeft;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.lsData = lsData;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root attributes resolve against it. Attachment is
    // left to the branch below, so that bind receives the new view and not the parent.
    View root = inflater.inflate(R.layout.purchase_insurance, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseInsuranceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Checks follow field order. If btn_confirm and img_left are both missing, id still holds
    // R.id.btn_confirm at the throw, because the first break skips every later lookup.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ls_data;
      ListView lsData = rootView.findViewById(id);
      if (lsData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic findViewById infers MyRefreshLayout from the assignment. A view of another
      // class under this id fails with ClassCastException, not with the missing-view error.
      MyRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Building the instance happens only after all seven null checks pass. The cast further
      // requires the root to be a LinearLayout.
      return new PurchaseInsuranceBinding((LinearLayout) rootView, btnConfirm, imgLeft, libTop,
          lineLoading, lsData, refreshLayout, tvContent);
    }
    // getResourceName turns the last id tried into its "package:id/name" string, for example one
    // ending in "id/tv_content" when only tv_content is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
