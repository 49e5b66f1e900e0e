/*
 * Shows an enterprise's profile, which comes from the serializable "entInfo" argument, while
 * "isShowEdit" decides whether the edit button and the in-review icon can appear. onCreateView
 * reads the arguments, onActivityCreated calls initView, and initView finds the views before
 * bindInfo fills them, so that order is required. Empty fields show "-", and the edit button opens
 * EditEntInfoActivityNew.
 */
package com.altato.jiankeyoupin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.activity.EditEntInfoActivityNew;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.lib.JobTextLayout;
import com.altato.jiankeyoupin.lib.MyImageView;

/**
 * 企业信息
 *
 */
public class EntInfoFragment extends BaseFragment implements
		View.OnClickListener {
	
	private JobTextLayout enterpriseNameView;//公司名称
	private MyImageView authenticatedIcon;//认证图标
	private MyImageView authenticatingIcon;//认证中图标
	private JobTextLayout shortNameView;//公司简称
	private JobTextLayout industryView;//行业
	private JobTextLayout cityView;//城市
	private TextView descView;//公司描述介绍
	private EnterpriseInfoV2 enterpriseInfo;
	private boolean showEdit;//显示修改控件
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// mView is inherited from BaseFragment; the argument bundle must be present, or the next
		// lines fail.
		mView=inflater.inflate(R.layout.qiye_mybaseinfo, null);
		Bundle bundle = this.getArguments();
		
		enterpriseInfo = (EnterpriseInfoV2) bundle.getSerializable("entInfo");
		showEdit = bundle.getBoolean("isShowEdit");
		return mView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.initView();
	}
	
	/**
	 * A null bean leaves every view at its layout default.
	 */
	private void bindInfo(EnterpriseInfoV2 bean) {
		if(bean == null)
			return ;
		
		if(StringUtils.isNotEmpty(bean.city_name)) {
			cityView.setText(bean.city_name);
		}else{
			cityView.setText("-");
		}
		
		if(StringUtils.isNotEmpty(bean.industry_name)) {
			industryView.setText(bean.industry_name);
			// A non-empty description is added to the industry name, so name "IT" with description
			// "Software" shows "IT-Software"; the description is ignored when the name is empty.
			if(StringUtils.isNotEmpty(bean.industry_desc)) {
				industryView.setText(String.format("%s-%s", 
						bean.industry_name, bean.industry_desc));
			}
		}else{
			industryView.setText("-");
		}

		if(StringUtils.isNotEmpty(bean.enterprise_name)) {
			enterpriseNameView.setText(bean.enterprise_name);
		}else{
			enterpriseNameView.setText("-");
		}
		
		if(StringUtils.isNotEmpty(bean.ent_short_name)) {
			shortNameView.setText(bean.ent_short_name);
		}else{
			shortNameView.setText("-");
		}
		
		// verifiy_status is parsed with Integer.valueOf and mapped to VerifyStatus; both icons are
		// hidden first, so at most one shows.
		VerifyStatus verifyStatus = VerifyStatus.valueOf(Integer.valueOf(bean.verifiy_status));

		authenticatedIcon.setVisibility(View.GONE);
		authenticatingIcon.setVisibility(View.GONE);

		switch (verifyStatus){
			case AuthenticatedOk:
				authenticatedIcon.setVisibility(View.VISIBLE);
				break;
			case AuthenticatedIng:
				// The in-review icon appears only when editing is shown; the verified icon appears
				// either way.
				if(showEdit)
					authenticatingIcon.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}

		if(StringUtils.isNotEmpty(bean.desc)) {
			descView.setText(bean.desc);
		}else{
			descView.setText("-");
		}

	}
	
	@Override
	protected void refreshMet() {

	}

	@Override
	protected void initView() {
		enterpriseNameView = (JobTextLayout) mView.findViewById(R.id.enterpriseNameView);
		authenticatedIcon = (MyImageView) mView.findViewById(R.id.authenticatedIcon);
		authenticatingIcon = (MyImageView) mView.findViewById(R.id.authenticatingIcon);
		shortNameView = (JobTextLayout) mView.findViewById(R.id.shortNameView);
		industryView = (JobTextLayout) mView.findViewById(R.id.industryView);
		cityView = (JobTextLayout) mView.findViewById(R.id.cityView);
		descView = (TextView) mView.findViewById(R.id.desc);
		if(showEdit) {
			// The click listener is attached only when the button is visible.
			mView.findViewById(R.id.editBtn).setOnClickListener(this);
			mView.findViewById(R.id.editBtn).setVisibility(View.VISIBLE);
		}else{
			mView.findViewById(R.id.editBtn).setVisibility(View.GONE);
		}

		bindInfo(enterpriseInfo);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.editBtn:
				// Opens the editor without asking for a result, so this fragment does not rebind
				// its views when the editor returns.
				startActivity(new Intent(this.mContext, EditEntInfoActivityNew.class));
				break;
		}
	}
}
