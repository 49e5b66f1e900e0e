/*
 * Binds the activity_payment_records layout, whose root is a LinearLayout, to its title, loading,
 * bottom bar, list, refresh container and one text view. Callers get an instance from inflate or
 * bind; inflate ends in bind, which checks the six ids in order and throws with the resource name
 * of the first one that is absent. Because the constructor runs only after all checks pass, every
 * public field is non-null for as long as the binding lives.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPaymentRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ListView lvData;

  /**
   * Typed as MyRefreshLayout from the imported widget library; the layout must declare that class
   * (or a subclass) for refresh_layout, or the cast in bind fails.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFafang;

  private ActivityPaymentRecordsBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout llBottom, @NonNull ListView lvData,
      @NonNull MyRefreshLayout refreshLayout, @NonNull TextView tvFafang) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llBottom = llBottom;
    this.lvData = lvData;
    this.refreshLayout = refreshLayout;
    this.tvFafang = tvFafang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; with attachToParent true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_payment_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MyRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_fafang;
      TextView tvFafang = rootView.findViewById(id);
      if (tvFafang == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view message.
      return new ActivityPaymentRecordsBinding((LinearLayout) rootView, libTop, lineLoading,
          llBottom, lvData, refreshLayout, tvFafang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
