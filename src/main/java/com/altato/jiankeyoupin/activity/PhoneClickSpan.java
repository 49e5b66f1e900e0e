/*
 * A clickable span over the phone number in the contact line. Tapping it dials the contract's
 * phone using the activity's context, and drawing paints it blue and underlined. It reaches both
 * through the ContractTextRunnable that created it.
 */
package com.altato.jiankeyoupin.activity;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.altato.jiankeyoupin.utils.AppUtils;

class PhoneClickSpan extends ClickableSpan {

    final ContractTextRunnable runnable;

    PhoneClickSpan(ContractTextRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View widget) {
        AppUtils.dialPhone(runnable.task.activity.mContext, runnable.contract.contractPhone);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(Color.parseColor("#0099EE"));
        tp.setUnderlineText(true);
    }
}
