/*
 * Binds the Q&A screen's layout to typed fields: a top bar, a loading view, a bottom bar, a
 * ListView, a MyRefreshLayout and an ask-question text view. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind finds each view once and either builds the
 * binding or throws naming the first absent ID. After that, callers reach the views only through
 * these fields and getRoot.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * 问答
 */
public final class ActivityEntAnswerQaBinding implements ViewBinding {
    /**
     * This root is a RelativeLayout, not a LinearLayout as in several neighbouring bindings. bind
     * casts to this type, so the layout's top element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LineLoading lineLoading;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ListView lvData;

    @NonNull
    public final MyRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAskQuestion;

    private ActivityEntAnswerQaBinding(@NonNull RelativeLayout rootView, @NonNull LineTop libTop,
            @NonNull LineLoading lineLoading, @NonNull LinearLayout llBottom,
            @NonNull ListView lvData, @NonNull MyRefreshLayout refreshLayout,
            @NonNull TextView tvAskQuestion) {
        this.rootView = rootView;
        this.libTop = libTop;
        this.lineLoading = lineLoading;
        this.llBottom = llBottom;
        this.lvData = lvData;
        this.refreshLayout = refreshLayout;
        this.tvAskQuestion = tvAskQuestion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEntAnswerQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is then called on it.
     */
    @NonNull
    public static ActivityEntAnswerQaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the layout root itself. Attaching,
        // when asked for, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_ent_answer_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntAnswerQaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each of the six lookups searches the whole tree under rootView, including rootView
        // itself. A null result breaks out with id pointing at the view that failed.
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

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.lvData;
            ListView lvData = rootView.findViewById(id);
            if (lvData == null) {
                break missingId;
            }

            // lvData and refreshLayout are looked up independently, so bind only checks that each
            // exists somewhere in the tree, not how they are nested.
            id = R.id.refreshLayout;
            MyRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_askQuestion;
            TextView tvAskQuestion = rootView.findViewById(id);
            if (tvAskQuestion == null) {
                break missingId;
            }

            return new ActivityEntAnswerQaBinding((RelativeLayout) rootView, libTop, lineLoading,
                    llBottom, lvData, refreshLayout, tvAskQuestion);
        }
        // For example, if llBottom is missing, lib_top and lineLoading pass first, id is
        // R.id.llBottom, and the NullPointerException message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
