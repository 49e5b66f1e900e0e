/*
 * Subscribes a consumer to a view's click stream through throttleFirst, so only the first click in
 * each window passes; a null view gets no subscription.
 */
package com.albevan.nim.uikit.ralvonia.common.util;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ClickUtils {
	public static void throttleClicks(View view, int timeRange, Consumer onNext){
		if (view==null){
			return;
		}
		RxView.clicks(view)
				.throttleFirst(timeRange, TimeUnit.MILLISECONDS)
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext);
	}

	public static void throttleClicksDefault(View view, Consumer onNext){
		// With 500 ms, clicks at 0, 200 and 600 ms deliver only the ones at 0 and 600.
		throttleClicks(view,500,onNext);
	}
}
