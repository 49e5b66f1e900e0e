/*
 * Attaches IMWeChatBindGuideActivity's single button to onViewClicked and detaches it on unbind.
 * The view is kept in a field so unbind can remove its listener.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altato.jiankeyoupin.IdRes4;

public class IMWeChatBindGuideActivity_ViewBinding implements Unbinder {
  private IMWeChatBindGuideActivity target;

  private View view;

  @UiThread
  public IMWeChatBindGuideActivity_ViewBinding(final IMWeChatBindGuideActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, IdRes4.tv_open_we_chat_notice, "method 'onViewClicked'");
    this.view = view;
    // The debouncing listener drops further clicks on the button until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener stops the button from holding a reference to the activity.
    this.view.setOnClickListener(null);
    this.view = null;
  }
}
