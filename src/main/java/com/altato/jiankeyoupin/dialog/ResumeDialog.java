/*
 * Shows a full-screen, non-cancelable card with a header image, title, description and price, and
 * reports taps on its close icon and action button to a listener. newInstance packs the type and
 * action-button flag into the fragment arguments, and onCreate copies them into fields.
 * onCreateView picks the card text from those fields, using the fixed texts and GlobalState prices
 * for types 1 to 3 and argument strings otherwise. onStart then dims the window behind the card
 * and sizes it. The dialog never dismisses itself, so the listener has to act on onClose and
 * onAction.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;

public class ResumeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Argument keys. newInstance only writes ARGS_TYPE and ARGS_SHOW_ACTION, so a caller that
     * wants the default branch's custom title, price or content must put those strings into the
     * arguments itself.
     */
    public static final String ARGS_TYPE = "args_type";
    public static final String ARGS_TITLE = "args_title";
    public static final String ARGS_PRICE = "args_price";
    public static final String ARGS_CONTENT = "args_content";
    public static final String ARGS_SHOW_ACTION = "args_show_action";

    /**
     * Kept across onCreateView calls so that a recreated view hierarchy reuses the same inflated
     * tree.
     */
    private View mView;
    private ImageView imgHeader, imgClose;
    private TextView tvTitle, tvContent, tvPrice, tvAction;

    /**
     * Stays 0 when there are no arguments, which sends onCreateView to the default branch.
     */
    private int mType;
    private String mTitle;
    private String mContent;
    private String mPrice;
    /**
     * Java default false applies when there is no argument bundle at all; with a bundle but no
     * key, onCreate sets it to true.
     */
    private boolean mShowAction;

    /**
     * May be null, in which case onClick ignores both taps.
     */
    private OnClickListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            mType = bundle.getInt(ARGS_TYPE, 0);
            mTitle = bundle.getString(ARGS_TITLE);
            mContent = bundle.getString(ARGS_CONTENT);
            mPrice = bundle.getString(ARGS_PRICE);
            mShowAction = bundle.getBoolean(ARGS_SHOW_ACTION, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog mDialog = getDialog();
        Window window = mDialog.getWindow();
        // A View can have only one parent, so a reused mView is detached from its old container
        // before it is returned again.
        if (null == mView) {
            mView = inflater.inflate(R.layout.dialog_resume, container, false);
        } else if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        tvTitle = mView.findViewById(R.id.tv_title);
        tvPrice = mView.findViewById(R.id.tv_price);
        tvContent = mView.findViewById(R.id.tv_content);
        tvAction = mView.findViewById(R.id.tv_action);
        imgHeader = mView.findViewById(R.id.img_icon);
        imgClose = mView.findViewById(R.id.img_close);
        tvAction.setOnClickListener(this);
        imgClose.setOnClickListener(this);
//        type  1-精准简历 2-精品岗位 3-普通岗位
        switch (mType) {
            case 1:
                imgHeader.setImageResource(R.drawable.bh_detail_in_jpgw);
                tvTitle.setText("精准简历");
                tvContent.setText("匹配精准人才，招聘更快速\n高质量简历主动投递，海量人才任你选");
                tvPrice.setText(String.format("%.1f元/份", GlobalState.globalConfig.accurate_resume_num_single_price));
                break;
            case 2:
                imgHeader.setImageResource(R.drawable.bh_detail_in_jpgw);
                tvTitle.setText("精品岗位");
                tvContent.setText("曝光更多，招聘更快\n展位位置更靠前，持续曝光，高效转化");
                tvPrice.setText(String.format("%.1f元/个", GlobalState.globalConfig.accurate_job_num_single_price));
                break;
            case 3:
                imgHeader.setImageResource(R.drawable.bh_detail_in_jing_zhun);
                tvTitle.setText("普通岗位");
                tvContent.setText("最高性价比，海量岗位任你发");
                tvPrice.setText(String.format("%.1f元/个", GlobalState.globalConfig.recruit_job_num_single_price));
                break;
            default:
                imgHeader.setImageResource(R.drawable.bh_detail_in_jing_zhun);
                tvTitle.setText(mTitle);
                tvContent.setText(mContent);
                // Any of these three strings may be null if the arguments lacked it.
                tvPrice.setText(mPrice);
                break;
        }
        tvAction.setVisibility(mShowAction ? View.VISIBLE : View.GONE);
        if (null != window) {
            // "#44000000" is ARGB with alpha 0x44 over black, a light translucent backdrop behind
            // the full-window card.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#44000000")));
        }
        // Together with the next line, neither the back key nor an outside tap closes the card, so
        // closing depends on whoever handles the listener callbacks.
        setCancelable(false); //用户不能通过点击回退按钮来取消对话框
        mDialog.setCanceledOnTouchOutside(false);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView and applies a 0.5 dim behind the window.
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            //值越大,黑幕越大,表明其要设置界面的透明度
            windowParams.dimAmount = 0.50f;
            window.setAttributes(windowParams);//加上对它参数的设置
        }
        // Width comes from the activity's display metrics and height stays MATCH_PARENT.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (getDialog().getWindow() != null) {
            // This overrides the MATCH_PARENT width set in onCreateView with the display's pixel
            // width.
            getDialog().getWindow().setLayout(metrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in onCreateView send clicks here.
        switch (v.getId()) {
            case R.id.img_close:
                if (null != mListener)
                    mListener.onClose();
                break;
            case R.id.tv_action:
                if (null != mListener)
                    mListener.onAction();
                break;
        }
    }

    public static ResumeDialog newInstance(int type, boolean showAction) {
        Bundle args = new Bundle();
        args.putInt(ARGS_TYPE, type);
        args.putBoolean(ARGS_SHOW_ACTION, showAction);
        ResumeDialog fragment = new ResumeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Should be set before the user can tap, since a null listener makes both buttons do nothing.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void onClose();

        void onAction();
    }
}
