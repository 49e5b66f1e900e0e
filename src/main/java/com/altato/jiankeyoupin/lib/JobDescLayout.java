/*
 * Shows a job's description followed by a preview of the people who applied. setJobDesc builds the
 * text from the job description plus any soft content, then picks the applicant display from the
 * user type and the job source. Enterprise users get the applicant views hidden. Source 1 jobs
 * list phone-consultation resumes. Other sources list applied resumes and make the empty layout
 * open UserApplyActivity for this job.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.activity.UserApplyActivity;
import com.altato.jiankeyoupin.bean.ApplyJobDetail;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.utils.LoginUtils;

import java.util.List;

/**
 * 职位描述和报名列表
 */
public class JobDescLayout extends RelativeLayout  implements View.OnClickListener{
	Context context;
	TextView  titleView,applyCountView;
	UsergrabLayout  resumeList;
	public JobDescLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	public JobDescLayout(Context context) {
		super(context);
		init(context);
	}
	
	/**
	 * Passing true hides both emptyLayout and applyMsgTop, and passing false shows both; the
	 * applicant branches below pass false when they have resumes.
	 */
	public  void setApplyVisible(boolean visible){
		if(visible){
			findViewById(R.id.emptyLayout).setVisibility(View.GONE);
			findViewById(R.id.applyMsgTop).setVisibility(View.GONE);
		}else{
			findViewById(R.id.emptyLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.applyMsgTop).setVisibility(View.VISIBLE);
		}
	}
	public void init(Context context) {
		// In the layout editor preview nothing is inflated, so the view fields stay null.
		if (isInEditMode()) {
			return;
		}
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.mylay_job_desc, this);
		this.setBackgroundResource(R.color.white);
		titleView = (TextView)findViewById(R.id.jobDesc);
		applyCountView = (TextView)findViewById(R.id.applyCount);
		resumeList = (UsergrabLayout)findViewById(R.id.resumeList);
	}
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.emptyLayout:
			Intent intent = new Intent(context,UserApplyActivity.class);
			// FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("jobId", jobId);
			context.startActivity(intent);
			break;
		}
	}
	/**
	 * Job id from the last setJobDesc call, sent as the "jobId" extra when the empty layout is
	 * tapped.
	 */
	int  jobId;
	public  void setJobDesc(StationDetailV2  detail){
		if(detail==null || detail.parttime_job==null) return;
		jobId = detail.parttime_job.job_id;
		String desc = "" + detail.parttime_job.job_desc;
		// The soft content is appended on a new line only when it is not empty.
		if(StringUtils.isNotEmpty(detail.parttime_job.soft_content)){
			desc += "\r\n" + detail.parttime_job.soft_content;
		}
		titleView.setText(desc);
		// Enterprise users return right after the applicant views are hidden, so the slide line
		// and resume list keep their previous state.
		if(LoginUtils.isEnterpriseUser(context)){
			setApplyVisible(true);
			return;
		}else{
			findViewById(R.id.slideLine).setVisibility(View.GONE);
		}
		// Source 1 uses the contact lists and count. For example, a count of 5 shows "5人电话咨询". The
		// empty layout's click listener is removed so it does not open the apply screen.
		if(detail.parttime_job.source == 1){
			List<ApplyJobDetail>  applyJobResume = detail.contact_apply_job_resumes;
			if(applyJobResume!=null && applyJobResume.size() >0){
				setApplyVisible(false);
				findViewById(R.id.emptyLayout).setOnClickListener(null);
				applyCountView.setText(detail.contact_apply_job_resumes_count+"人电话咨询");
				resumeList.setData(detail.contact_apply_job_resumes,150);
			}else{
				setApplyVisible(true);
			}
		}else{
			List<ApplyJobDetail>  applyJobResume = detail.apply_job_resumes;
			if(applyJobResume!=null && applyJobResume.size() >0){
				setApplyVisible(false);
				applyCountView.setText(detail.apply_job_resumes_count+"人已报名");
				resumeList.setData(detail.apply_job_resumes,150);
				// Only this branch shows slideLine again and wires the click, after the
				// non-enterprise path hid the line above.
				findViewById(R.id.slideLine).setVisibility(View.VISIBLE);
				findViewById(R.id.emptyLayout).setOnClickListener(this);
			}else{
				setApplyVisible(true);
			}
		}
	}
}
