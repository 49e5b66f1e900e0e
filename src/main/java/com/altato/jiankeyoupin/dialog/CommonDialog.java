/*
 * A DialogFragment that shows a message with two buttons and keeps its texts in the fragment
 * arguments, so a recreated fragment gets them back. newInstance packs the content and the
 * optional button labels into a Bundle. onCreate copies them into fields, and onCreateView binds
 * them to the inflated layout, keeping the layout's own labels when a label is null or empty.
 * onStart then sizes the window to the screen width. Either button reports to the optional
 * Callback set through setOnClickListener and then dismisses; back presses and outside touches do
 * nothing.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.dialog.interfaces.Callback;

public class CommonDialog extends DialogFragment implements View.OnClickListener {
    public static final String ARGS_CONTENT = "args_content";
    public static final String ARGS_END_TEXT = "args_end_text";
    public static final String ARGS_STSRT_TEXT = "args_start_text";
    private String endText;
    private Callback mClickCallback;
    private String mContent;
    private View mView;
    private String startText;
    private TextView tvContent;
    private TextView tvEnd;
    private TextView tvStart;

    /**
     * Single-argument form stores no button labels, so onCreateView keeps the labels written in
     * the layout.
     */
    public static CommonDialog newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARGS_CONTENT, content);
        CommonDialog fragment = new CommonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static CommonDialog newInstance(String content, String startText, String endText) {
        Bundle args = new Bundle();
        args.putString(ARGS_CONTENT, content);
        args.putString(ARGS_STSRT_TEXT, startText);
        args.putString(ARGS_END_TEXT, endText);
        CommonDialog fragment = new CommonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each button calls back first and then dismisses with dismissAllowingStateLoss, so a click
     * after the host has saved its state doesn't throw; with no callback set the dialog still
     * closes.
     */
    @Override
    public void onClick(View v) {
        Callback callback;
        switch (v.getId()) {
            case R.id.btn_common_dialog_end:
                callback = this.mClickCallback;
                if (callback != null) {
                    callback.onEndBtnClick();
                }
                dismissAllowingStateLoss();
                return;
            case R.id.btn_common_dialog_start:
                callback = this.mClickCallback;
                if (callback != null) {
                    callback.onStartBtnClick();
                }
                dismissAllowingStateLoss();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null, and the content view then shows empty text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.mContent = bundle.getString(ARGS_CONTENT);
            this.startText = bundle.getString(ARGS_STSRT_TEXT);
            this.endText = bundle.getString(ARGS_END_TEXT);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // The inflated view is cached in mView across onCreateView calls; a reused view is first
        // detached from its old parent, because a view can't be added to a second parent.
        if (this.mView == null) {
            this.mView = inflater.inflate(R.layout.dialog_common, container, false);
        } else if (this.mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.mView.getParent()).removeView(this.mView);
        }
        this.tvContent = (TextView) this.mView.findViewById(R.id.tv_content);
        this.tvStart = (TextView) this.mView.findViewById(R.id.btn_common_dialog_start);
        this.tvEnd = (TextView) this.mView.findViewById(R.id.btn_common_dialog_end);
        this.tvStart.setOnClickListener(this);
        this.tvEnd.setOnClickListener(this);
        this.tvContent.setText(this.mContent);
        if (StringUtils.isNotEmpty(this.startText)) {
            this.tvStart.setText(this.startText);
        }
        if (StringUtils.isNotEmpty(this.endText)) {
            this.tvEnd.setText(this.endText);
        }
        // The window fills the screen with a tinted background, so the area around the card is
        // covered rather than left transparent.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#44000000")));
        }
        // setCancelable(false) blocks back and outside touches for the fragment, and
        // setCanceledOnTouchOutside repeats the outside-touch rule on the dialog, leaving the two
        // buttons as the only way to close it.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return this.mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog window exists: it sets the dim to half, then sets the width to the
        // display width in pixels, replacing the MATCH_PARENT width from onCreateView; e.g. on a
        // 1080-pixel-wide display the window becomes 1080 wide at full height.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = 0.5f;
            window.setAttributes(windowParams);
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setOnClickListener(Callback callback) {
        this.mClickCallback = callback;
    }

    /**
     * Writes straight to the TextViews, so it works only after onCreateView has bound them. The
     * labels are not saved into the arguments, so a newly recreated fragment shows the argument
     * labels again.
     */
    public void setStartText(String startText, String endText) {
        this.tvStart.setText(startText);
        this.tvEnd.setText(endText);
    }
}
