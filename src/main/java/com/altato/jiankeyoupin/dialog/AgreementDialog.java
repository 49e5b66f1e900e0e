/*
 * Builds a non-cancelable agreement prompt whose body text turns two phrases into tappable links
 * that open the in-app web pages for the user agreement and the privacy policy. The class extends
 * Dialog but draws nothing itself: init builds a second Dialog held in the dialog field, and the
 * overridden show() displays that inner one. Cancel and confirm each dismiss the inner dialog and
 * then call the matching OnClickListener method, so the caller decides what refusal or acceptance
 * means.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;

/**
 * 软件使用协议、隐私政策弹窗
 *
 */
public class AgreementDialog extends Dialog {

    private final Resources mResources;
    Context mContext;
    private int drawableId;
    /**
     * The dialog that is actually on screen; of this outer instance's methods only show() is
     * forwarded to it, so dismissing the outer object does not close it.
     */
    private Dialog dialog;
    private OnClickListener listener;
    private TextView tvContent;

    public AgreementDialog(Context context, OnClickListener listener) {
        super(context, R.style.AgreementDialogTheme);
        mContext = context;
        this.listener = listener;
        mResources = context.getResources();
        init();
    }

    private void init() {
        dialog = new Dialog(mContext, R.style.AgreementDialogTheme);
        dialog.setContentView(R.layout.dialog_agreement);
        // Neither back nor an outside tap can close it, so only the two buttons end it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Width is 80% of the screen width, truncated to an int: a 1080 px screen gives 864 px.
        layoutParams.width = (int) (AppUtils.getScreenWidth(mContext) * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
        initTextView();
        View btnCancel = dialog.findViewById(R.id.tv_cancel);
        View btnConfirm = dialog.findViewById(R.id.tv_ok);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onConfirm();
            }
        });

    }

    private void initTextView() {
        tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        String allText = mResources.getString(R.string.agreement_all_text);
        String appAgreement = mResources.getString(R.string.app_agreement);
        String appPrivacyPolicy = mResources.getString(R.string.app_privacy_policy);
        // Span ranges come from locating each phrase inside the full text, so both phrase strings
        // must appear verbatim in agreement_all_text; otherwise indexOf returns -1 and setSpan
        // rejects the range. Example: a 6-character phrase found at index 10 spans 10 to 16, end
        // exclusive.
        int appAgreementStartIndex = allText.indexOf(appAgreement);
        int appAgreementEndIndex = appAgreementStartIndex + appAgreement.length();
        int appPrivacyPolicyStartIndex = allText.indexOf(appPrivacyPolicy);
        int appPrivacyPolicyEndIndex = appPrivacyPolicyStartIndex + appPrivacyPolicy.length();
        SpannableString spannableString = new SpannableString(allText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouteUtils.openWebPage(mContext, "/wap/userAgreementYP");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#00C7E1"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.bgColor = Color.WHITE;
            }
        }, appAgreementStartIndex, appAgreementEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouteUtils.openWebPage(mContext, "/wap/privacyPolicyYP");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#00C7E1"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.bgColor = Color.WHITE;
            }
        }, appPrivacyPolicyStartIndex, appPrivacyPolicyEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#00C7E1"));
        spannableString.setSpan(greenSpan, appAgreementStartIndex, appAgreementEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(greenSpan, appPrivacyPolicyStartIndex, appPrivacyPolicyEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvContent.setText(spannableString);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // phrases would only be colored.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void show() {             //重新定义一个show()方法
        dialog.show();
    }

    public interface OnClickListener {
        void onCancel();

        void onConfirm();
    }
}
