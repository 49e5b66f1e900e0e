/*
 * Binds IMElaborateRecommendActivity's back bar and recycler view from the layout, and
 * Utils.findRequiredViewAsType fails when either view is missing or of the wrong type. Unbind
 * clears both fields and throws if it is called a second time.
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

public class IMElaborateRecommendActivity_ViewBinding implements Unbinder {
  private IMElaborateRecommendActivity target;

  @UiThread
  public IMElaborateRecommendActivity_ViewBinding(IMElaborateRecommendActivity target,
      View source) {
    this.target = target;

    target.appBackBar = Utils.findRequiredViewAsType(source, IdRes4.app_back_bar, "field 'appBackBar'", AppBackBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, IdRes4.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMElaborateRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets a repeat unbind be detected.
    this.target = null;

    target.appBackBar = null;
    target.recyclerView = null;
  }
}
