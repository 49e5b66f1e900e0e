/*
 * Feedback form where the user types a message, picks a category and submits it with their city
 * id. The category id is kept as the tag of classifyLayout; init sets it to the last entry of the
 * global config list, and the selection dialog overwrites it. submitFeedback sends the request on
 * a plain thread. It finishes the screen on success and always dismisses the loading dialog. A
 * separate text offers to copy a group number to the clipboard after a confirmation.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.FeedbackCallback;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.FeedbackClassifyEntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.FeedBackDialog;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.List;

import org.json.JSONObject;

public class CFeedbackActivity extends BaseActivity implements View.OnClickListener
{
	Button submitButton;
	EditText contentEdit;
	TextView copyGroupText;
	LinearLayout classifyLayout;
	TextView classifyText;
	/**
	 * Stays 0 when no city id is stored, and 0 is then sent as city_id.
	 */
	int cityId = 0;
	/**
	 * Built on the first tap of the category row and reused afterwards.
	 */
	FeedBackDialog classifyDialog;

	private void submitFeedback()
	{
		final String content = contentEdit.getText().toString().trim();

		// The text is trimmed first, so input made only of whitespace is rejected as empty.
		if(content.length() < 1)
		{
			ToastUtils2.show(mContext, "反馈内容不能为空");
			return;
		}

		AppUtils.hideKeyboard(mContext);
		// Shown before the thread starts. The finally block below dismisses it on every path,
		// including the early return when no category is chosen.
		LoadingDialogUtils.showLoadingDialog(mContext, false, "提交中...");
		
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					JSONObject jo = new JSONObject();
					jo.put("desc", content);
					if(classifyLayout.getTag() == null)
					{
						ToastUtils2.showMessage(mContext, "请选择反馈类型", handler);
						return;
					}
					// The tag holds a category id. It is converted through toString so that any
					// stored id type parses to an int.
					jo.put("feedback_classify", Integer.parseInt(classifyLayout.getTag().toString()));
					jo.put("city_id", cityId);
					ReturnEntity entity = executeReq("shijianke_submitFeedback_v2", jo, ReturnEntity.class);
					// On success the toast and finish run on the UI thread. On failure the
					// server's error text is shown and the form stays open for another attempt.
					if(entity.isSucc())
					{
						handler.runOnUi(new Runnable()
						{
							@Override
							public void run()
							{
								ToastUtils2.show(mContext, "已反馈，感谢您的意见和建议");
								finish();
							}
						});
					}
					else
					{
						ToastUtils2.showError(mContext, entity.getAppErrDesc(), handler);
					}
				}
				catch (Exception e)
				{
					ToastUtils2.showError(mContext, e.getMessage(), handler);
				}
				finally
				{
					LoadingDialogUtils.dismissLoadingOnMainThread(handler);
				}
			}
		}).start();
	}

	private void init()
	{
		// Reads the city before the views are set up, so cityId is ready for any submit.
		loadCityId();
		LineTop lineTop = (LineTop) findViewById(R.id.line_top);
		lineTop.setTopStyle("对话产品汪");
		lineTop.applyStyle();
		lineTop.setLOrRClick(new TopBarClickListener()
		{
			@Override
			public void leftClick()
			{
				AppUtils.hideKeyboard(mContext);
				finish();
			}

			@Override
			public void rightClick()
			{
			}
		});

		classifyText = (TextView) findViewById(R.id.classify_text);
		classifyLayout = (LinearLayout)findViewById(R.id.classify_list);

		// The label always starts as the generic "other" text, while the tag, when the list is
		// non-empty, takes the last category's id.
		classifyText.setText("其他问题");
		// default to the last feedback classify
		if(GlobalState.globalConfig != null)
		{
			List<FeedbackClassifyEntity> feedbackClassifyList = GlobalState.globalConfig.feedback_classify_list;
			if(feedbackClassifyList != null && !feedbackClassifyList.isEmpty())
			{
				// When globalConfig or its list is null or empty, the tag stays null and submit asks
				// for a type.
				classifyLayout.setTag(feedbackClassifyList.get(feedbackClassifyList.size() - 1).id);
			}
		}

		classifyLayout.setOnClickListener(this);
		classifyLayout.setVisibility(View.VISIBLE);

		copyGroupText = (TextView) findViewById(R.id.copy_group_text);
		copyGroupText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				new Confirm(mContext, "复制", "取消", "是否复制群号?")
				.setBtnOkClick(new Confirm.MyBtnOkClick()
				{
					@Override
					public void btnOkClickMet()
					{
						// The dialog's OK button copies the fixed group number and confirms with a
						// toast; cancelling does nothing.
						AppUtils.copyToClipboard(mContext, "123456789");
						ToastUtils2.showMessage(mContext, "复制成功", handler);
					}
				});
			}
		});
		submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setOnClickListener(this);
		contentEdit = (EditText) findViewById(R.id.other_reason_Edit);
	}

	public void loadCityId()
	{
		// Returns early with no context, leaving cityId at 0. An empty stored value also leaves 0,
		// and a non-numeric one makes parseInt throw.
		if (mContext == null)
			return;
		String temp = UserPrefs.getUserIndexCityId(mContext);
		if (temp.length() > 0)
		{
			cityId = Integer.parseInt(temp);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.submit_btn:
				submitFeedback();
				break;
			case R.id.classify_list:
				// Without a global config there is no category list, so tapping the row does
				// nothing.
				if(GlobalState.globalConfig == null)
				{
					break;
				}
				if(classifyDialog == null)
				{
					classifyDialog = new FeedBackDialog(mContext,new FeedbackCallback()
					{
                        @Override
                        public void onSelected(FeedbackClassifyEntity feedbackClassifyEntity)
                        {
							// A null selection is ignored, so the previous tag and label stay in
							// place.
							if(feedbackClassifyEntity == null)
							{
								return;
							}

                            classifyLayout.setTag(feedbackClassifyEntity.id);
                            classifyText.setText(feedbackClassifyEntity.name);
                        }
                    });
					// The list is handed over only when the dialog is first created, so later
					// changes to the global config are not reflected in it.
					classifyDialog.setData(GlobalState.globalConfig.feedback_classify_list);
				}

				classifyDialog.show();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_feedback_client);
		init();
	}

	@Override
	public void onDestroy()
	{
		// Adds nothing beyond the base class; no resources are held that need releasing.
		super.onDestroy();
	}

	@Override
	protected void refreshMet()
	{
		
	}

}
