/*
 * Builds a non-cancelable full-screen dialog fragment asking the user to review the user agreement
 * and privacy policy before use. initView turns two phrases of the prompt into colored links that
 * open the matching web pages through RouteUtils. It then routes the two buttons to a Callback
 * supplied by setOnDialogClickListener. The dialog closes only through code that callback runs,
 * since back presses and outside touches are disabled.
 */
package com.altato.jiankeyoupin.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.dialog.interfaces.Callback;
import com.altato.jiankeyoupin.utils.RouteUtils;

public class NewAgreementDialog extends BaseDialogFragment implements View.OnClickListener {

    private LinearLayout llLocation;
    private TextView tvStart;
    private TextView tvEnd;

    private Callback mListener;
    
    public static NewAgreementDialog newInstance() {
        NewAgreementDialog dialog = new NewAgreementDialog();
        return dialog;
    }
    
    @Override
    public void initView() {
        // The span offsets below are character positions in this exact string: 10 to 16 covers the
        // agreement phrase with its leading space and 17 to 23 the policy phrase, so editing the
        // text means recounting them.
        String str = "请在使用前查看并同意 用户协议 及 隐私政策 ";
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteUtils.openWebPage(getContext(), "/wap/userAgreementYP");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Drawn in the link color with no underline, no shadow and a white background, so
                // each link reads as plain colored text.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color4f88f9));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.bgColor = Color.WHITE;
            }
        },10,16,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteUtils.openWebPage(getContext(), "/wap/privacyPolicyYP");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color4f88f9));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.bgColor = Color.WHITE;
            }
        },17,23,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color4f88f9));
        spannableString.setSpan(foregroundColorSpan, 10, 16, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, 17, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ((TextView)mView.findViewById(R.id.tv_tips)).setText(spannableString);
        ((TextView)mView.findViewById(R.id.tv_tips)).setMovementMethod(LinkMovementMethod.getInstance());
        tvStart = mView.findViewById(R.id.tv_start);
        tvEnd = mView.findViewById(R.id.tv_end);
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        // The window is stretched to match its parent and given a transparent background, so the
        // inflated layout supplies all visible framing.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Both back presses and outside touches are blocked, so the user has to pick one of the
        // two buttons.
        setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start:
                // Without a listener, tapping either button does nothing and the dialog stays
                // open.
                if(mListener != null) {
                    mListener.onStartBtnClick();

                }
                break;
            case R.id.tv_end:
                if(mListener != null) {
                    mListener.onEndBtnClick();
                }
                break;
        }
    }

    


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the no-title transparent style is in place before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.DefaultDialogWithTransparentBackground);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so it holds the time the dialog last became visible.
        startTime = System.currentTimeMillis();
    }

    long startTime;
    public void setOnDialogClickListener(Callback listener){
        this.mListener = listener;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.dialog_agreement;
    }

}
