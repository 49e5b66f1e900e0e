/*
 * Binds a CommonDialog's views to its fields and sends clicks on its two buttons to the dialog's
 * onViewClicked, passing the clicked view. The constructor finds each view by id in the source
 * view and fails if a required view is missing or has the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners later. Call unbind at most once per instance; a
 * second call throws.
 */
package com.albevan.nim.uikit.ralvonia.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altato.jiankeyoupin.IdRes3;

public class CommonDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private CommonDialog target;

  /**
   * Kept apart from the target's button field so unbind can still reach the view and remove its
   * listener after it clears the target's fields.
   */
  private View btnStartDefaultCancelView;

  private View btnEndDefaultConfirmView;

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, IdRes3.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, IdRes3.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, IdRes3.btn_start_default_cancel, "field 'btnStartDefaultCancel' and method 'onViewClicked'");
    target.btnStartDefaultCancel = Utils.castView(view, IdRes3.btn_start_default_cancel, "field 'btnStartDefaultCancel'", Button.class);
    btnStartDefaultCancelView = view;
    // Both buttons share one handler, so the dialog tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, IdRes3.btn_end_default_confirm, "field 'btnEndDefaultConfirm' and method 'onViewClicked'");
    target.btnEndDefaultConfirm = Utils.castView(view, IdRes3.btn_end_default_confirm, "field 'btnEndDefaultConfirm'", Button.class);
    btnEndDefaultConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.line = Utils.findRequiredView(source, IdRes3.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDialog target = this.target;
    // Stops a second unbind, which would otherwise fail on the listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnStartDefaultCancel = null;
    target.btnEndDefaultConfirm = null;
    target.line = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which refer
    // to the dialog.
    btnStartDefaultCancelView.setOnClickListener(null);
    btnStartDefaultCancelView = null;
    btnEndDefaultConfirmView.setOnClickListener(null);
    btnEndDefaultConfirmView = null;
  }
}
