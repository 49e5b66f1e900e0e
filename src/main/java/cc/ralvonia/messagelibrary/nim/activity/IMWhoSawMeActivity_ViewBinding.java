/*
 * Connects IMWhoSawMeActivity's three view fields to views found by id in the source view, and
 * clears them again on unbind. If a view is missing or has the wrong type, the constructor fails
 * inside Utils.findRequiredViewAsType with a message naming the field.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ralvonia.messagelibrary.common.widget.AppBackBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altato.jiankeyoupin.IdRes4;

public class IMWhoSawMeActivity_ViewBinding implements Unbinder {

    /**
     * Held only so unbind knows which activity to clear; unbind sets it to null.
     */
    private IMWhoSawMeActivity activity;

    @UiThread
    public IMWhoSawMeActivity_ViewBinding(IMWhoSawMeActivity target, View source) {
        this.activity = target;
        target.appBackBar = Utils.findRequiredViewAsType(source, IdRes4.app_back_bar, "field 'appBackBar'", AppBackBar.class);
        target.rlEnt = Utils.findRequiredViewAsType(source, IdRes4.rl_ent, "field 'rlEnt'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, IdRes4.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        IMWhoSawMeActivity target = activity;
        // A second unbind finds the activity already null and throws, so each binding can be
        // unbound once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.appBackBar = null;
        target.rlEnt = null;
        target.smartRefreshLayout = null;


    }
}
