/*
 * Offers a bottom sheet, as wide as the screen, in which a JobCateView lists job classifiers and
 * handles the choice itself. The constructor inflates the layout before init because init looks up
 * the views. setMyListener forwards the callback to that view, so selection results do not pass
 * through this class. The cancel button closes the dialog, and setTitle changes the header text.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.altato.jiankeyoupin.FrmCode;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.lib.JobCateView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/**
 * 职位类型 选择对话框
 */
public class JobCateDialog extends Dialog implements
        View.OnClickListener {
    /**
     * Set through setActivityEnum; onClick switches on it, but each case only breaks, so the value
     * does not change what cancel does.
     */
    FrmCode activityEnum = FrmCode.valueOf(-1);
    JobCateView jcv_content;
    TextView tv_title;
    List<JobClassifierEntity> data;
    private Context context;


    public JobCateDialog(Context context, List<JobClassifierEntity> data) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dlg_jobcate);
        this.context = context;
        init(data);
    }

    private void init(List<JobClassifierEntity> data) {
        setCanceledOnTouchOutside(true);
        this.data = data;
        getWindow().setWindowAnimations(R.style.style_share_anim); // 设置窗口弹出动画
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Uses the pixel width returned by AppUtils.getScreenWidth instead of MATCH_PARENT.
        params.width = AppUtils.getScreenWidth(context);
        getWindow().setAttributes(params);

        jcv_content = (JobCateView) this.findViewById(R.id.jcv_content);
        jcv_content.setData(data);
        // Only the cancel view gets this listener here, so onClick handles just tv_cancel.
        findViewById(R.id.tv_cancel).setOnClickListener(JobCateDialog.this);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel: {
                switch (activityEnum) {
                    case StationDistribute_StationStyle:
                        break;

                    case StationDistribute_SalaryStyle:
                        break;

                    case StationDistribute_pay_method:
                        break;

                    default:
                        break;
                }
                // Reached for every activityEnum value, so cancel always dismisses.
                dismiss();
            }
            break;
            default:
                break;
        }
    }

    public void setActivityEnum(FrmCode activityEnum) {
        this.activityEnum = activityEnum;
    }

    /**
     * Needs jcv_content, which init sets in the constructor, so it may be called any time after
     * construction.
     */
    public void setMyListener(ResultCallback3 listener) {
        jcv_content.setMyListener(listener);
    }
    /**
     * Overloads Dialog.setTitle: a String argument picks this method, which writes to tv_title in
     * the layout rather than the window title; tv_title is null until init has looked it up.
     */
    public void setTitle(String title) {
        if(tv_title!=null)
            tv_title.setText(title);
    }

}
