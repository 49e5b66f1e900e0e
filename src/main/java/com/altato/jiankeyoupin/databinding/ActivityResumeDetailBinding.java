/*
 * Holds typed references to the views of the activity_resume_detail layout, so callers can reach
 * each view directly instead of searching the hierarchy again. An instance comes from inflate,
 * which inflates the layout and hands the root to bind, or from bind alone when the hierarchy was
 * inflated elsewhere. bind looks up every required id under the root in a fixed order and builds
 * the object only if all of them are found; otherwise it throws, naming the first id it could not
 * find. The object holds no other state, and every field is final and set once in the private
 * constructor.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * Implementing ViewBinding lets code that only knows the interface get the layout root through
 * getRoot.
 */
public final class ActivityResumeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutJobSeekingIntention;
    @NonNull
    public final LinearLayout layoutLastTime;
    @NonNull
    public final LinearLayout layoutNormal;
    @NonNull
    public final LinearLayout layoutPhotos;
    @NonNull
    public final LinearLayout layoutRead;
    @NonNull
    public final LinearLayout layoutResumeInfo;
    @NonNull
    public final LinearLayout layoutSelfEvaluation;
    @NonNull
    public final LinearLayout layoutWorkExperience;
    @NonNull
    public final RecyclerView rvJobSeekingIntention;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final RecyclerView rvResumeInfo;
    @NonNull
    public final RecyclerView rvWorkExperience;
    @NonNull
    public final LineTop titleBar;
    @NonNull
    public final TextView tvAppropriate;
    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvLastTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final TextView tvSchool;
    @NonNull
    public final TextView tvSelfEvaluation;
    @NonNull
    public final TextView tvSexAgeAddress;
    @NonNull
    public final TextView tvSpecialty;
    @NonNull
    public final TextView tvUnAppropriate;

    /**
     * Private so that bind is the only way to create an instance; bind checks every lookup for
     * null before calling it, which is what keeps the NonNull promise on each field.
     */
    private ActivityResumeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutJobSeekingIntention,
            @NonNull LinearLayout layoutLastTime, @NonNull LinearLayout layoutNormal,
            @NonNull LinearLayout layoutPhotos, @NonNull LinearLayout layoutRead,
            @NonNull LinearLayout layoutResumeInfo, @NonNull LinearLayout layoutSelfEvaluation,
            @NonNull LinearLayout layoutWorkExperience, @NonNull RecyclerView rvJobSeekingIntention,
            @NonNull RecyclerView rvPhotos, @NonNull RecyclerView rvResumeInfo,
            @NonNull RecyclerView rvWorkExperience, @NonNull LineTop titleBar, @NonNull TextView tvAppropriate,
            @NonNull TextView tvCall, @NonNull TextView tvContact, @NonNull TextView tvLastTime,
            @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull TextView tvSchool,
            @NonNull TextView tvSelfEvaluation, @NonNull TextView tvSexAgeAddress, @NonNull TextView tvSpecialty,
            @NonNull TextView tvUnAppropriate) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.layoutBottom = layoutBottom;
        this.layoutJobSeekingIntention = layoutJobSeekingIntention;
        this.layoutLastTime = layoutLastTime;
        this.layoutNormal = layoutNormal;
        this.layoutPhotos = layoutPhotos;
        this.layoutRead = layoutRead;
        this.layoutResumeInfo = layoutResumeInfo;
        this.layoutSelfEvaluation = layoutSelfEvaluation;
        this.layoutWorkExperience = layoutWorkExperience;
        this.rvJobSeekingIntention = rvJobSeekingIntention;
        this.rvPhotos = rvPhotos;
        this.rvResumeInfo = rvResumeInfo;
        this.rvWorkExperience = rvWorkExperience;
        this.titleBar = titleBar;
        this.tvAppropriate = tvAppropriate;
        this.tvCall = tvCall;
        this.tvContact = tvContact;
        this.tvLastTime = tvLastTime;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.tvSchool = tvSchool;
        this.tvSelfEvaluation = tvSelfEvaluation;
        this.tvSexAgeAddress = tvSexAgeAddress;
        this.tvSpecialty = tvSpecialty;
        this.tvUnAppropriate = tvUnAppropriate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root, the same object passed to bind; no lookup happens here.
        return rootView;
    }

    @NonNull
    public static ActivityResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and asks for no attaching, so LayoutInflater has no parent to build
        // LayoutParams from, and the root's layout_ attributes are not applied until some
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResumeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout root itself
        // rather than the parent, which is the view bind needs; the parent, when given, still
        // supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_resume_detail, parent, false);
        // Attaching is done by hand after inflating; a call with attachToParent true and a null
        // parent fails at addView with a NullPointerException, so a parent is required whenever
        // attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown after
        // the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityResumeDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        // Each step assigns id before its lookup, so after any break id holds exactly the id that
        // failed; the block can only be left by a break or by the return at its end, so the code
        // after it runs only on failure.
        missingId: {
            id = R.id.iv_avatar;
            // findViewById searches rootView and all its descendants; a null result is never cast
            // into trouble, but a view with the right id and the wrong type throws a
            // ClassCastException here instead of the missing-view exception.
            ImageView ivAvatar = (ImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            RelativeLayout layoutBottom = (RelativeLayout) rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_jobSeekingIntention;
            LinearLayout layoutJobSeekingIntention = (LinearLayout) rootView.findViewById(id);
            if (layoutJobSeekingIntention == null) {
                break missingId;
            }

            id = R.id.layout_lastTime;
            LinearLayout layoutLastTime = (LinearLayout) rootView.findViewById(id);
            if (layoutLastTime == null) {
                break missingId;
            }

            id = R.id.layout_normal;
            LinearLayout layoutNormal = (LinearLayout) rootView.findViewById(id);
            if (layoutNormal == null) {
                break missingId;
            }

            id = R.id.layout_photos;
            LinearLayout layoutPhotos = (LinearLayout) rootView.findViewById(id);
            if (layoutPhotos == null) {
                break missingId;
            }

            id = R.id.layout_read;
            LinearLayout layoutRead = (LinearLayout) rootView.findViewById(id);
            if (layoutRead == null) {
                break missingId;
            }

            id = R.id.layout_resumeInfo;
            LinearLayout layoutResumeInfo = (LinearLayout) rootView.findViewById(id);
            if (layoutResumeInfo == null) {
                break missingId;
            }

            id = R.id.layout_selfEvaluation;
            LinearLayout layoutSelfEvaluation = (LinearLayout) rootView.findViewById(id);
            if (layoutSelfEvaluation == null) {
                break missingId;
            }

            id = R.id.layout_workExperience;
            LinearLayout layoutWorkExperience = (LinearLayout) rootView.findViewById(id);
            if (layoutWorkExperience == null) {
                break missingId;
            }

            id = R.id.rv_jobSeekingIntention;
            RecyclerView rvJobSeekingIntention = (RecyclerView) rootView.findViewById(id);
            if (rvJobSeekingIntention == null) {
                break missingId;
            }

            id = R.id.rv_photos;
            RecyclerView rvPhotos = (RecyclerView) rootView.findViewById(id);
            if (rvPhotos == null) {
                break missingId;
            }

            id = R.id.rv_resumeInfo;
            RecyclerView rvResumeInfo = (RecyclerView) rootView.findViewById(id);
            if (rvResumeInfo == null) {
                break missingId;
            }

            id = R.id.rv_workExperience;
            RecyclerView rvWorkExperience = (RecyclerView) rootView.findViewById(id);
            if (rvWorkExperience == null) {
                break missingId;
            }

            id = R.id.title_bar;
            LineTop titleBar = (LineTop) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_appropriate;
            TextView tvAppropriate = (TextView) rootView.findViewById(id);
            if (tvAppropriate == null) {
                break missingId;
            }

            // This lookup uses the id tvCall without an underscore, unlike the other ids, so the
            // layout must declare that id spelled exactly this way.
            id = R.id.tvCall;
            TextView tvCall = (TextView) rootView.findViewById(id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = (TextView) rootView.findViewById(id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_lastTime;
            TextView tvLastTime = (TextView) rootView.findViewById(id);
            if (tvLastTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TextView tvOnline = (TextView) rootView.findViewById(id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_school;
            TextView tvSchool = (TextView) rootView.findViewById(id);
            if (tvSchool == null) {
                break missingId;
            }

            id = R.id.tv_selfEvaluation;
            TextView tvSelfEvaluation = (TextView) rootView.findViewById(id);
            if (tvSelfEvaluation == null) {
                break missingId;
            }

            id = R.id.tv_sexAgeAddress;
            TextView tvSexAgeAddress = (TextView) rootView.findViewById(id);
            if (tvSexAgeAddress == null) {
                break missingId;
            }

            id = R.id.tv_specialty;
            TextView tvSpecialty = (TextView) rootView.findViewById(id);
            if (tvSpecialty == null) {
                break missingId;
            }

            id = R.id.tv_unAppropriate;
            TextView tvUnAppropriate = (TextView) rootView.findViewById(id);
            if (tvUnAppropriate == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all twenty-six child lookups
            // succeed, so a root of the wrong type is reported only when every child view exists.
            return new ActivityResumeDetailBinding((ConstraintLayout) rootView, ivAvatar, layoutBottom,
                    layoutJobSeekingIntention, layoutLastTime, layoutNormal, layoutPhotos, layoutRead,
                    layoutResumeInfo, layoutSelfEvaluation, layoutWorkExperience, rvJobSeekingIntention, rvPhotos,
                    rvResumeInfo, rvWorkExperience, titleBar, tvAppropriate, tvCall, tvContact, tvLastTime, tvName,
                    tvOnline, tvSchool, tvSelfEvaluation, tvSexAgeAddress, tvSpecialty, tvUnAppropriate);
        }
        // getResourceName turns the numeric id into its full resource name for the message; for
        // example, if every view up to layout_photos is found but layout_read is not, id still
        // equals R.id.layout_read and the name ends in id/layout_read.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never receive a binding with a null field; an incomplete layout shows up only as
        // this NullPointerException, thrown at bind time rather than when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
