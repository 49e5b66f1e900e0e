/*
 * Keeps at most one progress dialog, shared through a static field, and shows or closes it.
 * showProgress closes any current dialog before making a new one, and the dismiss and show
 * variants post their work to a handler when called off the main thread. Every failure clears the
 * field, so the next call starts over.
 */
package com.albevan.nim.uikit.ralvonia.common.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.altato.jiankeyoupin.IdRes3;
import com.altato.jiankeyoupin.LayoutIds3;
import com.altato.jiankeyoupin.StyleIds;

public class ProgressDialogUtil {
	public static ProgressDialog progressDialog;

	static void dismissNow() {
		dismissDialog();
	}

	private static void dismissDialog() {
		if (progressDialog != null) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}
		}
		progressDialog = null;
	}

	/**
	 * Off the main thread with a null handler, this returns without closing anything.
	 */
	public static void dismissProgress(Handler handler) {
		if (isMainThread()) {
			dismissDialog();
		} else {
			if (handler == null) {
				return;
			}

			// make sure dismiss in Main Thread
			handler.post(new Runnable() {
				@Override
				public void run() {
					dismissNow();
				}
			});
		}
	}

	/**
	 * 判断是否在主线程
	 */
	private static boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public static TextView showProgress(Context context, boolean cancelable,
			String msg) {
		try {
			// Called with a null handler: on the main thread the old dialog is closed first; off
			// it nothing is closed and, since the field is then still non-null, no new dialog is
			// made and null is returned.
			dismissProgress(null);
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(context,
						StyleIds.IMProgressDialogShowStyle);
				progressDialog.show();
				// The custom layout is set after show, once the dialog has been created, so it
				// replaces the default content.
				progressDialog.setContentView(LayoutIds3.im_loading);
				progressDialog.setCancelable(cancelable);
				TextView textView = (TextView) progressDialog
						.findViewById(IdRes3.processhint);
				textView.setText(msg);
				return textView;
			}
		} catch (Exception e) {
			// Any failure while building the dialog tears it down and clears the field.
			if (progressDialog != null) {
				try {
					progressDialog.dismiss();
				} catch (Exception ex) {
				}
			}
			progressDialog = null;
		}

		// Null means no dialog was created, either because one was still showing or because
		// creation failed.
		return null;
	}

	public static void showProgressSafely(final Context context, final String msg,
			Handler handler) {
		if (isMainThread()) {
			showProgress(context, false, msg);
		} else {
			// Posting runs showProgress on the handler's thread; these calls are never cancelable.
			handler.post(new Runnable() {
				@Override
				public void run() {
					showProgress(context, false, msg);
				}
			});
		}
	}
}
