/*
 * The constructor finds the top bar and the list in source by id and writes them into the
 * activity's fields. unbind clears those fields and the link to the target, and may run only once.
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

/** Binds the job picker's top bar and its job list by id. */
public class IMJobElectActivity_ViewBinding implements Unbinder {
  private IMJobElectActivity target;

  @UiThread
  public IMJobElectActivity_ViewBinding(IMJobElectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.appBackBar = Utils.findRequiredViewAsType(source, IdRes4.app_back_bar, "field 'appBackBar'", AppBackBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, IdRes4.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMJobElectActivity target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBackBar = null;
    target.recyclerView = null;
  }
}
