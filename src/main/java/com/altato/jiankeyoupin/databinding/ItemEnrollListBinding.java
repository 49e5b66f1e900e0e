/*
 * Binds the views of the item_enroll_list layout to typed fields, so callers can reach them
 * without repeated lookups. A caller can inflate the layout through either inflate overload, and
 * both end in bind. A caller can also pass a view that was inflated elsewhere straight to bind.
 * bind looks up sixteen child views by ID and builds the binding only when every one is found. The
 * root is cast to LinearLayout and kept as rootView for getRoot. The private constructor sets each
 * final field once, and no other state is kept.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

/**
 * Holds one non-null reference per required child view. Because bind is the only path to the
 * constructor, every field of an instance refers to a view in the single tree that was passed to
 * bind.
 */
public final class ItemEnrollListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivZhimaLabel;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
     * as plain View.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAccurateResumeLabel;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvEmploy;
    @NonNull
    public final TextView tvJobPost;
    @NonNull
    public final TextView tvJobTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRecommendTip;
    @NonNull
    public final TextView tvResumeLabel;
    @NonNull
    public final TextView tvThroughFlag;
    @NonNull
    public final TextView tvUnqualified;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The constructor itself does no checking, so a new caller inside this class would have to
     * keep that rule.
     */
    private ItemEnrollListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTop, @NonNull ImageView ivAvatar, @NonNull ImageView ivSelect, @NonNull ImageView ivZhimaLabel, @NonNull LinearLayout llBottom, @NonNull TextView tvAccurateResumeLabel, @NonNull TextView tvContact, @NonNull TextView tvDesc, @NonNull TextView tvEmploy, @NonNull TextView tvJobPost, @NonNull TextView tvJobTime, @NonNull TextView tvName, @NonNull TextView tvRecommendTip, @NonNull TextView tvResumeLabel, @NonNull TextView tvThroughFlag, @NonNull TextView tvUnqualified) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.ivZhimaLabel = ivZhimaLabel;
        this.llBottom = llBottom;
        this.tvAccurateResumeLabel = tvAccurateResumeLabel;
        this.tvContact = tvContact;
        this.tvDesc = tvDesc;
        this.tvEmploy = tvEmploy;
        this.tvJobPost = tvJobPost;
        this.tvJobTime = tvJobTime;
        this.tvName = tvName;
        this.tvRecommendTip = tvRecommendTip;
        this.tvResumeLabel = tvResumeLabel;
        this.tvThroughFlag = tvThroughFlag;
        this.tvUnqualified = tvUnqualified;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEnrollListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEnrollListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
        // still used to build layout params, but inflate then returns the inflated root rather
        // than the parent, which is the view bind needs. Attaching happens on the next lines.
        View root = layoutInflater.inflate(R.layout.item_enroll_list, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after attaching, so if a child is missing the exception is thrown after the
        // root has already been added to viewGroup.
        return bind(root);
    }

    @NonNull
    public static ItemEnrollListBinding bind(@NonNull View view) {
        // id records the ID of the lookup in progress. It is reassigned before each findViewById,
        // so when a lookup returns null the throw at the end names exactly that ID.
        int id = R.id.cl_top;
        // Lookups run in a fixed order, from cl_top through tv_unqualified, and stop at the first
        // null. Views after a missing one are never looked up.
        ConstraintLayout clTop = (ConstraintLayout) view.findViewById(R.id.cl_top);
        if (clTop != null) {
            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
            if (ivAvatar != null) {
                id = R.id.iv_select;
                ImageView ivSelect = (ImageView) view.findViewById(R.id.iv_select);
                if (ivSelect != null) {
                    id = R.id.iv_zhima_label;
                    ImageView ivZhimaLabel = (ImageView) view.findViewById(R.id.iv_zhima_label);
                    if (ivZhimaLabel != null) {
                        id = R.id.ll_bottom;
                        LinearLayout llBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
                        if (llBottom != null) {
                            id = R.id.tv_accurate_resume_label;
                            TextView tvAccurateResumeLabel = (TextView) view.findViewById(R.id.tv_accurate_resume_label);
                            if (tvAccurateResumeLabel != null) {
                                id = R.id.tv_contact;
                                TextView tvContact = (TextView) view.findViewById(R.id.tv_contact);
                                if (tvContact != null) {
                                    id = R.id.tv_desc;
                                    TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
                                    if (tvDesc != null) {
                                        id = R.id.tv_employ;
                                        TextView tvEmploy = (TextView) view.findViewById(R.id.tv_employ);
                                        if (tvEmploy != null) {
                                            id = R.id.tv_job_post;
                                            TextView tvJobPost = (TextView) view.findViewById(R.id.tv_job_post);
                                            if (tvJobPost != null) {
                                                id = R.id.tv_job_time;
                                                TextView tvJobTime = (TextView) view.findViewById(R.id.tv_job_time);
                                                if (tvJobTime != null) {
                                                    id = R.id.tv_name;
                                                    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                                                    if (tvName != null) {
                                                        id = R.id.tv_recommend_tip;
                                                        TextView tvRecommendTip = (TextView) view.findViewById(R.id.tv_recommend_tip);
                                                        if (tvRecommendTip != null) {
                                                            id = R.id.tv_resume_label;
                                                            TextView tvResumeLabel = (TextView) view.findViewById(R.id.tv_resume_label);
                                                            if (tvResumeLabel != null) {
                                                                id = R.id.tv_through_flag;
                                                                TextView tvThroughFlag = (TextView) view.findViewById(R.id.tv_through_flag);
                                                                if (tvThroughFlag != null) {
                                                                    id = R.id.tv_unqualified;
                                                                    TextView tvUnqualified = (TextView) view.findViewById(R.id.tv_unqualified);
                                                                    if (tvUnqualified != null) {
                                                                        // Reached only when all sixteen lookups succeed. The
                                                                        // root is cast to LinearLayout, so a layout with a
                                                                        // different root type fails here with
                                                                        // ClassCastException instead of the
                                                                        // NullPointerException below.
                                                                        return new ItemEnrollListBinding((LinearLayout) view, clTop, ivAvatar, ivSelect, ivZhimaLabel, llBottom, tvAccurateResumeLabel, tvContact, tvDesc, tvEmploy, tvJobPost, tvJobTime, tvName, tvRecommendTip, tvResumeLabel, tvThroughFlag, tvUnqualified);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch falls through to this line. For example, if tv_desc is absent, id
        // was last set to R.id.tv_desc, so the message names that resource. The first ten lookups
        // succeeded, and the six after tv_desc were skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
