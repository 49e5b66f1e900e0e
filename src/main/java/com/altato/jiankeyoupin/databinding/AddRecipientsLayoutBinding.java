/*
 * Binds add_recipients_layout, exposing six children under a LinearLayout root: a MyImageView, a
 * LineTop, a LineLoading, a LinearLayout, a ListView and a MyLetterListView. The inflate overloads
 * inflate the layout and pass the result to bind. bind resolves img_sel_all, lib_top,
 * line_loading, ll_sel_all, lvData and my_letter_list_view in that order, casting each to its
 * field type. Only after all six resolve does it build the binding; otherwise it throws naming the
 * first missing ID.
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

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.MyLetterListView;

public final class AddRecipientsLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyImageView imgSelAll;

    /**
     * bind casts the found view to LineTop, LineLoading and MyLetterListView for this and the two
     * custom fields below; a different class under these IDs raises ClassCastException.
     */
    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LineLoading lineLoading;

    @NonNull
    public final LinearLayout llSelAll;

    /**
     * A standard ListView, so callers attach an adapter to it directly through this field.
     */
    @NonNull
    public final ListView lvData;

    @NonNull
    public final MyLetterListView myLetterListView;

    /**
     * Parameter order mirrors the lookup order in bind. Every parameter has a distinct type, so a
     * reordering mistake would fail to compile rather than mix up views.
     */
    private AddRecipientsLayoutBinding(@NonNull LinearLayout linearLayout,
            @NonNull MyImageView myImageView, @NonNull LineTop lineTop,
            @NonNull LineLoading lineLoading2, @NonNull LinearLayout linearLayout2,
            @NonNull ListView listView, @NonNull MyLetterListView myLetterListView2) {
        this.rootView = linearLayout;
        this.imgSelAll = myImageView;
        this.libTop = lineTop;
        this.lineLoading = lineLoading2;
        this.llSelAll = linearLayout2;
        this.lvData = listView;
        this.myLetterListView = myLetterListView2;
    }

    @NonNull
    public static AddRecipientsLayoutBinding bind(@NonNull View view) {
        // Before each lookup i is set to that lookup's ID. For example, if img_sel_all, lib_top
        // and line_loading exist but ll_sel_all does not, the remaining lookups are skipped and
        // the message names ll_sel_all.
        int i = R.id.img_sel_all;
        MyImageView myImageView = (MyImageView) view.findViewById(R.id.img_sel_all);
        if (myImageView != null) {
            i = R.id.lib_top;
            LineTop lineTop = (LineTop) view.findViewById(R.id.lib_top);
            if (lineTop != null) {
                i = R.id.line_loading;
                LineLoading lineLoading2 = (LineLoading) view.findViewById(R.id.line_loading);
                if (lineLoading2 != null) {
                    i = R.id.ll_sel_all;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_sel_all);
                    if (linearLayout != null) {
                        i = R.id.lvData;
                        ListView listView = (ListView) view.findViewById(R.id.lvData);
                        if (listView != null) {
                            i = R.id.my_letter_list_view;
                            MyLetterListView myLetterListView2 = (MyLetterListView) view
                                    .findViewById(R.id.my_letter_list_view);
                            if (myLetterListView2 != null) {
                                // Reached only when all six children were found; the root view
                                // itself must be a LinearLayout.
                                return new AddRecipientsLayoutBinding((LinearLayout) view, myImageView, lineTop,
                                        lineLoading2, linearLayout, listView, myLetterListView2);
                            }
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the resource name of the ID held in i.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AddRecipientsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AddRecipientsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is kept false so bind receives this layout's root instead of the parent.
        // When z is true, viewGroup must be non-null for the addView below.
        View inflate = layoutInflater.inflate(R.layout.add_recipients_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
