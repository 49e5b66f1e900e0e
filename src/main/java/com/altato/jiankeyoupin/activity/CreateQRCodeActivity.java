/*
 * Fetches a refreshed QR code for one job from the server and shows it in a thumbnail and an
 * enlargeable full view, both drawing the same bitmap rebuilt with a logo on each load. loadQRCode
 * runs the request on a new thread and hands results to the UI thread through the base class
 * handler. A successful load reposts autoRefreshTask after the server's expire_time, so loads keep
 * repeating while they succeed. The flags firstLoad, refreshedByUser and refreshEnabled are shared
 * between click handling and the posted result runnables; they pick the status text and decide
 * whether a tap on the refresh area starts a load. onCreate reads the job id and calls init, which
 * must bind the views before the first load touches them.
 */
package com.altato.jiankeyoupin.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.BarcodeFormat;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.QRCodeInfo;
import com.altato.jiankeyoupin.QrCodeException;
import com.altato.jiankeyoupin.QrCodeEncoder;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import org.json.JSONObject;

public class CreateQRCodeActivity extends BaseActivity implements
		View.OnClickListener {

	FrameLayout qrContainer;// 二维码容器
	ImageView qrThumbnail;// 二维码缩略图
	LinearLayout expandLayout;// 放大二维码容器
	ImageView qrImage;// 显示二维码容器
	LinearLayout refreshLayout;// 刷新容器
	ImageView statusIcon;// 刷新状态图标
	TextView statusText;// 刷新状态文字描述

	int jobId;
	int qrSize;// 二维码大小
	int thumbnailSize;// 二维码缩略图大小

	QRCodeInfo qrCodeInfo;// 二维码网络数据

	LineLoading loadingView;// 显示二维码加载状态

	Bitmap qrBitmap;

	boolean refreshedByUser = false;// 是否为用户手动刷新
	boolean refreshEnabled = true;// 刷新是否生效
	boolean firstLoad = true;// 是否第一个加载

	/**
	 * Queued only by a successful load, with a delay of expire_time; loadQRCode removes any
	 * pending copy before requesting, so a manual refresh cancels the waiting automatic one.
	 */
	Runnable autoRefreshTask = new Runnable() {
		@Override
		public void run() {
			loadQRCode(false, false);
		}
	};

	// 加载二维码数据
	private void loadQRCode(final boolean isFirst, final boolean sleep) {
		// isFirst only switches the loading view to its loading state; sleep, used by the retry
		// tap, delays the request by 500 ms on the worker thread.
		if (isFirst)
			loadingView.setShowLoadding();
		handler.removeCallbacks(autoRefreshTask);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (sleep) {
						Thread.sleep(500);
					}
					JSONObject js = new JSONObject();
					js.put("job_id", jobId);
					ApiRequest reqJsonClient = new ApiRequest();
					QRCodeInfo job = reqJsonClient.request(
							mContext,
							"shijianke_entRefreshJobQrCode", js,
							QRCodeInfo.class, handler);
					// An intercepted request ends the load with no UI change and no new automatic
					// refresh queued.
					if (reqJsonClient.isIntercepted()) {
						return;
					}
					// A null result is a failure: before any success the loading view shows the
					// error with a retry, later the status line turns red and refresh taps are
					// allowed again; neither path queues a new automatic refresh.
					if (job == null) {
						if (firstLoad) {
							showLoadError(reqJsonClient.getErrorMsg(), true);
						} else {
							handler.runOnUi(new Runnable() {
								public void run() {
									refreshEnabled = true;
									refreshedByUser = false;
									statusText.setText("更新失败，请检查网络连接！");
									statusText.setTextColor(Color
											.parseColor("#ff4851"));
									statusIcon
											.setImageResource(R.drawable.icon_entqr_refershfailed);
								}
							});
						}
						return;
					}
					// Stored on the worker thread and read by the runnable below, which runs on
					// the UI thread.
					qrCodeInfo = job;
					handler.runOnUi(new Runnable() {
						public void run() {
							// 显示二维码
							showQRCode(qrCodeInfo.qr_code, qrSize,
									thumbnailSize);
							if (firstLoad) {
								firstLoad = false;
								// expire_time is in milliseconds, so 300000 / 60000 shows as 5
								// minutes; this status is set on the first success only.
								statusText.setText("每"
										+ qrCodeInfo.expire_time / 60000
										+ "分钟自动更新");
								statusText.setTextColor(getResources().getColor(
										R.color.text_brown));
								statusIcon
										.setImageResource(R.drawable.img_countdown);
							}
							// After a tap-triggered refresh, shows the success state and keeps
							// taps disabled for 2000 ms before restoring the countdown text.
							if (refreshedByUser) {
								refreshedByUser = false;
								refreshEnabled = false;
								statusText.setText("已更新");
								statusText.setTextColor(getResources().getColor(
										R.color.red));
								statusIcon
										.setImageResource(R.drawable.icon_entqr_refershsuc);
								handler.runOnUiDelayed(new Runnable() {
									public void run() {
										refreshEnabled = true;
										statusText.setText("每"
												+ qrCodeInfo.expire_time
												/ 60000 + "分钟自动更新");
										statusText.setTextColor(getResources()
												.getColor(R.color.text_brown));
										statusIcon
												.setImageResource(R.drawable.img_countdown);
									}
								}, 2000);
							}
							// Rearms the automatic refresh with the same expire_time that the
							// status text reports.
							handler.runOnUiDelayed(autoRefreshTask, qrCodeInfo.expire_time);
						}
					});
					showLoadError(null, false);
				} catch (Exception e) {
					// Any exception, including JSON or interrupt errors, only shows its message as
					// a toast.
					ToastUtils2.showShortAsync(mContext, e.getMessage(),
							handler);
				}
			}
		}).start();
	}

	// 显示网络加载错误信息
	private void showLoadError(String msg, boolean isRefresh) {
		loadingView.setError(handler, msg, isRefresh);
	}

	/**
	 * 显示二维码
	 * 
	 * @param text
	 *            二维码文本内容
	 * @param size
	 *            二维码大小
	 * @param sizeLogo
	 *            缩略图大小（未使用）
	 */
	public void showQRCode(String text, int size, int sizeLogo) {
		try {
			if (StringUtils.isNotEmpty(text)) {
				// Recycles the previous bitmap first because both image views share it; they are
				// pointed at the new bitmap right after it is built.
				if (qrBitmap != null) {
					qrBitmap.recycle();
					qrBitmap = null;
				}

				qrBitmap = QrCodeEncoder.createWithLogo(
						text,
						toBitmap(getResources().getDrawable(
								R.drawable.ralvonia_icon_logo)),
						BarcodeFormat.QR_CODE, size);
				qrThumbnail.setImageBitmap(qrBitmap);
				qrImage.setImageBitmap(qrBitmap);
			} else {// 提示输入的内容为空
				Toast.makeText(this, "Text can not be empty", Toast.LENGTH_SHORT)
						.show();
			}
		} catch (QrCodeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Drawable 转化为 Bitmap
	 */
	public Bitmap toBitmap(Drawable drawable) {
		// Assumes the drawable is a BitmapDrawable; any other drawable type fails the cast with
		// ClassCastException.
		BitmapDrawable bd = (BitmapDrawable) drawable;
		Bitmap bm = bd.getBitmap();
		return bm;
	}

	public void init() {
		LineTop top = findViewById(R.id.line_top);
		top.initTop();
		top.setTopStyle("岗位二维码");
		top.setLOrRClick(new TopBarClickListener() {
			@Override
			public void rightClick() {
			}

			@Override
			public void leftClick() {
				finish();
			}
		});
		qrContainer = findViewById(R.id.fl_qrcode_container);
		qrThumbnail = findViewById(R.id.iv_qrcode_thumbnail);
		qrThumbnail.setOnClickListener(this);
		expandLayout = findViewById(R.id.ll_expand_layout);
		expandLayout.setOnClickListener(this);
		qrImage = findViewById(R.id.iv_qrcode_image);
		refreshLayout = findViewById(R.id.ll_refresh_layout);
		refreshLayout.setOnClickListener(this);
		statusIcon = findViewById(R.id.iv_entrefresh_img);
		statusText = findViewById(R.id.tv_status_desc);
		// 设置尺寸
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) qrContainer
				.getLayoutParams();
		// The container is a square whose side is the screen width minus 25 dp per side, e.g. 1080
		// px at 3x density gives 1080 - 150 = 930 px; qrSize uses the same value, thumbnailSize
		// uses 15 dp margins (990 px).
		lp.height = lp.width = AppUtils.getScreenWidth(mContext)
				- AppUtils.dpToPx(mContext, 25) * 2;
		qrContainer.setLayoutParams(lp);
		qrSize = AppUtils.getScreenWidth(mContext)
				- AppUtils.dpToPx(mContext, 25) * 2;
		thumbnailSize = AppUtils.getScreenWidth(mContext)
				- AppUtils.dpToPx(mContext, 15) * 2;
		// 设置加载loading框
		loadingView = findViewById(R.id.lv_network_state);
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				// Retry from the error view shows loading again and waits 500 ms before
				// requesting.
				loadQRCode(true, true);
			}
		});
		loadQRCode(true, false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_qrcode_thumbnail:
			// 点击缩略图按钮打开大图显示
			expandLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.ll_refresh_layout:
			// Taps are ignored while a tap-triggered load is running and for 2000 ms after it
			// succeeds.
			if (refreshEnabled) {
				refreshEnabled = false;
				refreshedByUser = true;
				loadQRCode(false, false);
			}
			break;
		case R.id.ll_expand_layout:
			//点击放大容器关闭
			expandLayout.setVisibility(View.GONE);
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_createqrcode);
		// A missing extra leaves jobId at -1, which is still sent as job_id.
		jobId = getIntent().getIntExtra("job_id", -1);
		init();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the bitmap that both image views display once the screen is destroyed.
		if (qrBitmap != null) {
			qrBitmap.recycle();
			qrBitmap = null;
		}
	}

	@Override
	protected void refreshMet() {

	}
}
