/*
 * Binds the user_chat_item layout, a LinearLayout root with fifteen required child views: image
 * views of project classes, nested LinearLayout and RelativeLayout containers, a ProgressBar, two
 * project layout classes and three TextViews. inflate creates the tree, and bind resolves all
 * fifteen ids in a fixed order, mirroring the field order. bind returns a binding only when every
 * view is present and of the expected class; otherwise it throws. Because no field is optional,
 * the layout must contain all fifteen views for bind to succeed.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.ImgTxtLayout;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.PunchClockLayout;

public final class UserChatItemBinding implements ViewBinding {
    /**
     * Root of the tree, typed LinearLayout by the cast in bind and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same class as imgRight. The two are told apart only by the ids img_left and img_right.
     */
    @NonNull
    public final CircleImageView imgLeft;

    @NonNull
    public final MyImageView imgLeftTopMark;

    @NonNull
    public final CircleImageView imgRight;

    @NonNull
    public final MyImageView imgSendErr;

    @NonNull
    public final ImgTxtLayout imgTxtLayout;

    @NonNull
    public final LinearLayout lineLeft;

    @NonNull
    public final LinearLayout lineLeftTopUserName;

    @NonNull
    public final LinearLayout lineMainLeft;

    @NonNull
    public final LinearLayout lineMainRight;

    @NonNull
    public final ProgressBar pSendBar;

    @NonNull
    public final PunchClockLayout punchClockLayout;

    @NonNull
    public final RelativeLayout rlRight;

    @NonNull
    public final TextView txtLeftTopUserName;

    @NonNull
    public final TextView txtMsgTip;

    @NonNull
    public final TextView txtTime;

    /**
     * Sixteen parameters, root first and then the children in lookup order. Only bind calls it,
     * after every reference has passed its null check.
     */
    private UserChatItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgLeft,
            @NonNull MyImageView imgLeftTopMark, @NonNull CircleImageView imgRight,
            @NonNull MyImageView imgSendErr, @NonNull ImgTxtLayout imgTxtLayout,
            @NonNull LinearLayout lineLeft, @NonNull LinearLayout lineLeftTopUserName,
            @NonNull LinearLayout lineMainLeft, @NonNull LinearLayout lineMainRight,
            @NonNull ProgressBar pSendBar, @NonNull PunchClockLayout punchClockLayout,
            @NonNull RelativeLayout rlRight, @NonNull TextView txtLeftTopUserName,
            @NonNull TextView txtMsgTip, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.imgLeft = imgLeft;
        this.imgLeftTopMark = imgLeftTopMark;
        this.imgRight = imgRight;
        this.imgSendErr = imgSendErr;
        this.imgTxtLayout = imgTxtLayout;
        this.lineLeft = lineLeft;
        this.lineLeftTopUserName = lineLeftTopUserName;
        this.lineMainLeft = lineMainLeft;
        this.lineMainRight = lineMainRight;
        this.pSendBar = pSendBar;
        this.punchClockLayout = punchClockLayout;
        this.rlRight = rlRight;
        this.txtLeftTopUserName = txtLeftTopUserName;
        this.txtMsgTip = txtMsgTip;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserChatItemBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the error after the block can name it.
        int id;
        // With fifteen checks, the exception message is the only hint of which one failed. If
        // img_txt_layout is missing, four lookups succeed, and the fifth break leaves id at
        // R.id.img_txt_layout.
        missing_id: {
            id = R.id.img_left;
            // A null result passes the cast and is caught by the check. A non-null view of another
            // class throws ClassCastException here instead of reaching the missing-view path.
            CircleImageView imgLeft = ((CircleImageView) (rootView.findViewById(id)));
            if (imgLeft == null) {
                break missing_id;
            }

            id = R.id.img_left_top_mark;
            // imgLeftTopMark and imgSendErr are both MyImageView. Exchanging their ids in the
            // layout would exchange the fields silently.
            MyImageView imgLeftTopMark = ((MyImageView) (rootView.findViewById(id)));
            if (imgLeftTopMark == null) {
                break missing_id;
            }

            id = R.id.img_right;
            CircleImageView imgRight = ((CircleImageView) (rootView.findViewById(id)));
            if (imgRight == null) {
                break missing_id;
            }

            id = R.id.img_send_err;
            MyImageView imgSendErr = ((MyImageView) (rootView.findViewById(id)));
            if (imgSendErr == null) {
                break missing_id;
            }

            id = R.id.img_txt_layout;
            ImgTxtLayout imgTxtLayout = ((ImgTxtLayout) (rootView.findViewById(id)));
            if (imgTxtLayout == null) {
                break missing_id;
            }

            id = R.id.line_left;
            // Four LinearLayout fields are resolved one after another. A wrong id among them still
            // passes every cast, so only the view returned reveals the mistake.
            LinearLayout lineLeft = ((LinearLayout) (rootView.findViewById(id)));
            if (lineLeft == null) {
                break missing_id;
            }

            id = R.id.line_left_top_user_name;
            LinearLayout lineLeftTopUserName = ((LinearLayout) (rootView.findViewById(id)));
            if (lineLeftTopUserName == null) {
                break missing_id;
            }

            id = R.id.line_main_left;
            LinearLayout lineMainLeft = ((LinearLayout) (rootView.findViewById(id)));
            if (lineMainLeft == null) {
                break missing_id;
            }

            id = R.id.line_main_right;
            LinearLayout lineMainRight = ((LinearLayout) (rootView.findViewById(id)));
            if (lineMainRight == null) {
                break missing_id;
            }

            id = R.id.p_send_bar;
            // The ProgressBar follows the same two outcomes: null leads to the missing-view
            // exception, and a view of a different class leads to ClassCastException.
            ProgressBar pSendBar = ((ProgressBar) (rootView.findViewById(id)));
            if (pSendBar == null) {
                break missing_id;
            }

            id = R.id.punch_clock_layout;
            PunchClockLayout punchClockLayout = ((PunchClockLayout) (rootView.findViewById(id)));
            if (punchClockLayout == null) {
                break missing_id;
            }

            id = R.id.rl_right;
            // The only RelativeLayout among the children. The root itself is a LinearLayout, as
            // the cast in the return statement shows.
            RelativeLayout rlRight = ((RelativeLayout) (rootView.findViewById(id)));
            if (rlRight == null) {
                break missing_id;
            }

            id = R.id.txt_left_top_user_name;
            TextView txtLeftTopUserName = ((TextView) (rootView.findViewById(id)));
            if (txtLeftTopUserName == null) {
                break missing_id;
            }

            id = R.id.txt_msg_tip;
            TextView txtMsgTip = ((TextView) (rootView.findViewById(id)));
            if (txtMsgTip == null) {
                break missing_id;
            }

            id = R.id.txt_time;
            TextView txtTime = ((TextView) (rootView.findViewById(id)));
            if (txtTime == null) {
                break missing_id;
            }

            // Reached only after all fifteen checks pass. The root cast throws ClassCastException
            // if the tree is rooted at another class.
            return new UserChatItemBinding(((LinearLayout) (rootView)), imgLeft, imgLeftTopMark, imgRight,
                    imgSendErr, imgTxtLayout, lineLeft, lineLeftTopUserName, lineMainLeft, lineMainRight,
                    pSendBar, punchClockLayout, rlRight, txtLeftTopUserName, txtMsgTip, txtTime);
        }
        // getResourceName turns id into its package:type/entry name. It throws
        // Resources.NotFoundException if no resource has that id.
        String resourceName = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown with the resolved name; nothing is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static UserChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root carries no parent-derived layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserChatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept off here so the inflater returns the item's own root, which bind must
        // receive. Attaching is handled separately below.
        View root = inflater.inflate(R.layout.user_chat_item, parent, false);
        if (attachToParent) {
            // Attaches before bind runs, so if bind throws, parent already contains the new root.
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
