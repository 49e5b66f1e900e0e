/*
 * Binds the activity_insured_people layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up four views by id and either returns an instance holding
 * them or throws, so a caller gets a complete binding or nothing. An instance only holds these
 * references and has no other state.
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

public final class ActivityInsuredPeopleBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a layout
     * whose outermost view is another class fails with ClassCastException before the constructor
     * runs.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LineLoading lineLoading;

    @NonNull
    public final ListView lsvView;

    @NonNull
    public final MyRefreshLayout refreshLayout;

    /**
     * Private, so instances come only from bind, after every argument has been checked non-null.
     * The argument order must match the order in which bind passes the views.
     */
    private ActivityInsuredPeopleBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
            @NonNull LineLoading lineLoading, @NonNull ListView lsvView,
            @NonNull MyRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.libTop = libTop;
        this.lineLoading = lineLoading;
        this.lsvView = lsvView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The covariant LinearLayout return type lets callers use layout methods on the root without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInsuredPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root gets no parent-derived layout params and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsuredPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, because LayoutInflater would
        // otherwise return the parent instead of the layout root, and bind needs the root. Passing
        // the parent still builds the root's layout params for it. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_insured_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInsuredPeopleBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.lib_top;
            // findViewById searches rootView and its descendants. A view found under this id but
            // of another class fails the cast with ClassCastException and does not reach the
            // missing-id message.
            LineTop libTop = (LineTop) rootView.findViewById(id);
            if (libTop == null) {
                break missingId;
            }

            id = R.id.lineLoading;
            LineLoading lineLoading = (LineLoading) rootView.findViewById(id);
            if (lineLoading == null) {
                break missingId;
            }

            id = R.id.lsvView;
            ListView lsvView = (ListView) rootView.findViewById(id);
            if (lsvView == null) {
                break missingId;
            }

            // If the view is absent, the error names the refresh layout resource.
            id = R.id.refresh_layout;
            MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new ActivityInsuredPeopleBinding((LinearLayout) rootView, libTop, lineLoading,
                    lsvView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
