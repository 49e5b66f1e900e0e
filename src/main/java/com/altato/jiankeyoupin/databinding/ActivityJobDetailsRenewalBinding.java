/*
 * Binds the activity_job_details_renewal layout to four typed views and its root. Both inflate
 * overloads pass the inflated root to bind. bind checks lib_top, lineLoading, lvData and
 * refreshLayout in turn and throws naming the first id it cannot find, so a returned binding
 * always holds all four views.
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

public final class ActivityJobDetailsRenewalBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot. bind requires it to be a LinearLayout and
     * throws ClassCastException otherwise.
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

    /**
     * Private, so every instance comes from bind after every view has been found.
     */
    private ActivityJobDetailsRenewalBinding(@NonNull LinearLayout rootView,
            @NonNull LineTop libTop, @NonNull LineLoading lineLoading, @NonNull ListView lvData,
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
    public static ActivityJobDetailsRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is returned detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobDetailsRenewalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false because attaching through LayoutInflater would return the
        // parent, not the root that bind needs. A null parent combined with attachToParent true
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_job_details_renewal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobDetailsRenewalBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each id is stored before its lookup so a break carries the failing id out. If lvData and
        // refreshLayout were both missing, only lvData would be named, since checking stops at the
        // first miss.
        missingId: {
            id = R.id.lib_top;
            LineTop libTop = (LineTop) rootView.findViewById(id);
            if (libTop == null) {
                break missingId;
            }

            id = R.id.lineLoading;
            LineLoading lineLoading = (LineLoading) rootView.findViewById(id);
            if (lineLoading == null) {
                break missingId;
            }

            id = R.id.lvData;
            // A view with this id but not a ListView throws ClassCastException here rather than
            // producing the missing-id message.
            ListView lvData = (ListView) rootView.findViewById(id);
            if (lvData == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when none of the four lookups returned null.
            return new ActivityJobDetailsRenewalBinding((LinearLayout) rootView, libTop,
                    lineLoading, lvData, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
