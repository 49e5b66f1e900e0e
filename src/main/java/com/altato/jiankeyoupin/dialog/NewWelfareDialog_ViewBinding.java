/*
 * Connects NewWelfareDialog's bound fields and click handler to the views of an inflated layout,
 * and undoes that on unbind. The constructor looks up the day text, close image and list container
 * by id and fails if one is missing. It then attaches debounced listeners on the close and publish
 * views that forward to the dialog's onClick.
 */
package com.altato.jiankeyoupin.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public class NewWelfareDialog_ViewBinding implements Unbinder {
  private NewWelfareDialog target;

  private View ivCloseView;

  private View btPublishView;

  @UiThread
  public NewWelfareDialog_ViewBinding(final NewWelfareDialog target, View source) {
    this.target = target;

    View view;
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", MyImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_publish, "method 'onClick'");
    btPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWelfareDialog target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.ivClose = null;
    target.llList = null;

    // Listeners are removed so the views no longer reach the dialog after unbinding.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btPublishView.setOnClickListener(null);
    btPublishView = null;
  }
}
