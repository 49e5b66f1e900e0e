/*
 * Rotating ad bar that shows one ad title at a time. setData stores the main-thread executor and
 * the list, then shows the first ad. When there is more than one ad it starts scrollTask, which
 * advances one ad and reposts itself every 3000 ms until stopScroll removes it. The current ad is
 * kept as the title's tag, so a tap opens that ad's detail page and reports the click.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.AdvertisementEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

// 轮播广告View
public class CarouselLayout extends LinearLayout implements View.OnClickListener {

	private Context context;

	private TextView adTitle;
	private List<AdvertisementEntity> adList;

	private int currentIndex;

	private boolean isStopped;

	private MainThreadExecutor handler;

	/**
	 * Reposts itself after each step, so one posted task keeps the rotation going.
	 */
	Runnable scrollTask = new Runnable() {
		@Override
		public void run() {
			showNext();
			handler.postDelayedTask(scrollTask, 3000L);
		}
	};

	public CarouselLayout(Context context) {
		super(context);
		this.init(context);
	}

	public CarouselLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}

	private void init(Context context) {
		this.context = context;

		LayoutInflater.from(context).inflate(R.layout.carousel_layout, this);
		adTitle = (TextView) findViewById(R.id.ad_title_tv);
		adTitle.setOnClickListener(this);
		this.setBackgroundColor(Color.parseColor("#FFFFFF"));
		this.setOrientation(LinearLayout.VERTICAL);
	}

	private void showNext() {
		if (isStopped) return;
		currentIndex++;
		// Wraps to the start: with three ads, index 2 moves to 3, past the last index, so it
		// resets to 0.
		if (currentIndex > adList.size() - 1) currentIndex = 0;
		this.adTitle.setText(adList.get(currentIndex).ad_name);
		this.adTitle.setTag(adList.get(currentIndex));
	}

	// 开始滚动
	public void startScroll() {
		// Removing any pending task first stops repeated calls from running two rotations at once.
		this.stopScroll();
		if (handler != null && adList != null && adList.size() > 1) {
			handler.postDelayedTask(scrollTask, 3000L);
		}
	}

	// 停止滚动
	public void stopScroll() {
		if (this.handler != null) this.handler.removeCallbacks(scrollTask);
	}

	@Override
	public void onClick(View view) {
		// The tag stays unset until setData shows an ad.
		if (view.getTag() == null) return;
		AdvertisementEntity ad = (AdvertisementEntity) view.getTag();
		AppUtils.openWebPageWithQuery(context, ad.ad_detail_url, true, "");

		ApiCalls.recordAdClick(ad.ad_id, handler, context);
	}

	// 设置数据
	public void setData(MainThreadExecutor handler, List<AdvertisementEntity> lst) {
		// Only the first non-null handler is kept; later ones are ignored.
		if (this.handler == null) this.handler = handler;
		stopScroll();
		if (lst == null || lst.size() < 1) return;
		this.adList = lst;
		// Set to -1 so the showNext below advances to index 0.
		currentIndex = -1;
		showNext();
		startScroll();
	}
}
