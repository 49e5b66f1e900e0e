/*
 * Changes the bound phone number of the signed-in account in two steps. The code field's right
 * button checks the typed phone and calls sendSmsCode, which records sentPhoneNum and starts
 * countdownRunnable on the handler only after a successful reply. The complete button runs
 * commitUpdate, which checks the inputs again and sends the salted, hashed password with the phone
 * and SMS code on a worker thread. On success it saves the new account and returns to
 * MainAppActivityNew. countdown is shared by the timer and the resend guard, and onDestroy stops
 * the timer.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvonia.utillibrary.ToastUtil;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.bean.PhoneCodeEntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.PasswordHasher;
import com.altato.jiankeyoupin.PasswordEncoder;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.SmsOptType;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.WebPageUtil;
import com.altato.jiankeyoupin.utils.CommonUtil;
import com.altato.jiankeyoupin.utils.FlutterPrefs;
import com.altato.jiankeyoupin.utils.UserTypeUtil;
import com.altato.jiankeyoupin.utils.LoadingDialogUtil;
import com.altato.jiankeyoupin.OnTopClickListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CUpdatePhoneActivity extends BaseActivity implements
		View.OnClickListener {
	LineEditView phoneEdit;
	LineEditView passwordEdit;
	LineEditView codeEdit;
	/**
	 * Holds 60 while idle; any other value means a countdown is running, which is what the resend
	 * guard checks.
	 */
	int countdown = 60;
	/**
	 * Phone that last received a code; it stays null until a send succeeds, so commitUpdate
	 * rejects every submit before that.
	 */
	String sentPhoneNum;
	/**
	 * Sent as user_type "1" when true and "2" when false; onCreate sets it true for
	 * isEnterpriseUser, false for isRalvoNiaUser, and otherwise leaves it false.
	 */
	boolean isPersonalUser;

	@Override
	protected void refreshMet() {
	}

	/**
	 * Each run lowers countdown and reposts itself one second later. From 60 the first run shows
	 * "59秒后重试" and the sixtieth reaches 0. The next run resets to 60 and restores the label, which
	 * ends the loop.
	 */
	Runnable countdownRunnable = new Runnable() {
		public void run() {
			if (countdown < 1) {
				countdown = 60;
				codeEdit.setRightText("获取验证码");
			} else {
				countdown--;
				codeEdit.setRightText(countdown + "秒后重试");
				handler.postTaskDelayed(countdownRunnable, 1000);
			}

		}
	};

	/**
	 * Checks run in order and stop at the first failure with a toast, so a short password is
	 * reported before a bad phone.
	 */
	private void commitUpdate() {
		final String password = passwordEdit.getInputText();
		final String phone = phoneEdit.getInputText();
		final String code = codeEdit.getInputText();

		if (password.length() < 6) {
			ToastUtil.show(mContext, "密码必须大于5位");
			return;
		}

		if (!CommonUtil.isPhoneNumber(phone)) {
			ToastUtil.show(mContext, "请正确输入手机号码");
			return;
		}

		// A code is tied to the number it was sent to, so editing the phone after sending forces a
		// new code; with sentPhoneNum still null, equals is false here.
		if (!phone.equals(sentPhoneNum)) {
			ToastUtil.show(mContext, "请重新获取手机验证码");
			return;
		}

		if (code.length() != 6) {
			ToastUtil.show(mContext, "输入六位手机验证码");
			return;
		}

		new Thread(new Runnable() {

			@Override
			public void run() {

				try {

					showLoadDialog("请稍等...");

					// The stored salt is appended after the password, then hashed and encoded, so
					// the request carries only the derived value.
					String sign1 = password
							+ UserPrefs.getPasswordSalt(mContext);
					String sign2 = PasswordHasher.hash(sign1);
					sign2 = PasswordEncoder.encode(sign2);

					JSONObject pars = new JSONObject();
					pars.put("phone_num", phone);
					pars.put("password", sign2);
					pars.put("sms_authentication_code", code);
					ApiRequest requtil = new ApiRequest();
					Object re = requtil.execute(mContext,
							"shijianke_updatePhoneNum", pars, ReturnEntity.class,
							handler);

					// Closed before the null check so both the error and success paths dismiss it;
					// the catch closes it as well.
					closeLoadDialog();

					if (re == null) {// 返回错误
						ToastUtil.showOnHandler(mContext, requtil.getErrorMessage(), handler);
						return;
					}

					// The new phone becomes the saved account both in UserPrefs and in the Flutter
					// prefs under "flutter.userAccount".
					UserPrefs.saveUserAccount(mContext, phone);

					Map<String, Object> flutterMap = new HashMap<>();
					flutterMap.put("flutter.userAccount",phone);
					FlutterPrefs.save(mContext,flutterMap);

					ToastUtil.showOnHandler(mContext, "手机号码修改成功", handler);

					// Runs on the main thread; CLEAR_TOP drops any activities above an existing
					// MainAppActivityNew, including this one.
					post(new Runnable() {

						@Override
						public void run() {

							Intent it = new Intent(mContext,
									MainAppActivityNew.class);
							it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(it);
						}
					});

				} catch (Exception e) {
					closeLoadDialog();
					ToastUtil.showOnHandler(mContext, e.getMessage(), handler);
				}
			}
		}).start();
	}

	/**
	 * The dialog is shown on the caller's thread and dismissed through the handler in finally, so
	 * it closes on success, error reply, early return and exception alike.
	 */
	private void sendSmsCode(final String phone) {
		LoadingDialogUtil.showLoadingDialog(mContext, false, "发送验证码...");
		new Thread(new Runnable() {

			@Override
			public void run() {

				try {
					JSONObject pars = new JSONObject();
					pars.put("phone_num", phone);

					pars.put("opt_type", SmsOptType.UPDATE_PHONE_NUM.getCode());
					pars.put("user_type", isPersonalUser ? "1" : "2");
					ApiRequest requtil = new ApiRequest();
					Object re = requtil.execute(mContext,
							"shijianke_getSmsAuthenticationCode", pars,
							PhoneCodeEntity.class, handler);



					if (re == null) { // 返回错误
						ToastUtil.showOnHandler(mContext, requtil.getErrorMessage(),
								handler);
						return;
					}



					// Recorded only after a successful reply; starting the timer here makes the
					// resend guard ignore taps for about a minute.
					sentPhoneNum = phone;
					handler.postTask(countdownRunnable);

					ToastUtil.showOnHandler(mContext, "发送成功", handler);

					CommonUtil.hideKeyboard(mContext);

				} catch (Exception e) {

					ToastUtil.showOnHandler(mContext, e.getMessage(), handler);

				} finally {
					LoadingDialogUtil.dismissLoadingOnMainThread(handler);
				}

			}
		}).start();

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.completeBtn:

				commitUpdate();

				break;

			case R.id.sendCode: {
				// This tap opens a web page; sending a code is wired to the code field's right
				// button in onCreate.
				WebPageUtil.openPage(mContext, "/m/toNoGetCodePage.html");
			}
			break;
		}

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_phone);

		if (UserTypeUtil.isEnterpriseUser(mContext)) {
			isPersonalUser = true;
		} else if (UserTypeUtil.isRalvoNiaUser(mContext)) {
			isPersonalUser = false;
		}

		final LineTop top = (LineTop) findViewById(R.id.line_top);
		top.setTopStyle("更换绑定账号");
		top.setLOrRClick(new OnTopClickListener() {

			@Override
			public void rightClick() {

			}

			@Override
			public void leftClick() {

				CommonUtil.hideKeyboard(mContext);
				finish();
			}
		});

		findViewById(R.id.sendCode).setOnClickListener(this);

		phoneEdit = (LineEditView) findViewById(R.id.telfield);
		((TextView) findViewById(R.id.completeBtn)).setOnClickListener(this);
		passwordEdit = (LineEditView) findViewById(R.id.passwordfield);
		phoneEdit = (LineEditView) findViewById(R.id.telfield);
		codeEdit = (LineEditView) findViewById(R.id.codefield);
		codeEdit.setOnRightClickListener(new LineEditView.OnRightClickListener() {

			@Override
			public void onRightClick() {
				final String phone = phoneEdit.getInputText().toString();
				if (!CommonUtil.isPhoneNumber(phone)) {
					ToastUtil.show(mContext, "请正确输入手机号码");
					return;
				}
				// countdown differs from 60 while the timer runs, so taps are ignored until it
				// resets.
				if (countdown != 60)
					return;
				sendSmsCode(phone);
			}
		});

	}

	@Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending reposts so the timer stops updating codeEdit once the activity is
        // destroyed.
        handler.removeCallbacks(countdownRunnable);
    }
}
