/*
 * Binds the follow-list layout to typed fields: a top bar, a loading view, a content container, a
 * ListView and a MyRefreshLayout. inflate builds the tree from the layout resource and passes the
 * root to bind. bind looks up four of the views, reuses the root itself as the content container,
 * and throws on the first missing ID.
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

/**
 * 关注列表
 */
public final class ActivityFocusEntBinding implements ViewBinding {
    /**
     * The layout's top element. bind casts it to LinearLayout twice, once for llContent and once
     * for this field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LineLoading lineLoading;

    /**
     * Holds the same object as rootView, because bind takes it from the root rather than from a
     * lookup.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ListView lvData;

    @NonNull
    public final MyRefreshLayout refreshLayout;

    /**
     * Receives the root twice, as rootView and as llContent, so both fields refer to one view.
     */
    private ActivityFocusEntBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
            @NonNull LineLoading lineLoading, @NonNull LinearLayout llContent,
            @NonNull ListView lvData, @NonNull MyRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.libTop = libTop;
        this.lineLoading = lineLoading;
        this.llContent = llContent;
        this.lvData = lvData;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFocusEntBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFocusEntBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is the layout root. bind depends on
        // that, since it treats that root as llContent.
        View root = inflater.inflate(R.layout.activity_focus_ent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFocusEntBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Only lib_top, lineLoading, lvData and refreshLayout are searched for. id is set before
        // each lookup so a break leaves it naming the one that failed.
        missingId: {
            id = R.id.lib_top;
            LineTop libTop = rootView.findViewById(id);
            if (libTop == null) {
                break missingId;
            }

            id = R.id.lineLoading;
            LineLoading lineLoading = rootView.findViewById(id);
            if (lineLoading == null) {
                break missingId;
            }

            // llContent is the root itself, not a lookup, so it can never be missing and needs no
            // null check. The cast runs before the lvData lookup, so a root of the wrong class
            // throws ClassCastException before any later view is checked.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.lvData;
            ListView lvData = rootView.findViewById(id);
            if (lvData == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            MyRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root is passed both as rootView and
            // as llContent.
            return new ActivityFocusEntBinding((LinearLayout) rootView, libTop, lineLoading,
                    llContent, lvData, refreshLayout);
        }
        // The reported name can only be lib_top, lineLoading, lvData or refreshLayout, never
        // llContent. For example, a missing lvData yields a message naming R.id.lvData after the
        // first two lookups pass.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
