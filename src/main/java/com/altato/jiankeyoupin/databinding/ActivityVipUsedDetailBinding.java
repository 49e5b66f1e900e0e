/*
 * Builds a holder for the activity_vip_used_detail layout: a LinearLayout root plus the four views
 * inside it, each looked up once by id. Both inflate overloads end in bind, which does all the
 * lookups. If any view is missing, bind stops with a NullPointerException that names that id. A
 * holder therefore exists only when all four views were found, and its final fields let callers
 * reach them without searching again.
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
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityVipUsedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop lineTop;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private ActivityVipUsedDetailBinding(@NonNull LinearLayout rootView, @NonNull LineTop lineTop,
      @NonNull ListView lvData, @NonNull MyRefreshLayout refreshLayout,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.lvData = lvData;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipUsedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipUsedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built from it. Attaching is
    // always refused here and done by hand below, so a null parent with attachToParent true fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip_used_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipUsedDetailBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the view that was missing. Lookups run
    // in field order: with both lv_data and tv_empty absent, the error reports lv_data.
    missingId: {
      id = R.id.line_top;
      LineTop lineTop = (LineTop) rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = (ListView) rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityVipUsedDetailBinding((LinearLayout) rootView, lineTop, lvData,
          refreshLayout, tvEmpty);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
