/*
 * Wires IMSetCommonWordActivity's back bar and swipe list from the inflated root into its fields,
 * and clears them on unbind. Each view is looked up by id and cast to the field's type. unbind may
 * run only once.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ralvonia.messagelibrary.common.widget.AppBackBar;

import com.altato.jiankeyoupin.IdRes4;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class IMSetCommonWordActivity_ViewBinding implements Unbinder {
  private IMSetCommonWordActivity target;

  @UiThread
  public IMSetCommonWordActivity_ViewBinding(IMSetCommonWordActivity target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is missing or the view has another type.
    target.appBackBar = Utils.findRequiredViewAsType(source, IdRes4.app_back_bar, "field 'appBackBar'", AppBackBar.class);
    target.rlCommonWord = Utils.findRequiredViewAsType(source, IdRes4.rl_common_word, "field 'rlCommonWord'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSetCommonWordActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBackBar = null;
    target.rlCommonWord = null;
  }
}
