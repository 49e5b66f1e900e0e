/*
 * Shows an H5 page in a WebView: it first checks the login session with the server, then adds
 * token, account type and city parameters to the URL before loading it. A WebViewClient sends
 * Alipay H5 pay links, mail/geo/tel and other non-http schemes, job links and the ID-check link to
 * native screens, and loads other pages in place, with request headers when the URL contains the
 * host domain. Pages call native code through the JKAPP JavaScript bridge, whose methods other
 * than getAppVersion act only while currentPageUrl contains the host domain. Image upload runs
 * gallery pick, an optional crop, upload, then a JavaScript callback, sharing callbackJsName and
 * the crop sizes between those steps.
 */
package com.altato.jiankeyoupin.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.ApiRequests;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.PageType;
import com.alipay.sdk.util.H5PayResultModel;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.PhotoSourceType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.ServerEnv;
import com.altato.jiankeyoupin.ServerUrls;
import com.altato.jiankeyoupin.ShareActionType;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.VasType;
import com.altato.jiankeyoupin.bean.BaseEntity;
import com.altato.jiankeyoupin.bean.ShareInfo;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.dialog.DealDialog;
import com.altato.jiankeyoupin.dialog.ShareDialog;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.TaskRunner;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.xinyun.platform.stackclient.bean.UploadImgBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用于加载h5界面的页面
 */

@SuppressLint("SetJavaScriptEnabled")
public class UWebActivity extends BaseActivity {

	/**
	 * Starting URL from the intent; appendUserParams later appends query parameters to it in
	 * place, and that result is what gets loaded.
	 */
	String url = "";
	//分享初地址
	String shareUrl="";
	/**
	 * Latest page title, from onReceivedTitle or after a back navigation; the generic share text
	 * is built from it.
	 */
	String pageTitle="";

	LineTop topBar;
	LineLoading loadingView;

	WebView webView;
	/**
	 * Name of the page's JavaScript function that receives the uploaded image URL; when empty,
	 * uploadPickedImage calls SetZhongBaoPhotoUrl instead.
	 */
	String callbackJsName;
	boolean fromServiceEdit;
	/**
	 * When true, the top bar shows the share icon and a right click builds share info from
	 * pageTitle and shareUrl; back navigation clears it when no page-supplied share info remains.
	 */
	boolean isShared=false;
	/**
	 * Set once in onCreate for task list or base URLs; it fixes the title text and enables
	 * task-path tracking in updateTaskFlag.
	 */
	boolean isTaskPage=false;
	/**
	 * Recomputed by updateTaskFlag, and only while isTaskPage is set; true when the current URL is
	 * under a task path.
	 */
	boolean isTaskWapPage=false;
//	是否从支付宝支付打开
	boolean fromPayAlipay;
	
	/**
	 * Both default to -1 when the extras are absent; only a status above 1 adds the edit label.
	 */
	int serviceClassifyId, serviceInfoStatus;
	
	/**
	 * Share info supplied by the page through SetShareInfo; it is cleared on each in-page
	 * navigation and on back, so the generic share is used afterwards.
	 */
	ShareInfo shareInfo;

	/**
	 * Built from the intent's int code (default 0); it picks the right-side label and what a right
	 * click opens when nothing is shared.
	 */
	PageType webViewType;
	boolean fromNotice=false;

	/**
	 * Crop destination, created on the first crop and reused for later ones; request 79 reads the
	 * result from here.
	 */
	Uri cropOutputUri;
	/**
	 * A zero in either size turns cropping off, so the picked image is uploaded as it is.
	 */
	int cropSizeX, cropSizeY;
	/**
	 * Bitmap held between loading and upload; it is recycled after the upload or in onDestroy,
	 * whichever runs first.
	 */
	Bitmap cropBitmap;

	private String uploadedImageUrl;

	private boolean fromAdActivity;//是否从广告页进入

	/**
	 * Volatile because onPageStarted writes it on the UI thread while bridge methods read it on
	 * the WebView's JavaScript thread.
	 */
	private volatile String currentPageUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setEnableGesture(false);

		// Keeps the keyboard hidden on entry and resizes the window so page inputs stay visible
		// when it opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
				| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		setContentView(R.layout.activity_u_web);

		//是否从广告页进入
		fromAdActivity=getIntent().getBooleanExtra("from_ad_activity",false);

		int _webViewType = getIntent().getIntExtra("WebViewRightClickTypeEnumCode", 0);
		webViewType = PageType.valueOf(_webViewType);
		
		fromPayAlipay=getIntent().getBooleanExtra("isFromPayOnLineAlipay", false);
		
		webView = findViewById(R.id.webView1);

		loadingView = findViewById(R.id.loading);
		loadingView.setShowLoadding();
		// Tapping the loading view after an error retries the login check, with a 500 ms delay
		// first.
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				checkLoginThenLoad(true);
			}
		});

		fromServiceEdit = getIntent().getBooleanExtra("isFromServiceEdit", false);
		// 服务团队-编辑-发布服务信息页
		serviceClassifyId = getIntent().getIntExtra("service_classify_id", -1);
		serviceInfoStatus = getIntent().getIntExtra("service_info_status", -1);
		
		isShared = getIntent().getBooleanExtra("isShared", false);

		url = getIntent().getStringExtra("url");

		fromNotice = getIntent().getBooleanExtra("IsFromNotice", false);
		// For notice launches, open_url from the ImContent JSON replaces the url extra and the
		// click is logged by message_id.
		if (fromNotice) {
			String imContent = getIntent().getStringExtra("ImContent");
			if (StringUtils.isNotEmpty(imContent)) {
				JSONObject jo = JsonUtil.parseObject(imContent);
				url = JsonUtil.getString("open_url", jo);
				int messageId = JsonUtil.getInt("message_id", jo);
				logNoticeClick(messageId);
			}
		}

		// Fallback page when no URL came in, so later contains() and loadUrl calls never see null.
		if (AppUtils.isBlank(url))
			url = "http://m.x.example/";

		shareUrl=url;

		if (!shareUrl.contains("?") ) {
			shareUrl += "?is_share="+1;
		} else {
			shareUrl += "&is_share="+1;
		}

		// Task list or base-URL pages always show the share icon and use the fixed task title.
		if (url.contains("/wap/toTaskListPage")||url.contains(ServerUrls.getBaseUrl())) {
			isTaskPage=true;
			isShared=true;
		}

		// The page loads only at the end of this check, via appendUserParams and then initView.
		checkLoginThenLoad(false);

	}

	@Override
	protected void refreshMet() {

	}

//	检查登录
	private void checkLoginThenLoad(final boolean delay) {
		// When isNotLogin is set there is no session to verify, so the parameters are appended and
		// the page loads at once.
		if (isNotLogin) {
			appendUserParams();
			return;
		}
//		检查是否失效
		executeReq(new AsyncTaskCallback() {
			@Override
			public void doInBackground() throws Exception {
				// Used only for the retry from the loading view, giving it a short pause before
				// the request.
				if (delay)
					Thread.sleep(500);
				// Runs on the worker thread; on failure the loading view shows the server's
				// message with retry, and the page is never loaded.
				BaseEntity resultObj = ApiRequest.request(mContext, handler, "shijianke_checkUserLogin", new JSONObject(), BaseEntity.class);
				if (!resultObj.isSucc()) {
					loadingView.setError(handler, resultObj.getAppErrDesc(), true);
					return;
				}
				// appendUserParams ends in initView, which touches views, so it is posted back to
				// the UI thread.
				post(new Runnable() {
					@Override
					public void run() {
						appendUserParams();
					}
				});
			}

			@Override
			public void onPreExecute() throws Exception {
			}

			@Override
			public void onPostExecute() throws Exception {
			}

			@Override
			public void onError(String message) throws Exception {
			}
		});
	}
//	loadurl前添加参数
	private void appendUserParams() {
		// An empty URL stops here, so initView never runs and nothing is shown.
		if (StringUtils.isEmpty(url))
			return;
		String userToken = UserPrefs.getClientToken(mContext);
//		拼接token
		if (AppUtils.isNotBlank(userToken)) {
			// In the RalvoNia environment, only URLs containing x.example/ get the real token;
			// others still get app_user_token with an empty value.
			ServerEnv serverEnv = RouteUtils.getServerEnv();
			if (ServerEnv.RalvoNia == serverEnv) {
				if (!url.contains("x.example/"))
					userToken = "";
			}

			if (!url.contains("?"))//判断地址是否含参
				url += "?app_user_token="+userToken;
			else
				url += "&app_user_token=" + userToken;

			if (isUserLogin) {
				url += "&account_type=" + 2;
			} else if (isEntLogin) {
				url += "&account_type=" + 1;
			}

			url += "&is_from_app="+1+"&client=android";
		}
//	拼接城市代号
		String cityId = UserPrefs.getUserIndexCityId(mContext);
		if (StringUtils.isNotEmpty(cityId)) {
			if (!url.contains("?"))
				url += "?city_id="+cityId;
			else
				url += "&city_id="+cityId;
		}
		// WebView setup and the first load happen here, only after every parameter has been added.
		initView();
	}

	private void logNoticeClick(final int messageId) {
		// Ids below 1 are ignored, so no log request is sent for them.
		if (messageId < 1)
			return;

		executeReq(new AsyncTaskCallback() {

			@Override
			public void doInBackground() throws Exception {
				JSONObject jo = new JSONObject();
				jo.put("message_id", messageId);

				// The result is not checked, so a failed log does not affect the page.
				executeReq("shijianke_noticeBoardPushLogClickRecord",jo,BaseEntity.class);
			}

			@Override
			public void onPreExecute() throws Exception {

			}

			@Override
			public void onPostExecute() throws Exception {

			}

			@Override
			public void onError(String message) throws Exception {

			}
		});

	}

	/**
	 * 通过url打开职位详情
	 * @param url
	 */
	private void openJobDetailByUrl(String url){
		String job_uuid = "";
		if (url.contains("x.example/job/")) {
			job_uuid = url.substring(url.indexOf("x.example/job/") + 14);// 上面已判断包含
		} else if (url.contains("works.example/job/")){
			job_uuid = url.substring(url.indexOf("works.example/job/") + 18);
		} else {
			return;
		}
		job_uuid = job_uuid.lastIndexOf(".") >= 0 ? job_uuid.substring(0, job_uuid.lastIndexOf(".")) : job_uuid;
		// 拿到uuid，打开详情页
		Intent intent = new Intent(mContext, PJobDetailActivity.class);
		intent.putExtra("job_uuid", job_uuid);
		startActivity(intent);
	}

	private void pickImageFromGallery() {

		// Once storage permission is granted, opens the gallery picker with request code 1, which
		// onActivityResult handles; a denial does nothing.
		performCodeWithPermission("为了不影响您的正常使用，请您去设置中开启 允许程序读取相册权限 权限", new PermissionCallback() {

					@Override
					public void hasPermission() {

						Intent intent = new Intent(Intent.ACTION_PICK, null);
						intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
						startActivityForResult(intent, 1);
					}

					@Override
					public void onPermissionDenied()
					{


					}
				}, Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);

	}

	private void saveRemoteImage(final String url) {
		performCodeWithPermission("为了不影响您的正常使用，请您去设置中开启 允许程序读取相册权限 权限", new PermissionCallback() {

					@Override
					public void hasPermission() {

						showLoadDialog("保存中");
						TaskRunner.startTask(mContext, new ThreadTask() {

							@Override
							public void runTask() throws InterruptedException {
								// Runs on a worker thread; the image is loaded within 480x800 in
								// RGB_565, and null means the load failed.
								Bitmap bmp = BitmapUtils.loadBitmap(url, 480, 800, Bitmap.Config.RGB_565);
								if (bmp == null) {
									closeLoadDialog();
									ToastUtils2.showShortAsync(mContext, "保存失败", handler);
									return;
								}
								// The dialog closes before the toast, and toasts go through
								// handler because this runs off the UI thread.
								boolean res = BitmapUtils.saveJpegToGallery(mContext, bmp, handler);
								closeLoadDialog();

								// 记得释放图片，以免内存过大
								bmp.recycle();

								if (res)
									ToastUtils2.showShortAsync(mContext, "保存成功", handler);
								else
									ToastUtils2.showShortAsync(mContext, "保存失败", handler);
							}

						});
					}

					@Override
					public void onPermissionDenied()
					{


					}
				},
				Manifest.permission.WRITE_EXTERNAL_STORAGE);

	}

	/**
	 * Registered under the name JKAPP in initView. Its methods run on the WebView's JavaScript
	 * thread, so view changes are posted to the UI thread.
	 */
	public class JKAPPClass {

//		选择图片后回调的js方法名
		@JavascriptInterface
		public void DelegationAppUpPhoto(String pCallbackJsName) {
			if (!isTrustedPage())
				return;
			// Zero crop sizes make the picked image upload without a crop step.
			cropSizeX = 0;
			cropSizeY = 0;
			callbackJsName = pCallbackJsName;
			pickImageFromGallery();
		}

//		获取应用版本好识别小版本
		@JavascriptInterface
		public int getAppVersion() {
			// Has no page check, so any loaded page can read the app's version code.
			int res = RouteUtils.getAppVersionCode(mContext);
			return res;
		}

		@JavascriptInterface
		public boolean OpenJobDetail(String jobUUID) {
			if (!isTrustedPage())
				return false;
			if (StringUtils.isEmpty(jobUUID))
				return false;
			Intent mIntent = new Intent(mContext, PJobDetailActivity.class);
			mIntent.putExtra("job_uuid", jobUUID);
			startActivity(mIntent);
			return true;
		}

		@JavascriptInterface
		public void triggerAppMethod(final String flg, String val) {
			// flg is an integer code for ShareActionType and val is JSON holding a "param" object.
			// Any exception, such as a non-numeric flg or a missing param, is caught and only
			// logged.
			if (!isTrustedPage())
				return;
			try {
				if (StringUtils.isEmpty(flg))
					return;
				AppUtils.logError(String.format("flg:%s,val:%s", flg, val));
				JSONObject jsonObject = JsonUtil.parseObject(val);
				final ShareActionType actionType = ShareActionType.valueOf(Integer.valueOf(Integer.parseInt(flg)));
				switch (actionType) {
				case ShowShareInfo:
					handleShareInfo(actionType, jsonObject.getJSONObject("param"));
					break;
				// Stores the info for the top-bar share and switches on the share icon through a
				// posted UI update.
				case SetShareInfo:
					handleShareInfo(actionType, jsonObject.getJSONObject("param"));
					isShared = true;
					post(new Runnable() {
						@Override
						public void run() {
							topBar.setTopRightStyle(R.drawable.u_share);
						}
					});

					break;
				case TeamYaoYueSucc:
					// Marks the team order detail screen for refresh and then runs the registered
					// activity callback.
					setPageRefresh(TeamOrderDetailActivity.class);
					callActivityInterface();
					break;

				case PersonalYaoYueSucc:
					callActivityInterface();
					break;

				case OpenPlayVideo:
					String videoUrl = JsonUtil.getString("video_url", jsonObject.getJSONObject("param"));
					AppUtils.playVideo(mContext, videoUrl);
					break;

				case pushAgain:
					// The callback for the pay screen is registered before this page closes, so a
					// later payment refreshes the promotion screen.
					setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
						@Override
						public void callback(Object result) {
							setPageRefresh(PaidPromotionActivity.class);
						}
					}, true);
					// 到增值服务页，需关闭本页
					Intent intent = new Intent(mContext, JobVaServiceActivity.class);
					int intentJobVasType = VasType.PushVas.getCode();
					intent.putExtra("jobVasType", intentJobVasType);
					int jobId = JsonUtil.getInt("job_id", jsonObject.getJSONObject("param"));
					intent.putExtra("job_id", jobId);
					startActivity(intent);
					finish();
					break;

				case ImgBrowse:
					// Joins the image list into one comma-separated string. Example: ["a","b"]
					// builds "a,b," and the trailing comma is cut to give "a,b".
					JSONArray imgs = jsonObject.getJSONObject("param").getJSONArray("img_list");
					String imgsStr = "";
					for (int i = 0; i < imgs.length(); ++i) {
						imgsStr += imgs.get(i).toString() + ",";
					}
					// 去掉最后一个 ,
					if (imgsStr.length() > 0) {
						imgsStr = imgsStr.substring(0, imgsStr.length() - 1);
					}
					AppUtils.openImageViewer(mContext, imgsStr);
					break;

				case PostPersonalServiceOrder:
					// Finishing the requirements screen also closes this page through the
					// registered callback.
					setActivityInterface(DescribePersonalRequirementsActivity.class, new ResultCallback2() {
						@Override
						public void callback(Object result) {
							finish();
						}
					}, true);

					Intent intent1 = new Intent(mContext, DescribePersonalRequirementsActivity.class);
					int serviceType = JsonUtil.getInt("service_type", jsonObject.getJSONObject("param"));
					intent1.putExtra("serviceType", serviceType);
					long stuAccountId = JsonUtil.getLong("stu_account_id", jsonObject.getJSONObject("param"));
					intent1.putExtra("stu_account_id", stuAccountId);
					startActivity(intent1);
					break;

				case PayPersonalServiceCallFee:
					// After payment, the personal manage screen is marked for refresh and this
					// page reloads; pay_money is passed as the salary extra.
					setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
						@Override
						public void callback(Object result) {
							setPageRefresh(PersonalManageActivity.class);
							webView.reload();
						}
					}, true);

					Intent intent3 = new Intent(mContext, PayOnlineActivity.class);
					int salary = JsonUtil.getInt("pay_money", jsonObject.getJSONObject("param"));
					intent3.putExtra("salary", salary);
					int service_personal_job_apply_id = JsonUtil.getInt("service_personal_job_apply_id", jsonObject.getJSONObject("param"));
					intent3.putExtra("service_personal_job_apply_id", service_personal_job_apply_id);
					
					int paybusinessenum_1 = PayType.PayGetPhone.getCode();
					intent3.putExtra("PayBusinessEnum", paybusinessenum_1);

					startActivity(intent3);
					break;
				// 发布团队服务需求
				case PostTeamServiceOrder:
					// Callbacks for both screens are registered, so finishing either one also
					// closes this page.
					setActivityInterface(DescribeTeamRequirementsActivity.class, new ResultCallback2() {
						@Override
						public void callback(Object result) {
							finish();
						}
					}, true);
					setActivityInterface(EntTeamNeedsActivity.class, new ResultCallback2() {
						@Override
						public void callback(Object result) {
							finish();
						}
					}, true);

					Intent intent4 = new Intent(mContext, DescribeTeamRequirementsActivity.class);
					int serviceType2 = JsonUtil.getInt("service_classify_id", jsonObject.getJSONObject("param"));
					intent4.putExtra("TeamServiceType", serviceType2);
					long service_apply_id = JsonUtil.getLong("service_apply_id", jsonObject.getJSONObject("param"));
					intent4.putExtra("service_apply_id", service_apply_id);
					String serviceClassifyName = JsonUtil.getString("service_classify_name", jsonObject.getJSONObject("param"));
					intent4.putExtra("service_classify_name", serviceClassifyName);
					startActivity(intent4);
					break;
				// 发布团队需求成功
				case PostTeamServiceSucc:
					// The caller is notified and the profile fragment marked for refresh before
					// this page closes.
					callActivityInterface();
					setPageRefresh(EntMeFragment.class);
					ToastUtils2.showLongAsync(mContext, "提交成功", handler);
					finish();
					break;

				case UploadAndClippingImage:
					// Non-zero sizes from the page make onActivityResult send the picked image
					// through cropImage before upload.
					callbackJsName = JsonUtil.getString("pCallbackJsName", jsonObject.getJSONObject("param"));
					cropSizeX = JsonUtil.getInt("cutSizeX", jsonObject.getJSONObject("param"));
					cropSizeY = JsonUtil.getInt("cutSizeY", jsonObject.getJSONObject("param"));
					AppUtils.logError("cutSizeX:" + cropSizeX);
					AppUtils.logError("cutSizeY:" + cropSizeY);

					pickImageFromGallery();

					break;

				}
			} catch (Exception ex) {
				AppUtils.logError(ex.getMessage());
			}
		}

//		分享js回调
		@JavascriptInterface
		public void appShare(String share_img_url, String share_title, String share_url, String share_content) {
			if (!isTrustedPage())
				return;
			// All four values are required; if any is empty, a message is shown and nothing is
			// shared.
			if (StringUtils.isEmpty(share_img_url) || StringUtils.isEmpty(share_title) || StringUtils.isEmpty(share_url) || StringUtils.isEmpty(share_content)) {
				showMsg("分享失败，参数不正确");
				return;
			}

			ShareInfo shareInfo = new ShareInfo();
			shareInfo.share_title = share_title;
			shareInfo.share_content = share_content;
			shareInfo.share_img_url = share_img_url;
			shareInfo.share_url = share_url;

			ShareDialog dialog = new ShareDialog(mContext, handler, false);
			dialog.setShareInfo(shareInfo);
			dialog.show();
		}

//		实名认证
		@JavascriptInterface
		public void OpenUsercertification() {
			if (!isTrustedPage())
				return;
			// When authentication finishes, the page's goLastPage function is called through a
			// javascript: URL.
			setActivityInterface(UserAuthenticationActivity.class, new ResultCallback2() {
				@Override
				public void callback(Object obj) {
					String script = String.format("javascript:%s()", "goLastPage");
					AppUtils.logError("认证：" + script);
					webView.loadUrl(script);
				}
			}, true);

			Intent mIntent = new Intent(mContext, UserAuthenticationActivity.class);
			startActivity(mIntent);
		}

		@JavascriptInterface
		public void WebViewPaySucc() {
			if (!isTrustedPage())
				return;
			// Notifies the registered activity callback first, then closes the page.
			callActivityInterface();
			finish();
		}

		@JavascriptInterface
		public void GetZhongBaoPhotoUrl() {
			if (!isTrustedPage())
				return;
			cropSizeX = 0;
			cropSizeY = 0;
			// A null callback name sends the upload result to SetZhongBaoPhotoUrl.
			callbackJsName = null;
			pickImageFromGallery();
		}

	}
	
	private boolean isTrustedPage() {
		// Reads the volatile field once, so the null check and the match use the same value. A
		// plain substring match on the host domain decides the result, and null gives false.
		String pageUrl = currentPageUrl;
		return pageUrl != null && pageUrl.contains(RouteUtils.getHostDomain());
	}

	private void handleShareInfo(ShareActionType actionType, JSONObject paramObj) {
		ShareInfo shareInfo = new ShareInfo();
		shareInfo.share_title = JsonUtil.getString("share_title", paramObj);
		shareInfo.share_content = JsonUtil.getString("share_content", paramObj);
		shareInfo.share_img_url = JsonUtil.getString("share_img_url", paramObj);
		shareInfo.share_url = JsonUtil.getString("share_url", paramObj);

		// SetShareInfo stores the info for the top bar, ShowShareInfo opens the dialog at once,
		// and any other action builds the object and discards it.
		if (ShareActionType.SetShareInfo == actionType)
			this.shareInfo = shareInfo;
		else if (ShareActionType.ShowShareInfo == actionType) {
			ShareDialog dialog = new ShareDialog(mContext, handler, false);
			dialog.setShareInfo(shareInfo);
			dialog.show();
		}
	}
	
	private class BrowserDownloadListener implements DownloadListener	{

	    @Override
	    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
			// 系统浏览器
			try {
		        Uri uri = Uri.parse(url);
		        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		        // Aims at the stock browser activity; if it does not resolve, the component is
		        // cleared so any app handling VIEW can open the link. Any exception is only
		        // printed.
		        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
		        if (intent.resolveActivity(getPackageManager()) == null)
		        	intent.setComponent(null);

		        startActivity(intent);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
	    }
    
	}

	private void updateTaskFlag(String url){
		// Does nothing unless this is a task page and the URL is non-empty; paths containing
		// /wap/task/ or /m/task/ count as task pages.
		if(isTaskPage&&!StringUtils.isEmpty(url)){
			if(url.contains("/wap/task/")||url.contains("/m/task/")){
				isTaskWapPage=true;
			}else{
				isTaskWapPage=false;
			}
		}
	}

	@SuppressLint({ "NewApi", "JavascriptInterface" })
	private void initView() {

		topBar = findViewById(R.id.title);
		// In the service-edit branch, the top style is left as it is and only the right label may
		// change.
		if (fromServiceEdit) {							// 由“服务团队-编辑”进入
			if (serviceInfoStatus > 1)
				topBar.setRtxt("编辑");
			
		} else if (isShared) {
			topBar.setTopStyle(R.drawable.u_go_back, R.drawable.u_share, "");
			topBar.setRightPadding(mContext, 12);
		} else {
			topBar.setTopStyle(R.drawable.u_go_back, 0, "");
		}

		// These page types replace any right-side text set above.
		switch (webViewType) {
			case tuiguang:
				topBar.setRtxt("我的推广需求");
				break;
			case NoticeManagement:
				topBar.setRtxt("通告管理");
				break;
		}

		topBar.setLOrRClick(new TopBarClickListener() {

			@Override
			public void rightClick() {
				// 服务团队-编辑
				if (fromServiceEdit) {
					RouteUtils.openRoute(mContext, "/m/serviceTeam/toPostServiceInfoPage", "classifyId=" + serviceClassifyId);
					return;
				}

				if (shareInfo != null) 
				{
					ShareDialog dialog = new ShareDialog(mContext, handler, false);
					dialog.setShareInfo(shareInfo);
					dialog.show();
				} 
				else if(isShared)
				{

					String shareTitle=pageTitle;
					String shareUrl1=shareUrl;
					// On task pages outside a task path, the stored task index URL is shared under
					// the fixed task title.
					if(isTaskPage&&!isTaskWapPage){
						shareUrl1= UserPrefs.getZhaiTaskWapIndexUrl(mContext);
						shareTitle="宅任务";
					}


					ShareInfo shareInfo = new ShareInfo();
					shareInfo.share_title = shareTitle;
					shareInfo.share_content = "我正在看【" + pageTitle + "】，分享给你，一起看吧";
					shareInfo.share_img_url = UserPrefs.getShareUrl(mContext);
					shareInfo.share_url = shareUrl1;

					ShareDialog dialog = new ShareDialog(mContext, handler, false);
					dialog.setShareInfo(shareInfo);
					dialog.show();

				}
				else 
				{
					switch (webViewType) {
						case tuiguang:
							startActivity(new Intent(mContext, ManagementTuiGuangActivity.class));

							break;

						case NoticeManagement:
							// Without global config or its URL list the click does nothing.
							if (GlobalState.globalConfig == null || GlobalState.globalConfig.wap_url_list == null) {
								return;
							}
							AppUtils.openWebPage(mContext, GlobalState.globalConfig.wap_url_list.query_service_personal_job_list_url);
							break;

					}
				}
			}

			@Override
			public void leftClick() {

				finish();
			}
		});

		
		String userAgent = webView.getSettings().getUserAgentString();
		// The contains check adds the marker and version only once, even when initView runs again
		// after a retry.
		if (StringUtils.isNotEmpty(userAgent) && !userAgent.contains("Android_RalvoNia"))
        {
            userAgent += " Android_RalvoNia YouPin_" + RouteUtils.getAppVersionCode(mContext);
        }

		if (StringUtils.isNotEmpty(userAgent))
        {
            webView.getSettings().setUserAgentString(userAgent);
        }
		
		WebSettings webSettings = webView.getSettings();
		String cacheDirPath = mContext.getDir("cache", 0).getPath();
		webSettings.setDatabaseEnabled(true);
		String databasePath = getApplicationContext().getDir("database", 0).getPath();
		webSettings.setGeolocationEnabled(true);
		webSettings.setGeolocationDatabasePath(databasePath);
		webSettings.setDomStorageEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// JavaScript must be on for the JKAPP bridge and the javascript: callbacks that upload and
		// authentication use.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSaveFormData(false);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebChromeClient(chromeClient);
		// Sets the task flag for the starting URL, since shouldOverrideUrlLoading only sees later
		// navigations.
		updateTaskFlag(url);
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
				// 证书校验失败时不继续加载
				handler.cancel();
			}

			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

				// Empty URLs are consumed without loading anything.
				if(StringUtils.isEmpty(url)){
					return true;
				}

				updateTaskFlag(url);
				
				// While is_need_agreement is true (its default), every link loads in this WebView,
				// skipping the pay, scheme and job handling below.
				if(UserPrefs.getPreferenceBoolean(UWebActivity.this,"is_need_agreement",true)){
					if (url.contains(RouteUtils.getHostDomain())) {
						view.loadUrl(url,UserPrefs.getRequestHeaders());
					}
					else
						view.loadUrl(url);
					return true;
				}

				// The Alipay SDK pulls order info out of H5 pay URLs; when it finds some, payment
				// runs natively on a new thread and the original URL is not loaded.
				final PayTask payTask = new PayTask(UWebActivity.this);
				final String payUrl = payTask.fetchOrderInfoFromH5PayUrl(url);
				if (!TextUtils.isEmpty(payUrl) ) {
					new Thread(new Runnable() {
						@Override
						public void run() {
							final H5PayResultModel result = payTask.h5Pay(payUrl, true);
							
							AppUtils.logError("paytask:::::" + payUrl);
							AppUtils.logError("result.getReturnUrl()"+result.getReturnUrl());
							AppUtils.logError("result.getResultCode()"+result.getResultCode());
							
							// The return URL is loaded on the UI thread, with request headers when
							// it is on the host domain.
							if (!TextUtils.isEmpty(result.getReturnUrl() )) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (result.getReturnUrl() != null && result.getReturnUrl().contains(RouteUtils.getHostDomain()) ) {
											view.loadUrl(result.getReturnUrl(),UserPrefs.getRequestHeaders());
										} else {
											view.loadUrl(result.getReturnUrl());
										}
									}
								});
							}
							
							// Only result code "9000" is treated as success, and only then is the
							// activity callback run.
							if ("9000".equals(result.getResultCode())) {//支付成功
								callActivityInterface();
							}
							
							// When opened from the Alipay pay flow, the page closes after any pay
							// attempt, successful or not.
							if (UWebActivity.this.fromPayAlipay) {//从支付宝支付打开，
								UWebActivity.this.finish();
							}
						}
					}).start();
					return true;
				}

				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);

					return true;
				}
				// Opens native authentication with request code 46 instead of loading the page.
				if (url.endsWith("IDCardAuth")) {
					Intent mIntent = new Intent(mContext, UserAuthenticationActivity.class);
					startActivityForResult(mIntent, 46);
					return true;
				}

				if (url.contains("x.example/job/")||url.contains("works.example/job/")) {
					openJobDetailByUrl(url);
					return  true;
				}

				// Other non-http schemes go to an external app; launch failures are printed and
				// the URL is still consumed.
				if (!url.toLowerCase().startsWith("http")) {
					Intent intent;
					try {
						Uri uri = Uri.parse(url);
						intent = new Intent(Intent.ACTION_VIEW, uri);

						startActivity(intent);

					} catch (Exception ex) {
						ex.printStackTrace();
					}
					return true;
				}

				// 打开新页面时清空上一页的分享信息
				shareInfo=null;
				// The new link, as it stands, becomes the shared URL; no is_share flag is added
				// here.
				shareUrl=url;
				if (url.contains(RouteUtils.getHostDomain())) {
					view.loadUrl(url, UserPrefs.getRequestHeaders());
				}
				else
					view.loadUrl(url);

				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Recorded before the load goes on, so bridge calls from the new page are checked
				// against its own URL.
				currentPageUrl = url;
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
			}

		});
		webView.setDownloadListener(new BrowserDownloadListener());

		AppUtils.logError(url);
		webView.setSaveEnabled(false);
		webView.addJavascriptInterface(new JKAPPClass(), "JKAPP");
		// Set before the first load so bridge calls pass the host check even before onPageStarted
		// fires.
		currentPageUrl = url;
		if (url.contains(RouteUtils.getHostDomain())) {
			webView.loadUrl(url, UserPrefs.getRequestHeaders());
		}
		else
			webView.loadUrl(url);

		// Long presses on the WebView now reach onCreateContextMenu.
		registerForContextMenu(webView);
	}

	/**
	 * Offers a single save option; choosing it starts saveRemoteImage with the image URL.
	 */
	public void showSaveImageDialog(final String url) {

		List<PhotoSourceType> items = new ArrayList<PhotoSourceType>();
		items.add(PhotoSourceType.saveImg);

		DealDialog dialog = new DealDialog(mContext, items, 0, 0, 250, Gravity.CENTER);
		dialog.setOnDialogClickLisner(new DealDialog.DialogClickLisner() {
			@Override
			public void OnDialogClickLisner(PhotoSourceType dialogEnum) {
				switch (dialogEnum) {
				case saveImg:
					saveRemoteImage(url);
					break;
				}
			}
		});
		dialog.show();

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		if (v instanceof WebView) {
			WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();
			if (hitTestResult != null) {
				int type = hitTestResult.getType();
				switch (type) {
				// Plain images and linked images both put the image URL in getExtra, which is
				// passed on for saving.
				case WebView.HitTestResult.IMAGE_TYPE:
				case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
					showSaveImageDialog(hitTestResult.getExtra());
					break;
				}
			}
		}
	}

	@Override
	public void onDestroy()
	{
		AppUtils.logError("自己被销毁...");
		if (webView != null)
		{
			// Loading a blank page stops the current page's scripts and media before the activity
			// goes away.
			webView.loadUrl("about:blank");
		}


		// Frees a loaded image whose upload never finished.
		if (cropBitmap != null && !cropBitmap.isRecycled())
		{
			cropBitmap.recycle();
			cropBitmap = null;
		}

		// 从广告页进入且首页不存在时，回到首页
		if (!isMainAppActivityNewExist()&&fromAdActivity) {
			// Clearing the top brings back an existing main screen instead of stacking a new one;
			// the transition is turned off.
			Intent intent = new Intent(mContext, MainAppActivityNew.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(0, 0);
		}

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView history, and only closes the activity when there is none
		// left.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			shareInfo = null;
			webView.goBack();
			// 返回上一页后刷新标题和分享状态
			handler.runDelayed(new Runnable() {
				@Override
				public void run() {
					// After 500 ms, when the previous page is showing, the title, task flag and
					// share icon are refreshed to match it.
					if (AppUtils.isNotBlank(webView.getTitle())) {
						if (isTaskPage) {
							topBar.setTopStyle("宅任务");
							pageTitle = webView.getTitle();
						} else {
							topBar.setTopStyle(webView.getTitle());
							pageTitle = webView.getTitle();
						}
					}
					AppUtils.logError(webView.getUrl());
					updateTaskFlag(webView.getUrl());
					if (shareInfo == null) {
						isShared = false;
						topBar.setTopRightStyle(0);
					}
				}
			}, 500L);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}



	/**
	 * Loads the image within 720x1280 on the calling thread. A worker thread then compresses it to
	 * JPEG, uploads it with request headers, recycles the bitmap and passes the image URL to the
	 * page's callback; a null URI does nothing.
	 */
	public void uploadPickedImage(Uri imageUri) {
		if(imageUri==null) return;


		Bitmap bitmap = BitmapUtils.loadBitmapFromUri(mContext, imageUri, 720, 1280);
		cropBitmap = bitmap;


		startThread(new ThreadTask() {

			@Override
			public void runTask() throws InterruptedException {
				showLoadDialog("加载中...");

				byte[] bytes = BitmapUtils.compressBitmap(Bitmap.CompressFormat.JPEG, cropBitmap, 600);

				UploadImgBean res = ApiRequests.uploadImage(mContext, UserPrefs.getRequestHeaders(), bytes);

				// 用完记得回收
				if (cropBitmap != null && !cropBitmap.isRecycled())
				{
					cropBitmap.recycle();
					cropBitmap = null;
				}

				closeLoadDialog();
				// On failure the server's error is shown and the page gets no callback.
				if (!res.isSucc()) {
					showMsg(res.getError());
					return;
				}
				
				uploadedImageUrl=res.getImgUrl();

				post(new Runnable() {

					@Override
					public void run() {


						// Example: callback "onImg" with URL U runs "javascript:onImg('U')"; an
						// empty callback name runs SetZhongBaoPhotoUrl instead.
						String script = String.format("javascript:%s('%s')", StringUtils.isEmpty(callbackJsName) ? "SetZhongBaoPhotoUrl" : callbackJsName, uploadedImageUrl);
						AppUtils.logError(script);
						
						webView.loadUrl(script);
					}
				});
			}
		});

	}


	/**
	 * The crop sizes are used for both the aspect ratio and the output size, and the image is
	 * written to cropOutputUri because return-data is false; the result comes back as request 79.
	 */
	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", cropSizeX);
		intent.putExtra("aspectY", cropSizeY);
		intent.putExtra("outputX", cropSizeX);
		intent.putExtra("outputY", cropSizeY);
		intent.putExtra("scale", true);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("return-data", false);

		//创建输出uri
		if(cropOutputUri == null)
			cropOutputUri = RouteUtils.createCropOutputUri();

		intent.putExtra("output", cropOutputUri);

		startActivityForResult(intent, 79);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Reloads the page when the result code is 46, before the RESULT_OK handling below.
		if (resultCode == 46)
			webView.reload();
		if (RESULT_OK == resultCode) {
			switch (requestCode) {
			case 1:	//相册
				if (resultCode == RESULT_OK) {
					//选择了图片，需要时先裁剪
					if (cropSizeX == 0 || cropSizeY == 0) {
						uploadPickedImage(data.getData());
					}
					else
						cropImage(data.getData());
				}
				break;
			case 79: // 裁剪
				if (resultCode == RESULT_OK){
					// The crop screen writes to cropOutputUri rather than returning data, so that
					// URI is what gets uploaded.
					uploadPickedImage(cropOutputUri);
				}
				break;
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}


	@Override
	protected void onResume() {

		super.onResume();
	}
	
	/**
	 * A field initializer, so the client exists before initView attaches it.
	 */
	private WebChromeClient chromeClient = new WebChromeClient() {

		@Override
		public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
				long estimatedSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
			// Grants double the estimated size, for example 5 MB becomes a 10 MB quota.
			estimatedSize = estimatedSize * 2;
			quotaUpdater.updateQuota(estimatedSize);
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
			super.onGeolocationPermissionsShowPrompt(origin, callback);
			// Grants geolocation to every origin that asks, without remembering the choice (the
			// last argument is false).
			callback.invoke(origin, true, false);
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			ConfirmV2 confirmV2 = new ConfirmV2(mContext, "确定", "提示", message);
			// The alert is confirmed at once, so page scripts continue without waiting for the
			// user.
			result.confirm();
			return true;
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
			// OK confirms and Cancel cancels the JavaScript confirm, and back-key dismissal is
			// turned off.
			Confirm confirm = new Confirm(mContext, "确定", "取消", message);
			confirm.setBtnOkClick(new Confirm.MyBtnOkClick() {
				@Override
				public void btnOkClickMet() {
					result.confirm();
				}
			});
			confirm.setBtnCancelClick(new Confirm.MyBtnCancelClick() {
				@Override
				public void btnCancelClickMet() {
					result.cancel();
				}
			});
			confirm.setCancelable(false);
			return true;
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);

			// Task pages keep the fixed title but still record the real title for sharing.
			if(isTaskPage){
				topBar.setTopStyle("宅任务");
				pageTitle=title;
			}else
			if (AppUtils.isNotBlank(title)) {
				topBar.setTopStyle(title);
				pageTitle=title;
			}


			// Passes a null error to the loading view once the page has sent a title.
			loadingView.setError(handler, null);

		}

	};

}
