/*
 * Presents a full-screen DialogFragment with two choices, each offered both as an image and as a
 * row, plus a close image. Every click goes to onClick. It maps the clicked view to one of four
 * methods on the OnClickListener set through setOnClickListener, or closes the fragment for
 * img_close. onCreateView inflates the layout once, reuses it, wires the clicks and blocks every
 * other way of cancelling. onStart then dims the background and sizes the window to the display.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.altato.jiankeyoupin.R;

public class PostTypeDialog extends DialogFragment implements View.OnClickListener {

    private LinearLayout llBoutique;
    private LinearLayout llCommon;
    private ImageView imgBoutique;
    private ImageView imgCommon;
    private ImageView imgClose;

    /**
     * Takes no arguments; the listener must be set separately before taps can be reported.
     */
    public static PostTypeDialog newInstance() {
        PostTypeDialog dialog = new PostTypeDialog();
        return dialog;
    }

    private String mTitle;
    /**
     * Cached root view, kept across onCreateView calls so the same view is returned again.
     */
    private View mView;
    private OnClickListener mListener;
    private boolean mShowAction;
    private String mContent;
    private String mPrice;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //精品图标
            case R.id.img_boutique:
                // Taps with no listener set are ignored. The dialog stays open for all four
                // choices, because only img_close dismisses it.
                if (mListener != null) {
                    mListener.onImageBoutique();
                }
                break;
                //普通图标
            case R.id.img_common:
                if (mListener != null) {
                    mListener.onImageCommon();
                }
                break;
                //精品按钮
            case R.id.ll_boutique:
                if (mListener != null) {
                    mListener.onQuestionBoutique();
                }
                break;
                //普通按钮
            case R.id.ll_common:
                if (mListener != null) {
                    mListener.onQuestionCommon();
                }
                break;

            case R.id.img_close:
                // Dismissing while allowing state loss avoids an exception if the fragment's state
                // has already been saved.
                dismissAllowingStateLoss();
                break;
            default:
                break;

        }
    }

    @Nullable
    @Override
    public  View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // On later calls the cached view is first detached from its old parent, because a view can
        // have only one parent and adding it again would throw.
        if (mView == null) {
            mView = inflater.inflate(R.layout.dialog_post_type, container, false);
        } else if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        imgBoutique = mView.findViewById(R.id.img_boutique);
        imgCommon = mView.findViewById(R.id.img_common);
        llBoutique = mView.findViewById(R.id.ll_boutique);
        llCommon = mView.findViewById(R.id.ll_common);
        imgClose = mView.findViewById(R.id.img_close);
        imgBoutique.setOnClickListener(this);
        imgCommon.setOnClickListener(this);
        llBoutique.setOnClickListener(this);
        llCommon.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        // MATCH_PARENT on both axes plus a translucent black background make the window cover the
        // whole screen.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#44000000")));
        }
        // Neither the back key nor an outside touch closes the dialog, so img_close is the only
        // way out.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A dimAmount of 0.5 dims whatever is behind the window by half.
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (getDialog().getWindow() != null) {
            // onStart runs after onCreateView, so this size wins. Width becomes the display's
            // pixel width, and the height is MATCH_PARENT.
            getDialog().getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
    public void setOnClickListener(OnClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * There is one method per clickable choice: the images map to the onImage methods and the rows
     * to the onQuestion methods.
     */
    public interface OnClickListener {
        void onImageCommon();
        void onImageBoutique();
        void onQuestionCommon();
        void onQuestionBoutique();
    }

}
