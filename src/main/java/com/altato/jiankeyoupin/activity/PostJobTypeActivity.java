/*
 * A screen of four entry points: package publishing, normal publishing, resume pack and resume
 * upgrade. It only opens dialogs and makes no requests. Both publishing entries open a
 * CommonDialog about an insufficient quota, and both resume entries open a ResumeDialog of type 2
 * or 3. Every dialog button only shows a message or closes the dialog.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.dialog.CommonDialog;
import com.altato.jiankeyoupin.dialog.ResumeDialog;
import com.altato.jiankeyoupin.dialog.interfaces.Callback;
import com.altato.jiankeyoupin.lib.LineTop;

@Deprecated
public class PostJobTypeActivity extends BaseActivity implements View.OnClickListener {
    private LineTop topBar;
    private ImageView setMealButton, normalJobButton;
    private LinearLayout resumePackLayout, resumeUpgradeLayout;


    /**
     * Type 1 shows the message that the package's precise-resume count is too low. Any other type
     * shows the message that normal job slots are too low. Both buttons just echo their own label
     * through showMsg.
     */
    private void showInsufficientJobDialog(int type) {
        String content = type == 1 ? "套餐内精准简历数不足，您可以联系招聘顾问升级套餐" : "您的普通岗位数不足，购买更多普通岗位即可立即发布";
        CommonDialog dialog = CommonDialog.newInstance(content);
        dialog.setOnClickListener(new Callback() {
            @Override
            public void onEndBtnClick() {
                showMsg("确定");
            }

            @Override
            public void onStartBtnClick() {
                showMsg("取消");
            }
        });
        dialog.show(getSupportFragmentManager(), "dialog_common");
    }

    /**
     * type is passed straight to ResumeDialog, and false is its second flag. The action button
     * only shows a "buy" toast.
     */
    private void showResumeDialog(int type) {
        ResumeDialog dialog = ResumeDialog.newInstance(type, false);
        dialog.setOnClickListener(new ResumeDialog.OnClickListener() {
            @Override
            public void onAction() {
                ToastUtils2.showShortAsync(mContext, "购买", handler);
            }

            @Override
            public void onClose() {
                // dismissAllowingStateLoss lets the dialog close even after the activity's state
                // has been saved, where a plain dismiss could throw.
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(getSupportFragmentManager(), "dialog_resume");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_job_type_info);
        topBar = (LineTop) findViewById(R.id.top);
        setMealButton = (ImageView) findViewById(R.id.ivSetMeal);
        normalJobButton = (ImageView) findViewById(R.id.ivCommonJob);
        resumePackLayout = (LinearLayout) findViewById(R.id.layoutResumePack);
        resumeUpgradeLayout = (LinearLayout) findViewById(R.id.layoutResumeUpgrade);

        setMealButton.setOnClickListener(this);
        normalJobButton.setOnClickListener(this);
        resumePackLayout.setOnClickListener(this);
        resumeUpgradeLayout.setOnClickListener(this);

        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });

    }

    @Override
    protected void refreshMet() {

    }

    /**
     * Each entry maps to a fixed dialog: package publishing to type 1, normal publishing to type
     * 2, resume pack to ResumeDialog type 2, and resume upgrade to type 3.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSetMeal:    // 套餐发布
                showInsufficientJobDialog(1);
                break;
            case R.id.ivCommonJob:    // 普通发布
                showInsufficientJobDialog(2);
                break;
            case R.id.layoutResumePack:   // 简历包
                showResumeDialog(2);
                break;
            case R.id.layoutResumeUpgrade:    // 简历升级
                showResumeDialog(3);
                break;
        }
    }
}
