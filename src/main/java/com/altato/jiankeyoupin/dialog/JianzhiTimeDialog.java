/*
 * Displays a part-time job's working time in a centred, full-width dialog. init inflates the
 * layout and finds the views. setData then fills the UserWorkTimeView and a title line from a
 * JobDetailEntity. setData must come after construction and needs entity.parttime_job and its
 * dead_time to be non-null.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.JobDetailEntity;
import com.altato.jiankeyoupin.lib.UserWorkTimeView;
import com.altato.jiankeyoupin.utils.AppUtils;

/**兼职 工作时间对话框
 *
 */
public class JianzhiTimeDialog extends Dialog {

	Context mContext;
	UserWorkTimeView myWorkTimeView;
	TextView tex_title;
	JobDetailEntity jobEntity;

	public JianzhiTimeDialog(Context context) {
		super(context, R.style.Dialog);
		init(context);
	}

	public void init(Context context) {
		setContentView(R.layout.dlg_jianzhi_time);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		mContext = context;
		getWindow().setWindowAnimations(R.style.style_share_anim); // 设置窗口弹出动画
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);

		tex_title = (TextView) findViewById(R.id.tv_time);
		myWorkTimeView = (UserWorkTimeView) findViewById(R.id.jianzhi_worktimeview);
	}

	public void setData(JobDetailEntity entity){
		myWorkTimeView.setData(entity.parttime_job.working_time);

		JobDetailEntity.JobDetail.DeadTime deadTime = entity.parttime_job.dead_time;
		// Type 1 shows the fixed long-term text. Any other type prints a month/day range: start
		// and value timestamps formatted as 03/01 and 06/30 give 工作时间：03/01-06/30.
		if (deadTime.type == 1) {// 长期
			tex_title.setText("工作时间：长期");
		} else {
			String start = AppUtils.formatTime(deadTime.start, "MM/dd");
			String end = AppUtils.formatTime(entity.parttime_job.dead_time.value, "MM/dd");
			tex_title.setText("工作时间：" + start + "-" + end);
		}
	}

}
