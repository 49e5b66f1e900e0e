/*
 * Binds the web layout, whose linear layout root contains a LineLoading view, a LineTop view and a
 * WebView. bind resolves the three child IDs and throws on the first one absent. The root is also
 * exposed as llContainer, so two fields refer to the same object. The inflate overloads only build
 * the tree, optionally attach it, and delegate to bind.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class WebBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LineTop lineTop;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final WebView webBrowser;

  private WebBinding(@NonNull LinearLayout rootView, @NonNull LineLoading lineLoading,
      @NonNull LineTop lineTop, @NonNull LinearLayout llContainer, @NonNull WebView webBrowser) {
    this.rootView = rootView;
    this.lineLoading = lineLoading;
    this.lineTop = lineTop;
    this.llContainer = llContainer;
    this.webBrowser = webBrowser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.line_top;
      LineTop lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      // The container is the root view itself.
      LinearLayout llContainer = (LinearLayout) rootView;

      // The container step above performs no lookup, so id is not changed and that step cannot
      // reach the missing-ID path; only the web_browser search can still fail.
      id = R.id.web_browser;
      WebView webBrowser = rootView.findViewById(id);
      if (webBrowser == null) {
        break missingId;
      }

      // rootView is passed twice after the same cast, once as the root and once as llContainer.
      return new WebBinding((LinearLayout) rootView, lineLoading, lineTop, llContainer, webBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
