/*
 * Gives fragment pages a shared base: the context, login flags, a main-thread executor for posting
 * work, and an on-resume refresh driven by PageRefreshUtils flags keyed by the page class. The
 * login flags are read on attach and read again on each resume, so they follow sign-in changes
 * made elsewhere. Requests, worker threads, toasts and the loading dialog all go through the same
 * handler, whose queued posts are dropped in onDestroy. Subclasses implement refreshMet and opt in
 * to EventBus by overriding useEventBus.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.PageRefreshUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.StatusBarUtil2;
import com.altato.jiankeyoupin.utils.TaskRunner;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 每个Fragment的基类: the fragment counterpart of BaseActivity (login flags, handler, requests,
 * loading dialog, refresh on resume when the page was marked).
 */
public abstract class BaseFragment extends Fragment {
	public Context mContext;
	public View mView;
	/**
	 * Posts still queued when the page is destroyed are dropped in onDestroy.
	 */
	public MainThreadExecutor handler = new MainThreadExecutor();
	protected boolean isEntLogin;
	protected boolean isUserLogin;
	protected boolean isNotLogin;

	public BaseFragment() {
	}

	public BaseFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		mContext = context;
		// The login checks need mContext, so this runs only after it is set.
		setLoginData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// useEventBus must give the same answer here and in onDestroy, or register and unregister
		// won't pair up.
		if (useEventBus())
			EventBus.getDefault().register(this);
		// Refresh flags are looked up by getClass(), so they belong to the page class, not to one
		// instance.
		PageRefreshUtils.addPage(getClass());
	}

	@Override
	public void onResume() {
		super.onResume();
		setLoginData();
		// refreshMet runs only when this class has been marked, for example by
		// setPageRefresh(SomeFragment.class) from another page.
		if (PageRefreshUtils.needRefresh(getClass())) {
			refreshMet();
		}
	}

	@Override
	public void onDestroy() {
		// Queued posts are removed first, so none of them runs against a destroyed page.
		handler.removeAll();
		if (useEventBus())
			EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Returns null while the fragment is not attached to an activity.
	 */
	public FragmentActivity getHostActivity() {
		return getActivity();
	}

	public FragmentActivity hostActivity() {
		return getActivity();
	}

	public void setLoginData() {
		isUserLogin = LoginUtils.isUserLogin(mContext);
		isEntLogin = LoginUtils.isEntLogin(mContext);
		isNotLogin = LoginUtils.isNotLogin(mContext);
	}

	/** Returns false by default; subclasses that subscribe to events return true. */
	public boolean useEventBus() {
		return false;
	}

	/** The status bar this page wants while it shows; the host applies it on a tab switch. */
	public void setStatusBar() {
		StatusBarUtil2.setLightMode(getHostActivity());
	}

	protected void openStatusTransparent() {
		StatusBarUtil2.setTransparent(getHostActivity());
	}

	protected static void setPageRefresh(Class<?> cls) {
		PageRefreshUtils.setRefresh(cls);
	}

	public <T> T executeReq(String actName, JSONObject params, Class<T> cls) {
		return ApiRequest.execute(mContext, handler, actName, params, cls);
	}

	protected void executeReq(final AsyncTaskCallback callback) {
		RouteUtils.executeReq(mContext, callback, handler);
	}

	public void post(Runnable runnable) {
		handler.post(runnable);
	}

	public void startThread(ThreadTask task) {
		TaskRunner.start(mContext, task);
	}

	public void startThread(Runnable runnable) {
		startThread(new ThreadTask() {
			@Override
			public void execute() throws InterruptedException {
				// A task cancelled before it starts skips the runnable; one that is already
				// running is not stopped.
				if (cancelled)
					return;
				runnable.run();
			}
		});
	}

	public Intent getIntent(Class<?> cls) {
		return new Intent(mContext, cls);
	}

	/** Hooks the pages call themselves once their views exist. */
	protected void initView() {
	}

	protected void initEvent() {
	}

	public void showLoadDialog(String message) {
		// Posted through the handler, so it can be called from a worker thread, as deletePhoto
		// does around its request.
		handler.post(new Runnable() {
			@Override
			public void run() {
				LoadingDialogUtils.showLoadingDialog(mContext, false, message);
			}
		});
	}

	public void closeLoadDialog() {
		LoadingDialogUtils.closeLoadingDialog(handler);
	}

	public void showMsg(String message) {
		ToastUtils2.showShortAsync(mContext, message, handler);
	}

	public void setActivityInterface(Class<?> intentActivityClass, ResultCallback2 activityResultCallback, boolean isResetData) {
		RouteUtils.setActivityInterface(mContext, intentActivityClass, activityResultCallback, isResetData);
	}

	/**
	 * Delegates to the host activity, which must be a BaseActivity for the cast to work.
	 */
	public void performCodeWithPermission(@NonNull String permissionDes, PermissionCallback callback, @NonNull String... permission) {
		((BaseActivity) getHostActivity()).performCodeWithPermission(permissionDes, callback, permission);
	}

	/** 执行该页面刷新任务，在onResume时按需调用 */
	protected abstract void refreshMet();
}
