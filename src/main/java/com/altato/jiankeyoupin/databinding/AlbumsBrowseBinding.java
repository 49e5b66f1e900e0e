/*
 * Holds the albums_browse layout's LinearLayout root together with its send Button,
 * HorizontalListView and TextView children. The two inflate methods build the view tree and pass
 * it to bind, which resolves the three children by id and returns a binding whose fields are all
 * non-null, or throws if any id is absent. Callers reach the children through the public final
 * fields and the tree itself through getRoot.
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

import com.meetme.android.horizontallistview.HorizontalListView;
import com.altato.jiankeyoupin.R;

public final class AlbumsBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlbumsBrowseSend;

  @NonNull
  public final HorizontalListView hlvCustomList;

  @NonNull
  public final TextView txtAlbumsBrowseOpen;

  private AlbumsBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAlbumsBrowseSend, @NonNull HorizontalListView hlvCustomList,
      @NonNull TextView txtAlbumsBrowseOpen) {
    this.rootView = rootView;
    this.btnAlbumsBrowseSend = btnAlbumsBrowseSend;
    this.hlvCustomList = hlvCustomList;
    this.txtAlbumsBrowseOpen = txtAlbumsBrowseOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumsBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumsBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with parent null and attach false, so the root gets
    // no parent layout params and stays detached.
    View root = inflater.inflate(R.layout.albums_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumsBrowseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_albums_browse_send;
      Button btnAlbumsBrowseSend = rootView.findViewById(id);
      if (btnAlbumsBrowseSend == null) {
        break missingId;
      }

      id = R.id.hlv_custom_list;
      HorizontalListView hlvCustomList = rootView.findViewById(id);
      if (hlvCustomList == null) {
        break missingId;
      }

      id = R.id.txt_albums_browse_open;
      TextView txtAlbumsBrowseOpen = rootView.findViewById(id);
      if (txtAlbumsBrowseOpen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other view type here fails
      // with ClassCastException, even after all three lookups succeed.
      return new AlbumsBrowseBinding((LinearLayout) rootView, btnAlbumsBrowseSend, hlvCustomList,
          txtAlbumsBrowseOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
