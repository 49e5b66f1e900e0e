/*
 * Builds the contact line shown on the resume-package purchase screen from a fetched sales
 * contract, and makes the phone number in it tappable. SalesContractTask posts it to the UI thread
 * after a successful request. It writes into the activity's phoneView and stores the raw number as
 * the view's tag. It also attaches a PhoneClickSpan that dials the same number.
 */
package com.altato.jiankeyoupin.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.altato.jiankeyoupin.bean.ContractEntity;

class ContractTextRunnable implements Runnable {

    final SalesContractTask task;
    final ContractEntity contract;

    ContractTextRunnable(SalesContractTask task, ContractEntity contract) {
        this.task = task;
        this.contract = contract;
    }

    @Override
    public void run() {
        // Without a phone number nothing is changed, so phoneView keeps whatever visibility and
        // text the layout gave it.
        if (TextUtils.isEmpty(contract.contractPhone))
            return;

        task.activity.phoneView.setVisibility(View.VISIBLE);
        task.activity.phoneView.setTag(contract.contractPhone);

        String text;
        // A claim value of 1 selects the wording that names the advisor before the number; any
        // other value uses the generic customer-service wording.
        if (contract.claim == 1) {
            text = String.format("获取更多优惠，请联系招聘顾问，%s：%s",
                    contract.contractName,
                    contract.contractPhone);
        } else {
            text = String.format("获取更多优惠，请联系客服：%s",
                    contract.contractPhone);
        }

        SpannableString spanPhone = new SpannableString(text);
        // Both formats end with contractPhone, so the clickable range is anchored at the end and
        // covers exactly the phone number's characters.
        spanPhone.setSpan(
                new PhoneClickSpan(this),
                spanPhone.length() - contract.contractPhone.length(),
                spanPhone.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod, so without
        // this the phone span would be inert.
        task.activity.phoneView.setMovementMethod(LinkMovementMethod.getInstance());
        // The press highlight uses the span's blue at low alpha, so a tapped number tints lightly
        // instead of using the default highlight.
        task.activity.phoneView.setHighlightColor(Color.parseColor("#220099EE"));
        task.activity.phoneView.setText(spanPhone);
    }
}
