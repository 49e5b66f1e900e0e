/*
 * Renders one job application's progress as a numbered list of steps, and offers a delete action
 * that asks for confirmation first. setData clears the view and inflates a header copy of
 * line_user_wanted_procedures. It then derives the step list from the employer-employ and
 * student-agree statuses, and inflates one more copy of the same layout per step into the header's
 * lineControl. onClick routes a delBtn click to a Confirm dialog; its OK button hands the clicked
 * view's tag to the DeleteListener set through setDelInterface. Both constructors store the
 * context used for every inflation and for the dialog.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.altato.jiankeyoupin.ApplyResultEnum;
import com.altato.jiankeyoupin.EntEvaluStatus;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.StudentAgreeStatus;
import com.altato.jiankeyoupin.StudentEvaluStatus;
import com.altato.jiankeyoupin.bean.JobEntity;
import com.altato.jiankeyoupin.bean.SubscribeConfigEntity;
import com.altato.jiankeyoupin.bean.WantedProcedureEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LineUserWantedProcedures extends LinearLayout implements View.OnClickListener{

	Context context;
	private DeleteListener deleteListener;
	public LineUserWantedProcedures(Context context, AttributeSet attrs) {
		super(context, attrs);
		initContext(context);
	}

	public LineUserWantedProcedures(Context context) {
		super(context);
		initContext(context);
	}

	/**
	 * The clicked view is captured so its tag becomes the delete argument when OK is pressed. The
	 * tag is cast to SubscribeConfigEntity, so a tag of any other type throws ClassCastException
	 * at that moment.
	 */
	private void showDeleteConfirm(final View v){
		new Confirm(context, "确定", "取消","确定删除该求职意向?").setBtnOkClick(new Confirm.MyBtnOkClick() {
			
			@Override
			public void btnOkClickMet() {
				// With no listener set, confirming does nothing.
				if(deleteListener == null)
					return;
				deleteListener.onDelete((SubscribeConfigEntity)v.getTag());
			}
		});
		
	}
	private void initContext(Context context){
		this.context = context;
	}
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.delBtn){
			showDeleteConfirm(v);
		}
	
	}
	
	public void setData(JobEntity entity){
		
		// Clearing first lets setData run again without stacking the previous header and steps.
		this.removeAllViews();
		View layout = LayoutInflater.from(context).inflate(R.layout.line_user_wanted_procedures, null);
		// The same layout serves as the header and as every step row. The header hides topDelBtn
		// here, while each step row hides topDelLayout instead.
		layout.findViewById(R.id.topDelBtn).setVisibility(View.GONE);
		LinearLayout processLayout = (LinearLayout)layout.findViewById(R.id.processLayout);
		// The cast requires processLayout's parent in the layout to be a LinearLayout. Its width
		// is then pinned to the full screen width.
		LinearLayout.LayoutParams llParam = (LayoutParams) processLayout.getLayoutParams();
		llParam.width=AppUtils.getScreenWidth(context);
		processLayout.setLayoutParams(llParam);
		this.addView(layout);
		LinearLayout lineControl = (LinearLayout)layout.findViewById(R.id.lineControl);
		
		TextView textTime = (TextView)layout.findViewById(R.id.textTime);

		
		textTime.setText("投递时间："+DateUtils.formatDate(entity.job_refresh_time));
		List<WantedProcedureEntity> procedureTextList = new ArrayList<WantedProcedureEntity>();
		
		// The branches below are tested in order and the first match wins. An employer cancel
		// beats a student cancel, which beats the system refusals, which beat the manual refusals.
		// For example, entAgree Refuse with stuAgree Cancel gives the two-step student-cancel
		// list.
		ApplyResultEnum entAgree = ApplyResultEnum.valueOf(entity.ent_employ_status);
		StudentAgreeStatus stuAgree = StudentAgreeStatus.valueOf(entity.stu_agree_status);
		if(ApplyResultEnum.Cancel==entAgree){
			procedureTextList.add(new WantedProcedureEntity("雇主已回复","",true));
			procedureTextList.add(new WantedProcedureEntity("雇主撤销录用","原因：雇主已撤销了本次录用。",true));
			procedureTextList.add(new WantedProcedureEntity("兼职关闭","",true));
		}else if(StudentAgreeStatus.Cancel==stuAgree){
			procedureTextList.add(new WantedProcedureEntity("取消投递","原因："+entity.stu_agree_memo,true));
			procedureTextList.add(new WantedProcedureEntity("兼职关闭","",true));
		}else if(ApplyResultEnum.RefuseSystem == entAgree){
			procedureTextList.add(new WantedProcedureEntity("雇主已回复","",true));
			procedureTextList.add(new WantedProcedureEntity("超时拒绝录用","原因：雇主未及时录用简历，系统超时自动拒绝录用。",true));
			procedureTextList.add(new WantedProcedureEntity("兼职关闭","",true));
		}else if(StudentAgreeStatus.RefuseSystem==stuAgree){
			procedureTextList.add(new WantedProcedureEntity("雇主已回复","",true));
			procedureTextList.add(new WantedProcedureEntity("超时放弃录用","原因：兼客未及时确认上岗，系统超时自动放弃录用。",true));
			procedureTextList.add(new WantedProcedureEntity("兼职关闭","",true));

		}else if(ApplyResultEnum.Refuse == entAgree){
			procedureTextList.add(new WantedProcedureEntity("雇主已回复","",true));
			procedureTextList.add(new WantedProcedureEntity("雇主拒绝录用","原因："+entity.ent_employ_memo,true));
			procedureTextList.add(new WantedProcedureEntity("兼职关闭","",true));


		}else if(StudentAgreeStatus.Refuse == stuAgree){
			procedureTextList.add(new WantedProcedureEntity("雇主已回复","",true));
			
			procedureTextList.add(new WantedProcedureEntity("兼客放弃录用","原因："+entity.stu_agree_memo,true));
			procedureTextList.add(new WantedProcedureEntity("兼职关闭","",true));
		
		}else if(entAgree==ApplyResultEnum.Untreated){
			
			// Pending employer reply: only the first step is green, and its description shows the
			// time left before the application closes automatically.
			procedureTextList.add(new WantedProcedureEntity("投递成功，等待雇主回复",AppUtils.formatDuration(entity.ent_default_refused_time_left)+"后雇主无回复，则自动关闭",true));
			procedureTextList.add(new WantedProcedureEntity("雇主审核是否通过","",false));
			procedureTextList.add(new WantedProcedureEntity("兼客是否接受岗位","",false));
			procedureTextList.add(new WantedProcedureEntity("兼职完后进行点评","",false));
			procedureTextList.add(new WantedProcedureEntity("完成互评，兼职结束（完成互评可产生工作履历）","",false));
		}else if(ApplyResultEnum.Agree == entAgree&&stuAgree==StudentAgreeStatus.Untreated){
			
			
			
			// Employer agreed but the student has not answered: three green steps, the third
			// counting down stu_default_refused_time_left in hours.
			procedureTextList.add(new WantedProcedureEntity("雇主已回复","",true));
			procedureTextList.add(new WantedProcedureEntity("雇主同意申请","",true));
			procedureTextList.add(new WantedProcedureEntity("请选择是否接受录用",AppUtils.formatHours(entity.stu_default_refused_time_left)+"小时后默认不接受",true));
			procedureTextList.add(new WantedProcedureEntity("兼职完成后进行点评","",false));
			procedureTextList.add(new WantedProcedureEntity("完成互评，兼职结束（完成互评可产生工作履历）","",false));
			
		}else if(ApplyResultEnum.Agree == entAgree&&stuAgree==StudentAgreeStatus.Agree){
			// Both sides agreed, so the last two steps depend on the two evaluation statuses.
			EntEvaluStatus empEvalu = EntEvaluStatus.valueOf(entity.ent_evalu_status);
			StudentEvaluStatus stuEvalu = StudentEvaluStatus.valueOf(entity.stu_evalu_status);
			
			
			
			procedureTextList.add(new WantedProcedureEntity("雇主已回复","",true));
			procedureTextList.add(new WantedProcedureEntity("雇主同意申请","",true));
			procedureTextList.add(new WantedProcedureEntity("我已接收该岗位录用","",true));
			if(stuEvalu==StudentEvaluStatus.Untreated)
				procedureTextList.add(new WantedProcedureEntity("兼职完成，点评雇主","",true));
			else
				procedureTextList.add(new WantedProcedureEntity("我已点评完成","",true));
			// The final step stays grey until the employer has evaluated. After that, a student
			// status of Ok gives the mutual-evaluation ending, and any other status gives the
			// employer-only ending.
			if(empEvalu==EntEvaluStatus.Untreated){
				procedureTextList.add(new WantedProcedureEntity("等待雇主评价，兼职结束","",false));
			}else {
				if(stuEvalu==StudentEvaluStatus.Ok){
					procedureTextList.add(new WantedProcedureEntity("完成互评，兼职结束（完成互评可产生工作履历）","",true));
				}else{
					procedureTextList.add(new WantedProcedureEntity("雇主已评，兼职结束","",true));
				}
				
			}
			
		}
		
		
		
		// If no branch matched, the list is empty and only the header with the delivery time
		// shows.
		for(int i=0;i<procedureTextList.size();i++){
			View view = LayoutInflater.from(context).inflate(R.layout.line_user_wanted_procedures, null);
			view.findViewById(R.id.topDelLayout).setVisibility(View.GONE);
			lineControl.addView(view);
			
			TextView numTextView = (TextView)view.findViewById(R.id.num);
			// Steps are numbered from 1.
			numTextView.setText(""+(i+1));
			TextView titleTextView = (TextView)view.findViewById(R.id.title);
			titleTextView.setText(procedureTextList.get(i).title);
			TextView descTextView = (TextView)view.findViewById(R.id.desc);
			// Blank descriptions are hidden rather than shown as an empty line.
			if(AppUtils.isBlank(procedureTextList.get(i).desc)){
				descTextView.setVisibility(View.GONE);
			}else descTextView.setText(procedureTextList.get(i).desc);
			
			// Pending steps get a grey title and the neutral circle. Done steps get the green
			// circle and keep the layout's title colour.
			if(!procedureTextList.get(i).isGreen){
				titleTextView.setTextColor(Color.parseColor("#A0A0A0"));
				numTextView.setBackgroundResource(R.drawable.bg_circle_background);
			}else numTextView.setBackgroundResource(R.drawable.bg_circle_green);
			LinearLayout contanLayout = (LinearLayout)view.findViewById(R.id.contanLayout);
			// Rows alternate backgrounds: steps 1, 3, 5 (even index) are light grey and the rest
			// are white.
			if(i%2==0){
				contanLayout.setBackgroundColor(Color.parseColor("#F7F7F7"));
			}else contanLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
		}
	}
	
	/**
	 * Replaces any earlier listener; passing null makes confirmation do nothing.
	 */
	public void setDelInterface(DeleteListener argDeleteListener){
		this.deleteListener = argDeleteListener;
	}
	public interface DeleteListener{
		public void onDelete(SubscribeConfigEntity obj);
	}

}
