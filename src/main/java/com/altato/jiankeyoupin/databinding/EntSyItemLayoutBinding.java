/*
 * Connects one ent_sy_item_layout tree to typed fields. inflate builds the tree from that layout,
 * bind collects twenty-eight child views by ID under a LinearLayout root, and the private
 * constructor stores them as final references. The layout mixes camelCase IDs such as tvMoney with
 * snake_case IDs such as tv_left_button, and the field names turn both into camelCase. Nothing is
 * cached between calls: each bind call reads the given tree afresh and returns a new object.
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
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.TipsView;
import com.altato.jiankeyoupin.lib.UsergrabLayout;

public final class EntSyItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view under enroll_layout must be a UsergrabLayout; otherwise the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final UsergrabLayout enrollLayout;

    /**
     * flPost, llPost and tvPost are three separate views, found under fl_post, ll_post and tvPost
     * respectively.
     */
    @NonNull
    public final FrameLayout flPost;

    /**
     * iconMore and imgPause are platform ImageViews, while imgIcon and imgTop are MyImageView. The
     * declared type decides which methods can be called without a cast.
     */
    @NonNull
    public final ImageView iconMore;

    @NonNull
    public final MyImageView imgIcon;

    @NonNull
    public final ImageView imgPause;

    @NonNull
    public final MyImageView imgTop;

    @NonNull
    public final TextView jobResumeNum;

    /**
     * lineOne and lineTwo are typed as plain View, so any view class under line_one or line_two
     * passes bind, and only View-level calls such as setVisibility are available through them.
     */
    @NonNull
    public final View lineOne;

    @NonNull
    public final View lineTwo;

    /**
     * llPost, llRead, llRecruitingContent and llTitle are all LinearLayouts inside the root and
     * are separate from the private rootView.
     */
    @NonNull
    public final LinearLayout llPost;

    @NonNull
    public final LinearLayout llRead;

    @NonNull
    public final LinearLayout llRecruitingContent;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * The view found under tip_red must be a TipsView for bind to succeed.
     */
    @NonNull
    public final TipsView tipRed;

    @NonNull
    public final TextView tvBaozheng;

    @NonNull
    public final TextView tvCenterButton;

    @NonNull
    public final TextView tvExposure;

    @NonNull
    public final TextView tvJobType;

    @NonNull
    public final TextView tvLeftButton;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPeople;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvReviewStatus;

    @NonNull
    public final TextView tvRightButton;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the root and then the same order as bind's lookups. Most adjacent
     * parameters share the type TextView, so swapping two arguments in bind's return statement
     * would still compile but would put views into the wrong fields.
     */
    private EntSyItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull UsergrabLayout enrollLayout,
            @NonNull FrameLayout flPost, @NonNull ImageView iconMore, @NonNull MyImageView imgIcon,
            @NonNull ImageView imgPause, @NonNull MyImageView imgTop, @NonNull TextView jobResumeNum,
            @NonNull View lineOne, @NonNull View lineTwo, @NonNull LinearLayout llPost, @NonNull LinearLayout llRead,
            @NonNull LinearLayout llRecruitingContent, @NonNull LinearLayout llTitle, @NonNull TipsView tipRed,
            @NonNull TextView tvBaozheng, @NonNull TextView tvCenterButton, @NonNull TextView tvExposure,
            @NonNull TextView tvJobType, @NonNull TextView tvLeftButton, @NonNull TextView tvMoney,
            @NonNull TextView tvPeople, @NonNull TextView tvPosition, @NonNull TextView tvPost,
            @NonNull TextView tvRead, @NonNull TextView tvReviewStatus, @NonNull TextView tvRightButton,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.enrollLayout = enrollLayout;
        this.flPost = flPost;
        this.iconMore = iconMore;
        this.imgIcon = imgIcon;
        this.imgPause = imgPause;
        this.imgTop = imgTop;
        this.jobResumeNum = jobResumeNum;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.llPost = llPost;
        this.llRead = llRead;
        this.llRecruitingContent = llRecruitingContent;
        this.llTitle = llTitle;
        this.tipRed = tipRed;
        this.tvBaozheng = tvBaozheng;
        this.tvCenterButton = tvCenterButton;
        this.tvExposure = tvExposure;
        this.tvJobType = tvJobType;
        this.tvLeftButton = tvLeftButton;
        this.tvMoney = tvMoney;
        this.tvPeople = tvPeople;
        this.tvPosition = tvPosition;
        this.tvPost = tvPost;
        this.tvRead = tvRead;
        this.tvReviewStatus = tvReviewStatus;
        this.tvRightButton = tvRightButton;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from its argument; this is the view to attach or
        // display.
        return rootView;
    }

    @NonNull
    public static EntSyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntSyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a non-null parent and attachToRoot false, the root's declared layout size is turned
        // into params for that parent even when it is never attached here.
        View root = inflater.inflate(R.layout.ent_sy_item_layout, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind only reads the tree, so it works on any already-inflated tree with these IDs. Example:
     * if tv_review_status is absent, twenty-four lookups succeed, the twenty-fifth breaks with id
     * set to R.id.tv_review_status, and the exception names that ID.
     */
    @NonNull
    public static EntSyItemLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // The labelled block lets each of the twenty-eight failed checks jump to the shared error
        // path with a single break, instead of repeating the throw.
        missingId: {
            id = R.id.enroll_layout;
            UsergrabLayout enrollLayout = rootView.findViewById(id);
            if (enrollLayout == null) {
                break missingId;
            }

            id = R.id.fl_post;
            FrameLayout flPost = rootView.findViewById(id);
            if (flPost == null) {
                break missingId;
            }

            id = R.id.icon_more;
            ImageView iconMore = rootView.findViewById(id);
            if (iconMore == null) {
                break missingId;
            }

            // The lookup uses the camelCase ID imgIcon exactly as it appears in the layout, unlike
            // the snake_case img_pause further down.
            id = R.id.imgIcon;
            MyImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.img_pause;
            ImageView imgPause = rootView.findViewById(id);
            if (imgPause == null) {
                break missingId;
            }

            id = R.id.imgTop;
            MyImageView imgTop = rootView.findViewById(id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.job_resume_num;
            TextView jobResumeNum = rootView.findViewById(id);
            if (jobResumeNum == null) {
                break missingId;
            }

            id = R.id.line_one;
            View lineOne = rootView.findViewById(id);
            if (lineOne == null) {
                break missingId;
            }

            id = R.id.line_two;
            View lineTwo = rootView.findViewById(id);
            if (lineTwo == null) {
                break missingId;
            }

            id = R.id.ll_post;
            LinearLayout llPost = rootView.findViewById(id);
            if (llPost == null) {
                break missingId;
            }

            id = R.id.ll_read;
            LinearLayout llRead = rootView.findViewById(id);
            if (llRead == null) {
                break missingId;
            }

            id = R.id.ll_recruiting_content;
            LinearLayout llRecruitingContent = rootView.findViewById(id);
            if (llRecruitingContent == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tip_red;
            TipsView tipRed = rootView.findViewById(id);
            if (tipRed == null) {
                break missingId;
            }

            // The field keeps the tvBaozheng ID unchanged; renaming the ID in the layout changes
            // both R.id.tvBaozheng and this field.
            id = R.id.tvBaozheng;
            TextView tvBaozheng = rootView.findViewById(id);
            if (tvBaozheng == null) {
                break missingId;
            }

            id = R.id.tv_center_button;
            TextView tvCenterButton = rootView.findViewById(id);
            if (tvCenterButton == null) {
                break missingId;
            }

            id = R.id.tvExposure;
            TextView tvExposure = rootView.findViewById(id);
            if (tvExposure == null) {
                break missingId;
            }

            id = R.id.tvJobType;
            TextView tvJobType = rootView.findViewById(id);
            if (tvJobType == null) {
                break missingId;
            }

            id = R.id.tv_left_button;
            TextView tvLeftButton = rootView.findViewById(id);
            if (tvLeftButton == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvPeople;
            TextView tvPeople = rootView.findViewById(id);
            if (tvPeople == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = rootView.findViewById(id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvPost;
            TextView tvPost = rootView.findViewById(id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = rootView.findViewById(id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_review_status;
            TextView tvReviewStatus = rootView.findViewById(id);
            if (tvReviewStatus == null) {
                break missingId;
            }

            id = R.id.tv_right_button;
            TextView tvRightButton = rootView.findViewById(id);
            if (tvRightButton == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is reached only if all twenty-eight views were found; the LinearLayout cast on
            // the root happens last.
            return new EntSyItemLayoutBinding((LinearLayout) rootView, enrollLayout, flPost, iconMore, imgIcon,
                    imgPause, imgTop, jobResumeNum, lineOne, lineTwo, llPost, llRead, llRecruitingContent, llTitle,
                    tipRed, tvBaozheng, tvCenterButton, tvExposure, tvJobType, tvLeftButton, tvMoney, tvPeople,
                    tvPosition, tvPost, tvRead, tvReviewStatus, tvRightButton, tvTime, tvTitle);
        }
        // getResourceName converts the ID left by the failing check into its package:id/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
