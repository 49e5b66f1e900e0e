/*
 * Binds the nineteen child views of activity_mainapp_new, whose root is a LinearLayout, to final
 * fields. They fall into five FrameLayout containers, five ImageViews, one further FrameLayout,
 * three TipsView instances and five TextViews. inflate builds the layout and passes its root to
 * bind. bind looks the views up by id in a fixed order and throws on the first one that is absent,
 * so a binding exists only when all nineteen are present.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.TipsView;

public final class ActivityMainappNewBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts the view it receives to LinearLayout, and getRoot returns
     * that same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five FrameLayout fields starting here are each taken from their own fl_main_tab id.
     */
    @NonNull
    public final FrameLayout flMainTabEntMe;

    @NonNull
    public final FrameLayout flMainTabMsg;

    @NonNull
    public final FrameLayout flMainTabTabWorkBench;

    @NonNull
    public final FrameLayout flMainTabTalentPool;

    @NonNull
    public final FrameLayout flMainTabUserIndex;

    /**
     * These five ImageViews come from the img_main_tab ids. The work-bench image is looked up last
     * among them, while its FrameLayout is looked up third.
     */
    @NonNull
    public final ImageView imgMainTabEntMe;

    @NonNull
    public final ImageView imgMainTabMsg;

    @NonNull
    public final ImageView imgMainTabTalentPool;

    @NonNull
    public final ImageView imgMainTabUserIndex;

    @NonNull
    public final ImageView imgMainTabWorkBench;

    /**
     * Taken from main_app_tab_content; it is a separate FrameLayout from the five fl_main_tab
     * containers above.
     */
    @NonNull
    public final FrameLayout mainAppTabContent;

    /**
     * The three TipsView fields are looked up by their own tip ids after main_app_tab_content.
     */
    @NonNull
    public final TipsView tipEntMe;

    @NonNull
    public final TipsView tipImNotReadMsg;

    @NonNull
    public final TipsView tipServiceManagement;

    /**
     * The five TextViews are the last group bind looks up, ending with tv_work_bench.
     */
    @NonNull
    public final TextView tvMain;

    @NonNull
    public final TextView tvMe;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTalent;

    @NonNull
    public final TextView tvWorkBench;

    /**
     * Only bind calls this, after all nineteen lookups succeed. Arguments are matched by position,
     * and most of them share the type FrameLayout, ImageView, TipsView or TextView with at least
     * one other, so swapping two in the call would compile but wire views to the wrong fields.
     */
    private ActivityMainappNewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flMainTabEntMe, @NonNull FrameLayout flMainTabMsg,
            @NonNull FrameLayout flMainTabTabWorkBench, @NonNull FrameLayout flMainTabTalentPool,
            @NonNull FrameLayout flMainTabUserIndex, @NonNull ImageView imgMainTabEntMe,
            @NonNull ImageView imgMainTabMsg, @NonNull ImageView imgMainTabTalentPool,
            @NonNull ImageView imgMainTabUserIndex, @NonNull ImageView imgMainTabWorkBench,
            @NonNull FrameLayout mainAppTabContent, @NonNull TipsView tipEntMe,
            @NonNull TipsView tipImNotReadMsg, @NonNull TipsView tipServiceManagement,
            @NonNull TextView tvMain, @NonNull TextView tvMe, @NonNull TextView tvMsg,
            @NonNull TextView tvTalent, @NonNull TextView tvWorkBench) {
        this.rootView = rootView;
        this.flMainTabEntMe = flMainTabEntMe;
        this.flMainTabMsg = flMainTabMsg;
        this.flMainTabTabWorkBench = flMainTabTabWorkBench;
        this.flMainTabTalentPool = flMainTabTalentPool;
        this.flMainTabUserIndex = flMainTabUserIndex;
        this.imgMainTabEntMe = imgMainTabEntMe;
        this.imgMainTabMsg = imgMainTabMsg;
        this.imgMainTabTalentPool = imgMainTabTalentPool;
        this.imgMainTabUserIndex = imgMainTabUserIndex;
        this.imgMainTabWorkBench = imgMainTabWorkBench;
        this.mainAppTabContent = mainAppTabContent;
        this.tipEntMe = tipEntMe;
        this.tipImNotReadMsg = tipImNotReadMsg;
        this.tipServiceManagement = tipServiceManagement;
        this.tvMain = tvMain;
        this.tvMe = tvMe;
        this.tvMsg = tvMsg;
        this.tvTalent = tvTalent;
        this.tvWorkBench = tvWorkBench;
    }

    /**
     * Returns the object that was given to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the root is neither attached nor given layout params by a
     * container.
     */
    @NonNull
    public static ActivityMainappNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent with attachToRoot false, because with true
     * LayoutInflater would return parent and bind would search and cast that view instead. When
     * attachToParent is true the root is added by hand, which requires a non-null parent.
     */
    @NonNull
    public static ActivityMainappNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mainapp_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains these ids, since findViewById checks the view and
     * then its descendants. Example: if tip_im_notRead_msg is absent, the twelve lookups before it
     * succeed, id is left as R.id.tip_im_notRead_msg, and the thrown message names that resource.
     */
    @NonNull
    public static ActivityMainappNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.fl_main_tab_ent_me;
            FrameLayout flMainTabEntMe = rootView.findViewById(id);
            if (flMainTabEntMe == null) {
                break missingId;
            }

            id = R.id.fl_main_tab_msg;
            FrameLayout flMainTabMsg = rootView.findViewById(id);
            if (flMainTabMsg == null) {
                break missingId;
            }

            id = R.id.fl_main_tab_tab_WorkBench;
            FrameLayout flMainTabTabWorkBench = rootView.findViewById(id);
            if (flMainTabTabWorkBench == null) {
                break missingId;
            }

            id = R.id.fl_main_tab_talent_pool;
            FrameLayout flMainTabTalentPool = rootView.findViewById(id);
            if (flMainTabTalentPool == null) {
                break missingId;
            }

            id = R.id.fl_main_tab_user_index;
            FrameLayout flMainTabUserIndex = rootView.findViewById(id);
            if (flMainTabUserIndex == null) {
                break missingId;
            }

            id = R.id.img_main_tab_ent_me;
            ImageView imgMainTabEntMe = rootView.findViewById(id);
            if (imgMainTabEntMe == null) {
                break missingId;
            }

            id = R.id.img_main_tab_msg;
            ImageView imgMainTabMsg = rootView.findViewById(id);
            if (imgMainTabMsg == null) {
                break missingId;
            }

            id = R.id.img_main_tab_talent_pool;
            ImageView imgMainTabTalentPool = rootView.findViewById(id);
            if (imgMainTabTalentPool == null) {
                break missingId;
            }

            id = R.id.img_main_tab_user_index;
            ImageView imgMainTabUserIndex = rootView.findViewById(id);
            if (imgMainTabUserIndex == null) {
                break missingId;
            }

            id = R.id.img_main_tab_work_bench;
            ImageView imgMainTabWorkBench = rootView.findViewById(id);
            if (imgMainTabWorkBench == null) {
                break missingId;
            }

            id = R.id.main_app_tab_content;
            FrameLayout mainAppTabContent = rootView.findViewById(id);
            if (mainAppTabContent == null) {
                break missingId;
            }

            id = R.id.tip_ent_me;
            TipsView tipEntMe = rootView.findViewById(id);
            if (tipEntMe == null) {
                break missingId;
            }

            id = R.id.tip_im_notRead_msg;
            TipsView tipImNotReadMsg = rootView.findViewById(id);
            if (tipImNotReadMsg == null) {
                break missingId;
            }

            id = R.id.tip_service_management;
            TipsView tipServiceManagement = rootView.findViewById(id);
            if (tipServiceManagement == null) {
                break missingId;
            }

            id = R.id.tv_main;
            TextView tvMain = rootView.findViewById(id);
            if (tvMain == null) {
                break missingId;
            }

            id = R.id.tv_me;
            TextView tvMe = rootView.findViewById(id);
            if (tvMe == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_talent;
            TextView tvTalent = rootView.findViewById(id);
            if (tvTalent == null) {
                break missingId;
            }

            id = R.id.tv_work_bench;
            TextView tvWorkBench = rootView.findViewById(id);
            if (tvWorkBench == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after every lookup has passed, so a root of another
            // type fails here with ClassCastException, not the missing-view error.
            return new ActivityMainappNewBinding((LinearLayout) rootView, flMainTabEntMe,
                    flMainTabMsg, flMainTabTabWorkBench, flMainTabTalentPool, flMainTabUserIndex,
                    imgMainTabEntMe, imgMainTabMsg, imgMainTabTalentPool, imgMainTabUserIndex,
                    imgMainTabWorkBench, mainAppTabContent, tipEntMe, tipImNotReadMsg,
                    tipServiceManagement, tvMain, tvMe, tvMsg, tvTalent, tvWorkBench);
        }
        // Reached only through a break, so id is the lookup that returned null; getResourceName
        // gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller can receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
