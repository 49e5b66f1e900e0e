/*
 * Base class for the app's activities, built on a shared MainThreadExecutor named handler that
 * dialogs, toasts, requests, route callbacks and posted runnables all go through. onCreate applies
 * an Android 8.0 orientation workaround for translucent windows, optionally registers with
 * EventBus, records the activity with ExitApplication, reads the login flags, sets transitions and
 * attaches a SwipeBackLayout. onResume and onPause run push and analytics page tracking only once
 * the agreement preference reads false, and onResume calls the subclass's refreshMet when
 * PageRefreshUtils has flagged this class. onDestroy clears pending posts, releases registered
 * views and notifies routing before the activity is removed.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.R;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import cn.jpush.android.api.JPushInterface;

import com.ralvonia.utillibrary.ExitApplication;
import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.MemoryUtils;
import com.ralvonia.utillibrary.PageRefreshUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.SwipeBackLayout;
import com.albevan.nim.uikit.ralvonia.common.util.ActivityManagerHelper;
import com.umeng.analytics.MobclickAgent;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.DebugLog;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.PermissionUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.StatusBarUtil2;
import com.altato.jiankeyoupin.utils.TaskRunner;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 每个Activity的基类
 */
public abstract class BaseActivity extends AppCompatActivity {
	/**
	 * Assigned in onCreate after super.onCreate, so methods that pass it on before then pass null.
	 */
	public Context mContext;
	/**
	 * Pending runnables posted here are dropped by removeAll in onDestroy, so posted work never
	 * outlives the activity.
	 */
	public MainThreadExecutor handler = new MainThreadExecutor();
	public SwipeBackLayout swipeBackLayout;
	/**
	 * onCreate reads this after super.onCreate, so a subclass must call closeAnimation before that
	 * point to suppress the enter transition; finish and onBackPressed read it later.
	 */
	private boolean isOpenAnimation = true;
	/**
	 * The three login flags are snapshots, refreshed in onCreate and, after the agreement is
	 * accepted, in every onResume.
	 */
	protected boolean isEntLogin;
	protected boolean isUserLogin;
	protected boolean isNotLogin;
	/**
	 * Created lazily by setOutClearMemoryView and handed to MemoryUtils.releaseViews in onDestroy.
	 */
	protected List<View> outClearMemoryView;//activity外部view,当activity被销毁时注销它

	/**
	 * 解決 安卓8 不能固定豎直方向的問題（ 构造为 透明Activity 会导致崩溃）
	 */
	private boolean fixOrientation() {
		try {
			// Reads the framework's private ActivityInfo through reflection and sets
			// screenOrientation to -1 (unspecified), so a fixed orientation is no longer applied;
			// any reflection failure prints the trace and returns false.
			Field field = Activity.class.getDeclaredField("mActivityInfo");
			field.setAccessible(true);
			ActivityInfo o = (ActivityInfo) field.get(this);
			o.screenOrientation = -1;
			field.setAccessible(false);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private boolean isFirstOpenApp()
	{
		// The default of true means that until the preference is written as false, onResume and
		// onPause skip push and analytics calls.
		return UserPrefs.getPreferenceBoolean(BaseActivity.this, "is_need_agreement", true);
	}

	private boolean isTranslucentOrFloating() {
		boolean result = false;
		try {
			// Loads the internal Window styleable array reflectively; on any failure result stays
			// false and the orientation workaround is skipped.
			int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
			final TypedArray ta = obtainStyledAttributes(styleableRes);
			Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
			m.setAccessible(true);
			// A null receiver is passed because the reflected method is called as a static method.
			result = (boolean) m.invoke(null, ta);
			m.setAccessible(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	protected static void setPageRefresh(Class<?> cls) {
		// Flags the class, so the next onResume of an instance of it calls refreshMet.
		PageRefreshUtils.setRefresh(cls);
	}

	/**
	 * rxjava处理生命周期时组建的添加方法
	 */
	public <T> AutoDisposeConverter<T> bindAutoDispose() {
		// Streams converted with this are disposed when the activity reaches ON_DESTROY.
		return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
	}

	/**
	 * 调用activity接口
	 */
	protected void callActivityInterface() {
		// Posting through handler runs the route callback on the main thread, and it is discarded
		// if onDestroy clears the queue first.
		post(new Runnable() {
			@Override
			public void run() {
				RouteUtils.callActivityInterface(mContext, true,null);
			}
		});
	}

	/**
	 * 关闭activity过渡动画
	 */
	public void closeAnimation() {
		isOpenAnimation = false;
	}

	/**
	 * 关闭加载提示框
	 */
	public void closeLoadDialog() {
		LoadingDialogUtils.closeLoadingDialog(handler);
	}

	/**
	 * 执行接口请求
	 *
	 * @param actName 请求action
	 * @param params  请求参数
	 * @param cls     返回泛型class
	 */
	public <T> T executeReq(String actName, JSONObject params, Class<T> cls) {
		return ApiRequest.execute(mContext, handler, actName, params, cls);
	}

	@Override
	public void finish() {
		super.finish();
		// The exit transition is applied after super.finish and only when animations are enabled.
		if (isOpenAnimation)
			overridePendingTransition(0, R.anim.activity_close_exit);
	}

	/**
	 * 获取当前Activity实例的Handler
	 *
	 * @return 此方法返回当前Activity的handler
	 */
	public MainThreadExecutor getMyHandler() {
		return this.handler;
	}

	/**
	 * mainAppActivity是否存在
	 */
	protected boolean isMainAppActivityNewExist() {
		return MainAppActivityNew.instance != null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (isOpenAnimation)
			overridePendingTransition(0, R.anim.activity_close_exit);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before super.onCreate, where Android 8.0 rejects a fixed orientation on a
		// translucent or floating activity.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
			fixOrientation();
		}

		super.onCreate(savedInstanceState);
		// Subclasses opt in by overriding useEventBus to return true.
		if (useEventBus())
			EventBus.getDefault().register(this);
		ExitApplication.getInstance().addActivity(this);
		// Set before setLoginData so LoginUtils receives this activity as its context.
		mContext = this;
		setLoginData();

		if (isOpenAnimation)
			overridePendingTransition(R.anim.activity_open_enter, 0);
		else
			overridePendingTransition(0, 0);

		// Both the window and decor backgrounds are cleared, so only the inflated content draws a
		// background.
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.getWindow().getDecorView().setBackgroundResource(0);

		// The layout is inflated without a parent and then attached to this activity itself.
		swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(this).inflate(
				R.layout.base, null);
		swipeBackLayout.attachToActivity(this);

		// Registers the class with PageRefreshUtils so setPageRefresh can later mark it for
		// refresh.
		PageRefreshUtils.addPage(getClass());
		DebugLog.log("into_activity", getClass().getName());
	}

	@Override
	protected void onDestroy() {
		// Pending posts are removed first so none of them run while views are being released.
		this.handler.removeAll();
		MemoryUtils.releaseViews(outClearMemoryView);
		ImageLoader.clear(this);
		// The false flag tells routing the activity is going away, unlike the true sent by
		// callActivityInterface.
		RouteUtils.callActivityInterface(mContext, false,null);
		ExitApplication.getInstance().removeActivity(this);
		if (useEventBus())
			ActivityManagerHelper.getInstance().unregister(this);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (!isFirstOpenApp()) {
			JPushInterface.onPause(this);
			MobclickAgent.onPageEnd(getClass().getName());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!isFirstOpenApp()) {
			JPushInterface.onResume(this);
			setLoginData();
			MobclickAgent.onPageStart(getClass().getName());
			//重新回到页面后执行刷新任务
			if (PageRefreshUtils.needRefresh(this.getClass())) {
				refreshMet();
			}
		}
	}

	private PermissionCallback permissionRunnable;
	private String permissionDes;

	/**
	 * 申请权限后执行回调
	 */
	public void performCodeWithPermission(@NonNull String permissionDes, PermissionCallback callback, @NonNull String... permission) {
		permissionRunnable = callback;
		this.permissionDes = permissionDes;
		// The denied list is not passed on; the caller only learns of denial through onDenied, and
		// a null callback is ignored.
		PermissionUtils.requestPermissions(this, permission, new PermissionUtils.Callback() {
			@Override
			public void hasPermission() {
				if (callback != null)
					callback.hasPermission();
			}

			@Override
			public void noPermission(List<String> deniedPermissions) {
				if (callback != null)
					callback.onDenied();
			}
		});
	}

	public void post(Runnable runnable) {
		this.handler.post(runnable);
	}

	/**
	 * 启动activity接口
	 */
	protected void setActivityInterface(
			Class<?> intentActivityClass, ResultCallback2 activityResultCallback, boolean isResetData) {
		RouteUtils.setActivityInterface(mContext, intentActivityClass, activityResultCallback, isResetData);
	}

	@Override
	public void setContentView(int resId) {
		// Every layout set by resource id gets the status bar styling; subclasses change it by
		// overriding setStatusBar.
		super.setContentView(resId);
		this.setStatusBar();
	}

	/**
	 * 设置深色状态栏颜色
	 */
	protected void setDefaultDarkStatusBarColor() {
		StatusBarUtil2.setDarkColor(this, ContextCompat.getColor(this, R.color.main_top_color), 0);
	}

	/**
	 * 设置允许侧滑退出
	 */
	public void setEnableGesture(boolean enable) {
		// Does nothing before onCreate has attached the swipe layout.
		if (swipeBackLayout == null)
			return;
		swipeBackLayout.setEnableGesture(enable);
	}

	/**
	 * 设置登陆数据
	 */
	public void setLoginData() {
		this.isUserLogin = LoginUtils.isUserLogin(mContext);
		this.isEntLogin = LoginUtils.isEntLogin(mContext);
		this.isNotLogin = LoginUtils.isNotLogin(mContext);
	}

	/**
	 * 添加需要在activity销毁时释放的view
	 */
	public void setOutClearMemoryView(View view)
	{
		if (outClearMemoryView == null)
			outClearMemoryView = new ArrayList<>();
		outClearMemoryView.add(view);
	}

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		// On Android O a translucent or floating activity ignores the request, matching
		// fixOrientation in onCreate.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
			return;
		}
		super.setRequestedOrientation(requestedOrientation);
	}

	/**
	 * 设置状态栏颜色
	 */
	protected void setStatusBar() {
		// Light mode together with a white bar colour.
		StatusBarUtil2.setLightMode(this);
		StatusBarUtil2.setColor(this, ContextCompat
				.getColor(this, R.color.white), 0);

	}

	public void setSwipeBackEnable(boolean enable) {
		swipeBackLayout.setEnableGesture(enable);
	}

	/**
	 * 显示加载提示框
	 *
	 * @param message 提示信息
     */
	public void showLoadDialog(String message) {
		// Shows the dialog at once on the main thread; otherwise posts it to handler so the UI is
		// touched only on the main thread.
		if (AppUtils.isMainThread()) {
			LoadingDialogUtils.showLoadingDialog(mContext, false,
					message);
		} else {
			handler.post(new Runnable() {
				@Override
				public void run() {
					LoadingDialogUtils.showLoadingDialog(mContext, false,
							message);
				}
			});
		}
	}

	/**
	 * 显示提示信息
	 *
	 * @param message 需要显示的提示信息
     */
	public void showMsg(String message) {
		ToastUtils2.showShortAsync(mContext, message, handler);
	}

	/**
	 * 开启子线程去处理一些事情
	 *
	 * @param runnable 线程需要做的事情，只重写了其run方法
	 */
	public void startThread(Runnable runnable) {
		startThread(new ThreadTask() {
			@Override
			public void execute() throws InterruptedException {
				// cancelled is checked once before the runnable starts; a task already running is
				// not stopped by it.
				if (cancelled)
					return;
				runnable.run();
			}
		});
	}

	public boolean useEventBus() {
		// Off by default, so onCreate registers nothing and onDestroy makes no unregister call.
		return false;
	}

	/**
	 * 开启子线程
	 *
	 * @param taskRecorder taskrecorder
	 */
	public void startThread(ThreadTask taskRecorder) {
		TaskRunner.start(mContext, taskRecorder);
	}

	/**
	 * 执行该页面刷新任务，在onResume时按需调用
	 */
	protected abstract void refreshMet();

	/**
	 * 调用activity接口
	 */
	protected void callActivityInterface(final Object data) {
		post(new Runnable() {
			@Override
			public void run() {
				// Same posted route callback as the no-argument version, but carries data to the
				// receiver.
				RouteUtils.callActivityInterface(mContext, true,data);
			}
		});
	}

	/***
	 * 执行接口请求
	 *
	 * @param callback 执行回调函数
     */
	protected void executeReq(final AsyncTaskCallback callback) {
		RouteUtils.executeReq(mContext, callback, handler);
	}
}
