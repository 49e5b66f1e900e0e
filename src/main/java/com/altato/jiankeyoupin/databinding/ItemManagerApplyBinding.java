/*
 * Binds the views of the item_manager_apply layout, whose root is a LinearLayout, to typed public
 * fields so callers can reach them without doing their own lookups. Both inflate overloads end in
 * bind. It looks up seventeen child views by id in a fixed order and calls the private constructor
 * only after all of them are found, so every instance holds them all non-null. A missing id ends
 * bind with a NullPointerException that names the id, and a view of an unexpected type ends it
 * with a ClassCastException. The object keeps no state beyond these final references.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.FlowLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ItemManagerApplyBinding implements ViewBinding {
    /**
     * Each public field refers to a child view found by bind and is fixed for the life of the
     * binding. Callers may change what the view shows, but not which view the field points at.
     */
    @NonNull
    public final FrameLayout flHeader;

    @NonNull
    public final MyImageView imgCall;

    @NonNull
    public final MyImageView imgChat;

    @NonNull
    public final CircleImageView imgHeader;

    @NonNull
    public final ImageView imgIdChecked;

    @NonNull
    public final ImageView imgSex;

    @NonNull
    public final FlowLayout layoutPosition;

    /**
     * Typed only as View, so any widget carrying the line_divider id satisfies the lookup.
     */
    @NonNull
    public final View lineDivider;

    @NonNull
    public final LinearLayout llResumeApply;

    @NonNull
    public final RelativeLayout rlHandle;

    @NonNull
    public final TextView tvBreakPromise;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvEmploy;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSimpleInfo;

    @NonNull
    public final TextView tvUnqualified;

    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires. It is
     * the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup returned non-null. The constructor itself checks nothing.
     */
    private ItemManagerApplyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeader,
            @NonNull MyImageView imgCall, @NonNull MyImageView imgChat,
            @NonNull CircleImageView imgHeader, @NonNull ImageView imgIdChecked,
            @NonNull ImageView imgSex, @NonNull FlowLayout layoutPosition,
            @NonNull View lineDivider, @NonNull LinearLayout llResumeApply,
            @NonNull RelativeLayout rlHandle, @NonNull TextView tvBreakPromise,
            @NonNull TextView tvContact, @NonNull TextView tvEmploy, @NonNull TextView tvLabel,
            @NonNull TextView tvName, @NonNull TextView tvSimpleInfo,
            @NonNull TextView tvUnqualified) {
        this.rootView = rootView;
        this.flHeader = flHeader;
        this.imgCall = imgCall;
        this.imgChat = imgChat;
        this.imgHeader = imgHeader;
        this.imgIdChecked = imgIdChecked;
        this.imgSex = imgSex;
        this.layoutPosition = layoutPosition;
        this.lineDivider = lineDivider;
        this.llResumeApply = llResumeApply;
        this.rlHandle = rlHandle;
        this.tvBreakPromise = tvBreakPromise;
        this.tvContact = tvContact;
        this.tvEmploy = tvEmploy;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvSimpleInfo = tvSimpleInfo;
        this.tvUnqualified = tvUnqualified;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManagerApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout's root gets no LayoutParams from a container, so layout_
        // attributes on that root are dropped. Use the three-argument overload when the target
        // container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManagerApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because with true the inflater would return the parent
        // instead of the item root, and bind needs the root. A non-null parent still supplies the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.item_manager_apply, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so parent has to be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds all the ids below, such as one inflated elsewhere from
     * this layout. rootView must itself be a LinearLayout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static ItemManagerApplyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Every successful path returns from inside this labeled block, so the two lines after it
        // run only when a lookup came back null. Assigning id before each lookup keeps it equal to
        // the view being sought at the moment of the break.
        missingId: {
            id = R.id.fl_header;
            // findViewById searches rootView and all its descendants and returns the first match,
            // so if the layout repeats an id, the first view met is the one bound.
            FrameLayout flHeader = rootView.findViewById(id);
            if (flHeader == null) {
                break missingId;
            }

            // Lookups stop at the first miss. With fl_header present but img_call absent, bind
            // breaks here with id holding R.id.img_call and never looks for img_chat or any later
            // view.
            id = R.id.img_call;
            MyImageView imgCall = rootView.findViewById(id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.img_chat;
            MyImageView imgChat = rootView.findViewById(id);
            if (imgChat == null) {
                break missingId;
            }

            id = R.id.imgHeader;
            CircleImageView imgHeader = rootView.findViewById(id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.imgIdChecked;
            ImageView imgIdChecked = rootView.findViewById(id);
            if (imgIdChecked == null) {
                break missingId;
            }

            id = R.id.imgSex;
            ImageView imgSex = rootView.findViewById(id);
            if (imgSex == null) {
                break missingId;
            }

            id = R.id.layoutPosition;
            FlowLayout layoutPosition = rootView.findViewById(id);
            if (layoutPosition == null) {
                break missingId;
            }

            id = R.id.line_divider;
            // Declared as View, so this step can fail only on absence, never on type.
            View lineDivider = rootView.findViewById(id);
            if (lineDivider == null) {
                break missingId;
            }

            id = R.id.ll_resume_apply;
            LinearLayout llResumeApply = rootView.findViewById(id);
            if (llResumeApply == null) {
                break missingId;
            }

            id = R.id.rl_handle;
            RelativeLayout rlHandle = rootView.findViewById(id);
            if (rlHandle == null) {
                break missingId;
            }

            id = R.id.tv_break_promise;
            TextView tvBreakPromise = rootView.findViewById(id);
            if (tvBreakPromise == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = rootView.findViewById(id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_employ;
            TextView tvEmploy = rootView.findViewById(id);
            if (tvEmploy == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_simple_info;
            TextView tvSimpleInfo = rootView.findViewById(id);
            if (tvSimpleInfo == null) {
                break missingId;
            }

            id = R.id.tv_unqualified;
            TextView tvUnqualified = rootView.findViewById(id);
            if (tvUnqualified == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The arguments must follow the
            // constructor's parameter order, where two swapped views of the same type would still
            // compile.
            return new ItemManagerApplyBinding((LinearLayout) rootView, flHeader, imgCall, imgChat,
                    imgHeader, imgIdChecked, imgSex, layoutPosition, lineDivider, llResumeApply,
                    rlHandle, tvBreakPromise, tvContact, tvEmploy, tvLabel, tvName, tvSimpleInfo,
                    tvUnqualified);
        }
        // getResourceName returns a name of the form package:id/entry, which for the img_call case
        // above ends in id/img_call. It throws Resources.NotFoundException for an id these
        // resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reports a layout that lacks a required view at bind time, instead of a
        // null field failing later when it is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
