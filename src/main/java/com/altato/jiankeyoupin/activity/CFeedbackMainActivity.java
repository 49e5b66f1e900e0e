/*
 * Shows the feedback hub: a title bar whose left button closes the screen, and two buttons that
 * share one click handler. One button opens the feedback list screen. The other opens a
 * customer-service chat, but only for a logged-in user; a visitor is sent into the login flow
 * instead.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UnicornUtils;
import com.altato.jiankeyoupin.TopBarClickListener;

public class CFeedbackMainActivity extends BaseActivity implements View.OnClickListener {
    public void init() {
        LineTop lineTop = (LineTop) findViewById(R.id.lineTop);
        lineTop.setTopStyle("意见反馈");
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                CFeedbackMainActivity.this.finish();
            }

            @Override
            public void rightClick() {
            }
        });
        findViewById(R.id.btnToMyFeedback).setOnClickListener(this);
        findViewById(R.id.btnToServiceChat).setOnClickListener(this);
    }

    @Override
    protected void refreshMet() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnToMyFeedback) {
            startActivity(new Intent(this.mContext, CFeedbackActivity.class));
        } else if (id == R.id.btnToServiceChat) {
            // A visitor never reaches the chat here; LoginUtils.runWithLogin receives the activity
            // handler and context, and the tap does nothing more.
            if (LoginUtils.isVisitor(this.mContext)) {
                LoginUtils.runWithLogin(this.handler, this.mContext);
            } else {
                UnicornUtils.openServiceChat(this.mContext, "jkyp/feedback", "意见反馈页");
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.c_activity_feedback_main);
        init();
    }
}
