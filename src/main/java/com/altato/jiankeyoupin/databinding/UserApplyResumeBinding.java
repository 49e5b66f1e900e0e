/*
 * Wraps the user_apply_resume layout, rooted at a LinearLayout. It exposes four views, of project
 * and widget-library classes, as public final fields. bind verifies the four ids one after another
 * and builds the binding only if all are present. The inflate overloads create the tree and then
 * call bind, so they fail the same way on a layout that lacks one of those views.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UserApplyResumeBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot with the LinearLayout type that bind casts to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LineLoading lineLoading;

    @NonNull
    public final ListView lvData;

    @NonNull
    public final MyRefreshLayout refreshLayout;

    private UserApplyResumeBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
            @NonNull LineLoading lineLoading, @NonNull ListView lvData,
            @NonNull MyRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.libTop = libTop;
        this.lineLoading = lineLoading;
        this.lvData = lvData;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserApplyResumeBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path after the block can name the missing view.
        // With lvData absent, lib_top and line_loading resolve, id holds R.id.lvData, and the
        // message names that resource.
        int id;
        missing_id: {
            id = R.id.lib_top;
            LineTop libTop = ((LineTop) (rootView.findViewById(id)));
            if (libTop == null) {
                break missing_id;
            }

            id = R.id.line_loading;
            LineLoading lineLoading = ((LineLoading) (rootView.findViewById(id)));
            if (lineLoading == null) {
                break missing_id;
            }

            id = R.id.lvData;
            ListView lvData = ((ListView) (rootView.findViewById(id)));
            if (lvData == null) {
                break missing_id;
            }

            id = R.id.refreshLayout;
            // findViewById searches the root and all its descendants, so this view may sit at any
            // depth. If an id repeats, the first match found is returned.
            MyRefreshLayout refreshLayout = ((MyRefreshLayout) (rootView.findViewById(id)));
            if (refreshLayout == null) {
                break missing_id;
            }

            // The root cast throws ClassCastException if the tree's root is not a LinearLayout.
            return new UserApplyResumeBinding(((LinearLayout) (rootView)), libTop, lineLoading, lvData,
                    refreshLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static UserApplyResumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the inflated root gets no layout params from a
        // container. The caller attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserApplyResumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attaching off, the inflater returns the layout root, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.user_apply_resume, parent, false);
        if (attachToParent) {
            // Attached before bind runs, so if bind throws, the root is already a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
