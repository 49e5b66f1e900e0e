/*
 * Binds the activity_job_classify layout to four typed views and its root. inflate creates the
 * tree and hands the root to bind. bind resolves flowSort, lineTop, llvContent and tv_action in
 * that order and throws on the first one missing, so callers either get every view or an
 * exception.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.FlowLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.LinkageListView;

public final class ActivityJobClassifyBinding implements ViewBinding {
    /**
     * The outermost view, exposed only by getRoot. It must be a LinearLayout, or the cast in bind
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowLayout flowSort;

    @NonNull
    public final LineTop lineTop;

    @NonNull
    public final LinkageListView llvContent;

    @NonNull
    public final TextView tvAction;

    /**
     * Private, so the only way to obtain an instance is bind, which supplies views already checked
     * non-null.
     */
    private ActivityJobClassifyBinding(@NonNull LinearLayout rootView,
            @NonNull FlowLayout flowSort, @NonNull LineTop lineTop,
            @NonNull LinkageListView llvContent, @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.flowSort = flowSort;
        this.lineTop = lineTop;
        this.llvContent = llvContent;
        this.tvAction = tvAction;
    }

    /**
     * The LinearLayout return type narrows ViewBinding's View so callers do not need a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJobClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here because LayoutInflater would return the parent when attaching,
        // and bind needs the layout root. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_job_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobClassifyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Because the block returns when every view is found, the code after it runs only after a
        // break, with id pointing at the lookup that failed.
        missingId: {
            id = R.id.flowSort;
            // findViewById searches the whole subtree under rootView. A view with this id but of a
            // different class throws ClassCastException here instead of being reported as missing.
            FlowLayout flowSort = (FlowLayout) rootView.findViewById(id);
            if (flowSort == null) {
                break missingId;
            }

            id = R.id.lineTop;
            LineTop lineTop = (LineTop) rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.llvContent;
            LinkageListView llvContent = (LinkageListView) rootView.findViewById(id);
            if (llvContent == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = (TextView) rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            // Runs only when all four lookups succeeded.
            return new ActivityJobClassifyBinding((LinearLayout) rootView, flowSort, lineTop,
                    llvContent, tvAction);
        }
        // Turns the numeric id into a readable name such as
        // com.altato.jiankeyoupin:id/tv_action for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
