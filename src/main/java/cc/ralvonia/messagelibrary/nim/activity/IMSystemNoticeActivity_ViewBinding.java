/*
 * Wires IMSystemNoticeActivity's back bar and recycler view from the inflated root into its
 * fields, and clears them on unbind. Each view is looked up by id and cast to its field type.
 * unbind may run only once.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ralvonia.messagelibrary.common.widget.AppBackBar;

import com.altato.jiankeyoupin.IdRes4;

public class IMSystemNoticeActivity_ViewBinding implements Unbinder {
  private IMSystemNoticeActivity target;

  @UiThread
  public IMSystemNoticeActivity_ViewBinding(IMSystemNoticeActivity target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is missing or the view has another type.
    target.appBackBar = Utils.findRequiredViewAsType(source, IdRes4.app_back_bar, "field 'appBackBar'", AppBackBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, IdRes4.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSystemNoticeActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBackBar = null;
    target.recyclerView = null;
  }
}
