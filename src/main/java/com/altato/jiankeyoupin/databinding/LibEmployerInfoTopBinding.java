/*
 * Binds a LinearLayout-rooted block holding three LinearLayout containers, three TextViews and
 * three plain View elements, each looked up by id under the root. inflate produces the tree,
 * optionally adds it to a parent, and calls bind. bind fetches every required child in a fixed
 * order and builds the holder only when all nine are present, so any instance has every public
 * field non-null. Callers use the public fields to reach individual labels and containers, and
 * getRoot for the whole block.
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

import com.altato.jiankeyoupin.R;

public final class LibEmployerInfoTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llCase;
    @NonNull
    public final LinearLayout llEntJob;
    @NonNull
    public final LinearLayout llHomepage;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCase;
    @NonNull
    public final TextView tvEntJob;
    @NonNull
    public final TextView tvHomepage;
    /**
     * view1, view2 and view3 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    private LibEmployerInfoTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCase, @NonNull LinearLayout llEntJob, @NonNull LinearLayout llHomepage, @NonNull TextView tvCase, @NonNull TextView tvEntJob, @NonNull TextView tvHomepage, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.llCase = llCase;
        this.llEntJob = llEntJob;
        this.llHomepage = llHomepage;
        this.tvCase = tvCase;
        this.tvEntJob = tvEntJob;
        this.tvHomepage = tvHomepage;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public static LibEmployerInfoTopBinding bind(@NonNull View view) {
        // i is set to each id just before its lookup. When a lookup returns null, the nested
        // checks fall through to the throw with i still holding the first missing id. For example,
        // if ll_case and ll_ent_job are found but ll_homepage is not, i equals the ll_homepage id,
        // and the message reports that name. The six ids after it are never looked up.
        int i = R.id.ll_case;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_case);
        if (linearLayout != null) {
            i = R.id.ll_ent_job;
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_ent_job);
            if (linearLayout2 != null) {
                i = R.id.ll_homepage;
                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_homepage);
                if (linearLayout3 != null) {
                    i = R.id.tv_case;
                    TextView textView = (TextView) view.findViewById(R.id.tv_case);
                    if (textView != null) {
                        i = R.id.tv_ent_job;
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_ent_job);
                        if (textView2 != null) {
                            i = R.id.tv_homepage;
                            TextView textView3 = (TextView) view.findViewById(R.id.tv_homepage);
                            if (textView3 != null) {
                                i = R.id.view1;
                                View findViewById = view.findViewById(R.id.view1);
                                if (findViewById != null) {
                                    i = R.id.view2;
                                    View findViewById2 = view.findViewById(R.id.view2);
                                    if (findViewById2 != null) {
                                        i = R.id.view3;
                                        View findViewById3 = view.findViewById(R.id.view3);
                                        if (findViewById3 != null) {
                                            // The root is cast to LinearLayout only here, after
                                            // all child lookups. A root of another type therefore
                                            // fails with ClassCastException only once every child
                                            // has been found.
                                            return new LibEmployerInfoTopBinding((LinearLayout) view, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3, findViewById, findViewById2, findViewById3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LibEmployerInfoTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LibEmployerInfoTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets it provide layout parameters while
        // leaving the view unattached. The boolean argument then controls whether addView attaches
        // the view. True with a null parent throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.lib_employer_info_top, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
