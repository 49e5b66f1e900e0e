/*
 * Lets a user edit an enterprise's basic profile: the profile is loaded from the server on a
 * background thread, the form is filled on the UI thread, and edits are checked and posted back.
 * The user can also pick a city, an industry or a new avatar. The avatar path runs openCamera or
 * openGallery, then cropImage, then uploadAvatar, chained by request codes 0, 1 and 2 in
 * onActivityResult; uploadAvatar sets profileUrl, which saveEnterpriseInfo sends later. City and
 * industry choices are kept as view tags and read back as IDs at save time, and infoChanged makes
 * leaving the screen report result 50.
 */
package com.altato.jiankeyoupin.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.utillibrary.BackgroundTask;
import com.ralvonia.utillibrary.ImageUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.PhotoSourceType;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.SelectCallback;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.UploadApi;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.IndustryEntity;
import com.altato.jiankeyoupin.bean.IndustryListEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.DealDialog;
import com.altato.jiankeyoupin.dialog.IndustryDialog;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.CommonUtils;
import com.altato.jiankeyoupin.utils.ProgressUtils;
import com.altato.jiankeyoupin.utils.UriUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.xinyun.platform.stackclient.bean.UploadImgBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EntEditInfoActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Last profile loaded from the server, assigned on the loader thread and read by fillForm;
	 * onDestroy clears it.
	 */
	private EnterpriseInfoV2 enterpriseInfo;
	/**
	 * Read from the "isEntFreshJL" extra; when true, a successful save marks CompanyDetailActivity
	 * for refresh.
	 */
	private boolean refreshJobList;
	private LineLoading loadingView;
	private Button submitButton;
	private EditText trueNameEdit;
	private TextView trueNameView;
	private LineTextlayout enterpriseNameLayout;
	private LineTextView emailView;
	private ImageView avatarView;
	private EditText descEdit;
	private LineTextlayout cityLayout;
	private LineTextlayout industryLayout;
	/**
	 * Cached industry list; loadIndustries fetches it only while this is null or empty, so the
	 * first non-empty response is reused for later dialogs.
	 */
	private List<IndustryEntity> industryList;

	/**
	 * Avatar URL sent on save; fillForm overwrites it on every load, and a successful upload
	 * replaces it.
	 */
	private String profileUrl = "";
	private Uri cropUri;//裁剪后上传的头像
	private Bitmap avatarBitmap;//头像

	/**
	 * Set when a child screen returns result 50 or 14, so both exit paths report result 50 to the
	 * caller.
	 */
	private boolean infoChanged;
	/**
	 * True when ID verification is not done or has failed; saveEnterpriseInfo then reads the name
	 * from the editable field instead of the read-only view.
	 */
	private boolean nameEditable;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ent_edit_info);
		refreshJobList = getIntent()
				.getBooleanExtra("isEntFreshJL", false);
		this.init();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		enterpriseInfo = null;
		// Recycles the avatar bitmap that uploadAvatar last put into the view.
		if (avatarBitmap != null) {
			avatarBitmap.recycle();
		}
	}

	@Override
	protected void refreshMet() {
	}

	public void init() {
		LineTop lineTop = (LineTop) findViewById(R.id.line_top);
		// The left button hides the keyboard and reports 50 only when infoChanged is set, matching
		// onBackPressed.
		lineTop.setLOrRClick(new TopBarClickListener() {
			@Override
			public void leftClick() {
				CommonUtils.hideSoftInput(mContext);
				if (infoChanged) {
					setResult(50);
				}
				finish();
			}

			@Override
			public void rightClick() {
			}
		});

		loadingView = (LineLoading) this.findViewById(R.id.loading_view);
		loadingView.setShowLoadding();
		// Tapping the loading view retries with the 500 ms pause enabled.
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				loadEnterpriseInfo(true);
			}
		});
		submitButton = (Button) findViewById(R.id.submitButton);
		submitButton.setOnClickListener(this);
		trueNameEdit = (EditText) findViewById(R.id.trueNameEdit);
		trueNameView = (TextView) findViewById(R.id.trueNameView);
		enterpriseNameLayout = (LineTextlayout) findViewById(R.id.enterpriseNameLayout);
		enterpriseNameLayout.setOnClickListener(this);
		emailView = (LineTextView) findViewById(R.id.emailView);
		avatarView = (ImageView) findViewById(R.id.avatarView);
		avatarView.setOnClickListener(this);
		descEdit = (EditText) findViewById(R.id.descEdit);
		findViewById(R.id.idAutioF).setOnClickListener(this);
		findViewById(R.id.aidxF).setOnClickListener(this);
		cityLayout = (LineTextlayout) findViewById(R.id.cityLayout);
		industryLayout = (LineTextlayout) findViewById(R.id.industryLayout);
		cityLayout.setOnClickListener(this);
		industryLayout.setOnClickListener(this);

		this.loadEnterpriseInfo(false);
	}

	/**
	 * The flag adds a 500 ms sleep before the request; only the retry tap passes true.
	 */
	private void loadEnterpriseInfo(final boolean bLoadShowExt) {
		loadingView.setShowLoadding();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (bLoadShowExt) {
						Thread.sleep(500);
					}
					ApiRequest objAPIData = new ApiRequest();
					JSONObject jsonObject = new JSONObject();
					Object objEn = objAPIData.request(mContext, "shijianke_getEnterpriseBasicInfo", jsonObject,
							EnterpriseInfoV2.class, handler);
					// A null result means the request failed, and the server message is handed to
					// the loading view.
					if (objEn == null) {
						setLoadError(objAPIData.getErrorMsg(), true);
						return;
					}
					// The loaded info is also published to GlobalState and the stored true name
					// before the form is filled on the UI thread.
					enterpriseInfo = (EnterpriseInfoV2) objEn;
					UserPrefs.saveTrueName(mContext, enterpriseInfo.true_name);
					GlobalState.enterpriseInfo = enterpriseInfo;
					// fillForm touches views, so it is posted to the UI thread.
					handler.runOnUi(new Runnable() {
						@Override
						public void run() {
							fillForm();
						}
					});
				} catch (final Exception e) {
					// Exceptions from the sleep or the request are shown as a toast posted through
					// the handler.
					ToastUtils.postToast(mContext, e.getMessage(), handler);
				}
			}
		}).start();
	}

	/**
	 * 显示认证状态
	 */
	public void showAuthStatus(VerifyStatus authStatus,
			LineTextlayout lineTextlayout) {
		// NotAuthenticated and AuthenticatedFailure share one text label, while in-progress and
		// verified states show icons; any other status leaves the layout unchanged.
		switch (authStatus) {
			case AuthenticatedIng:
				lineTextlayout.setRIcon(R.drawable.icon_authed_ing);
				break;

			case NotAuthenticated:
			case AuthenticatedFailure:
				lineTextlayout.setRtxt("未认证");
				break;
			case AuthenticatedOk:
				lineTextlayout.setRIcon(R.drawable.icon_authed);
				break;
			default:
				break;
		}
	}

	/**
	 * Each field is written only when the server value is non-empty, so a blank value keeps
	 * whatever the view already holds.
	 */
	public void fillForm() {
		if (StringUtils.isNotEmpty(enterpriseInfo.true_name)) {
			trueNameEdit.setText(enterpriseInfo.true_name);
			trueNameView.setText(enterpriseInfo.true_name);
		}

		if (StringUtils.isNotEmpty(enterpriseInfo.enterprise_name)) {
			enterpriseNameLayout.setEditText(enterpriseInfo.enterprise_name);
		}
		// The status fields must hold integer strings, because Integer.valueOf runs before the
		// value is mapped to VerifyStatus.
		showAuthStatus(VerifyStatus
				.valueOf(Integer
						.valueOf(enterpriseInfo.verifiy_status)),
				enterpriseNameLayout);

		VerifyStatus idAuthStatus = VerifyStatus.valueOf(Integer
				.valueOf(enterpriseInfo.id_card_verify_status));
		// Both layouts are hidden first and then exactly one is shown. For example, a failed check
		// shows unauthLayout; AuthenticatedOk shows authedLayout with authedTxtV; AuthenticatedIng
		// shows authingTxtV; any other status shows authedLayout with neither text.
		findViewById(R.id.authedLayout).setVisibility(View.GONE);
		findViewById(R.id.unauthLayout).setVisibility(View.GONE);
		nameEditable = idAuthStatus == VerifyStatus.AuthenticatedFailure
				|| idAuthStatus == VerifyStatus.NotAuthenticated;
		if (nameEditable) {
			findViewById(R.id.unauthLayout).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.authedLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.authedTxtV).setVisibility(View.GONE);
			findViewById(R.id.authingTxtV).setVisibility(View.GONE);
			if (idAuthStatus == VerifyStatus.AuthenticatedOk) {
				findViewById(R.id.authedTxtV).setVisibility(View.VISIBLE);
			} else if (idAuthStatus == VerifyStatus.AuthenticatedIng) {
				findViewById(R.id.authingTxtV).setVisibility(View.VISIBLE);
			}
		}

		if (StringUtils.isNotEmpty(enterpriseInfo.email)) {
			emailView.setEditText(enterpriseInfo.email);
		}
		profileUrl = enterpriseInfo.profile_url;
		if (profileUrl != null && profileUrl.length() > 0) {
			ImageUtils.loadImage(avatarView, profileUrl, mContext);
		}
		if (StringUtils.isNotEmpty(enterpriseInfo.desc)) {
			descEdit.setText(enterpriseInfo.desc);
		}

		if (StringUtils.isNotEmpty(enterpriseInfo.city_name)) {
			cityLayout.setEditText(enterpriseInfo.city_name);
			// The tags carry the IDs that saveEnterpriseInfo sends as city_id and industry_id.
			cityLayout.setTag(enterpriseInfo.city_id);
		}
		if (StringUtils.isNotEmpty(enterpriseInfo.industry_name)) {
			industryLayout.setEditText(enterpriseInfo.industry_name);
			industryLayout.setTag(enterpriseInfo.industry_id);
		}
		// Reports to the loading view with no error message once the form is filled.
		setLoadError(null, false);
	}

	private void setLoadError(String error, boolean ask) {
		loadingView.setError(handler, error, ask);
	}

	/**
	 * Checks run on the UI thread, and the request is sent only when they pass.
	 */
	public void saveEnterpriseInfo() {
		final String trueName = nameEditable ? trueNameEdit
				.getText().toString() : trueNameView.getText().toString();
		if (StringUtils.isEmpty(trueName)) {
			ToastUtils.showToast(mContext, "请填写真实姓名");
			return;
		}
		// Only the lower bound is enforced here: a one-character name is rejected, and any name of
		// two or more characters passes.
		if (trueName.length() < 2) {
			ToastUtils.showToast(mContext, "姓名为2-10个汉字或字母");
			return;
		}

		final String enterpriseName = enterpriseNameLayout.getText();
		// A tag may be an int from the city picker or the server's ID, and toString handles both;
		// a missing tag becomes "" and that key is left out of the request.
		final String cityId = cityLayout.getTag() == null ? "" : cityLayout.getTag().toString();
		final String indId = industryLayout.getTag() == null ? "" : industryLayout.getTag().toString();
		final String email = emailView.getText();
		// An empty email is allowed, but a non-empty one must pass CommonUtils.isEmail.
		if (StringUtils.isNotEmpty(email)
				&& !CommonUtils.isEmail(email)) {
			ToastUtils.showToast(mContext, "请输入正确的邮箱格式");
			return;
		}

		final String desc = descEdit.getText().toString().trim();

		CommonUtils.hideSoftInput(mContext);
		ProgressUtils.show(mContext, false, "保存中...");
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// true_name is always sent; every other key is added only when
					// StringUtils.isNotEmpty accepts its value.
					final JSONObject jsonObject = new JSONObject();
					jsonObject.put("true_name", trueName);
					if (StringUtils.isNotEmpty(enterpriseName)) {
						jsonObject.put("enterprise_name", enterpriseName);
					}
					if(StringUtils.isNotEmpty(desc)){
						jsonObject.put("desc", desc);
					}
					if (StringUtils.isNotEmpty(cityId)) {
						jsonObject.put("city_id", cityId);
					}
					if (StringUtils.isNotEmpty(indId)) {
						jsonObject.put("industry_id", indId);
					}
					if (StringUtils.isNotEmpty(email)) {
						jsonObject.put("email", email);
					}
					if (StringUtils.isNotEmpty(profileUrl)) {
						jsonObject.put("profile_url", profileUrl);
					}

					ApiRequest objAPIData = new ApiRequest();
					Object objRE = objAPIData.request(mContext, "shijianke_postEnterpriseBasicInfo_V1",
							jsonObject, ReturnEntity.class, handler);
					if (objRE == null) {
						ToastUtils.postToast(mContext, objAPIData.getErrorMsg(), handler);
						return;
					}
					// On success the cached profile and the stored name get the new name, so other
					// screens see it without a reload.
					if (GlobalState.enterpriseInfo != null) {
						GlobalState.enterpriseInfo.true_name = trueName;
					}
					UserPrefs.saveTrueName(mContext, trueName);
					// Result 50 tells the caller something changed, then the main screen is asked
					// to refresh and this screen closes.
					handler.runOnUi(new Runnable() {
						@Override
						public void run() {
							ToastUtils.postToast(mContext, "保存成功", handler);
							setResult(50);
							if (refreshJobList) {
								setPageRefresh(CompanyDetailActivity.class);
							}
							MainAppActivityNew.requestRefresh();
							finish();
						}
					});
				} catch (final Exception e) {
					ToastUtils.postToast(mContext, e.getMessage(), handler);
				} finally {
					ProgressUtils.dismiss(handler);
				}
			}
		}).start();
	}

	@Override
	public void onClick(View arg0) {
		int vId = arg0.getId();
		switch (vId) {
			case R.id.submitButton: {
				saveEnterpriseInfo();
				break;
			}

			// Both views open the verification screen; its outcome is handled through result code
			// 46 in onActivityResult.
			case R.id.idAutioF:
			case R.id.aidxF: {
				Intent intent = new Intent(mContext,
						UserAuthenticationActivity.class);
				startActivityForResult(intent, 46);
				break;
			}

			case R.id.enterpriseNameLayout: {
				Intent intent = new Intent(mContext,
						EnterprisCertificationActivity.class);
				startActivityForResult(intent, 14);
				break;
			}

			case R.id.avatarView: {
				showPhotoChooser();
				break;
			}

			// The picked city comes back through result code 4, with the extras cityNm and cityId.
			case R.id.cityLayout: {
				Intent intent = new Intent(mContext,
						UserSelAreaActivity.class);
				intent.putExtra("isGetCity", true);
				intent.putExtra("isHideNoSel", true);
				startActivityForResult(intent, 4);
				break;
			}

			case R.id.industryLayout: {
				loadIndustries();
				break;
			}

			default:
				break;
		}
	}

	private void loadIndustries() {
		// A cached non-empty list is shown at once with no request.
		if (industryList != null && industryList.size() > 0) {
			showIndustryDialog(industryList);
		} else {
			startThread(new BackgroundTask() {
				@Override
				public void execute() throws InterruptedException {
					REntity re = ApiCalls.getIndustryInfoList(mContext, handler, "");
					if (!re.isSucc) {
						showMsg(re.err);
						return;
					}
					IndustryListEntity li = (IndustryListEntity) re.oData;
					if (li.industry_info_list != null
							&& li.industry_info_list.size() > 0) {
						// A null or empty server list leaves the cache as it was, and
						// showIndustryDialog then returns without showing anything.
						industryList = li.industry_info_list;
					}
					post(new Runnable() {
						@Override
						public void run() {
							showIndustryDialog(industryList);
						}
					});
				}
			});
		}
	}

	private void showIndustryDialog(List<IndustryEntity> infoList) {
		if (infoList == null || infoList.size() < 1) {
			return;
		}
		// The selection callback writes the industry name and its ID tag onto industryLayout; the
		// ID is sent on save.
		new IndustryDialog(mContext, "请选择行业",
				infoList, new SelectCallback() {
					@Override
					public void callback(Object object) {
						IndustryEntity info = (IndustryEntity) object;
						industryLayout.setEditText(info.industry_name);
						industryLayout.setTag(info.industry_id);
					}
				});
	}

	private void openCamera() {
		Intent intent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes to a fixed file on external storage, and onActivityResult case 0
		// rebuilds the same path to find it, so the two file names must match.
		File file = new File(Environment.getExternalStorageDirectory(),
				"altato_photo.jpg");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getFileUri(mContext, file));
		startActivityForResult(intent, 0);
	}

	private void openGallery() {
		// The picked image's URI comes back as the result data of request code 1 and is passed to
		// cropImage.
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		startActivityForResult(intent, 1);
	}

	private void showPhotoChooser() {
		// The chooser dialog opens only once CAMERA and WRITE_EXTERNAL_STORAGE are granted; if
		// they are refused, noPermission does nothing.
		performCodeWithPermission(
				"为了不影响您的正常使用，请您去设置中开启 允许程序拍照/读取相册权限 权限",
				new PermissionCallback() {
					@Override
					public void hasPermission() {
						List<PhotoSourceType> typeList = new ArrayList<PhotoSourceType>();
						typeList.add(PhotoSourceType.TakePhoto);//拍照
						typeList.add(PhotoSourceType.Upload);//上传（相册）
						DealDialog dialog = new DealDialog(mContext, typeList,
								0, 0, 250, Gravity.CENTER);
						dialog.setOnDialogClickLisner(new DealDialog.DialogClickLisner() {
							@Override
							public void OnDialogClickLisner(PhotoSourceType photoSourceType) {
								switch (photoSourceType) {
									case TakePhoto:
										openCamera();
										break;
									case Upload:
										openGallery();
										break;
								}
							}
						});
						dialog.show();
					}

					@Override
					public void noPermission() {

					}

				}, Manifest.permission.CAMERA,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
		);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes 0 to 2 are acted on only with RESULT_OK. The checks below key on result
		// codes returned by child screens, whatever the request code was.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 0: {
					//拍照上传
					File file = new File(Environment.getExternalStorageDirectory(),
							"altato_photo.jpg");
					Uri uri = UriUtils.getFileUri(mContext, file);
					cropImage(uri);
					break;
				}

				case 1: {
					//从相册上传
					Uri uri = data.getData();
					cropImage(uri);
					break;
				}

				case 2: {//裁剪上传图片
					uploadAvatar();
					break;
				}

				default:
					break;
			}
		}
		// A change reported by a child screen marks infoChanged and reloads the profile.
		if (resultCode == 50
				|| resultCode == 14) {
			infoChanged = true;
			loadEnterpriseInfo(false);
		}

		if (resultCode == 46) {
			// 进行系统的刷新
			loadEnterpriseInfo(false);
			MainAppActivityNew.requestRefresh();
		}
		// The city name and ID (default 0) from the picker replace the layout's text and tag; the
		// ID is sent on the next save.
		if (resultCode == 4) {
			String cityNm = data.getStringExtra("cityNm");
			int cityId = data.getIntExtra("cityId", 0);
			cityLayout.setEditText(cityNm);
			cityLayout.setTag(cityId);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void uploadAvatar() {
		// A null cropUri means cropImage has never run, so there is nothing to upload.
		if (cropUri == null) {
			return;
		}
		// The previous avatar bitmap is recycled after the new one replaces it in the view.
		// onDestroy recycles whatever is left.
		// The decode target of 300 x 300 matches the crop output size in cropImage.
		final Bitmap newBitmap = BitmapUtils.loadBitmapFromUri(mContext, cropUri, 300, 300);
		ProgressUtils.show(mContext, false, "上传头像中...");
		new Thread(new Runnable() {
			@Override
			public void run() {
				byte[] imgByte = BitmapUtils.compressBitmap(
						Bitmap.CompressFormat.JPEG, newBitmap, 600);
				final UploadImgBean objImgRe = UploadApi.uploadImage(mContext, UserPrefs.getToken(),
						imgByte);
				// Only profileUrl changes here; the profile on the server is updated only when the
				// user submits.
				if (objImgRe.isSucc()) {
					profileUrl = objImgRe.getImgUrl();
					handler.runOnUi(new Runnable() {
						@Override
						public void run() {
							avatarView.setImageBitmap(newBitmap);
							if (avatarBitmap != null) {
								avatarBitmap.recycle();
							}
							avatarBitmap = newBitmap;
						}
					});
				} else {
					ToastUtils.postToast(mContext, objImgRe.getError(), handler);
				}
				// Runs after both branches, so the progress dialog closes on success and on
				// failure.
				ProgressUtils.dismiss(handler);
			}
		}).start();
	}

	/**
	 * 调用系统的裁剪
	 */
	public void cropImage(Uri uri) {
		// 调用系统中自带的图片剪裁
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// 外框的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// 输出图片的尺寸
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("scale", true);
		intent.putExtra("outputFormat",
				Bitmap.CompressFormat.JPEG.toString());
		// With return-data false, the cropped image is written to EXTRA_OUTPUT and not carried in
		// the result intent.
		intent.putExtra("return-data", false);
		// 创建一个文件存储 剪裁后的图片
		if (cropUri == null) {
			cropUri = UriUtils.createCropUri();
		}
		// On Android N and later, the crop app is given read access to the source URI.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
		// Request code 2 makes onActivityResult call uploadAvatar.
		startActivityForResult(intent, 2);
	}

	@Override
	public void onBackPressed() {
		// Behaves like the top-bar left button and closes the screen without calling super.
		if (infoChanged) {
			setResult(50);
		}
		finish();
	}

}
