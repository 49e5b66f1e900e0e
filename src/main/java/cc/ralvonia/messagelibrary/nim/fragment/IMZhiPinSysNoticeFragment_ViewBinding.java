/*
 * Connects the fragment's three view fields to views found by id under the given root. Each lookup
 * is a required one, and unbind sets all three fields back to null.
 */
package cc.ralvonia.messagelibrary.nim.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.jiankeyoupin.IdRes4;

public class IMZhiPinSysNoticeFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, and that null marks the binding as already
     * released.
     */
    private IMZhiPinSysNoticeFragment fragment;

    @UiThread
    public IMZhiPinSysNoticeFragment_ViewBinding(IMZhiPinSysNoticeFragment fragment, View source) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(source, IdRes4.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.llNotLogin = Utils.findRequiredViewAsType(source, IdRes4.ll_not_login, "field 'llNotLogin'", LinearLayout.class);
        fragment.tvLogin = Utils.findRequiredViewAsType(source, IdRes4.tv_login, "field 'tvLogin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IMZhiPinSysNoticeFragment target = this.fragment;
        // A second unbind call finds the fragment already null and throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        target.recyclerView = null;
        target.llNotLogin = null;
        target.tvLogin = null;
    }
}
