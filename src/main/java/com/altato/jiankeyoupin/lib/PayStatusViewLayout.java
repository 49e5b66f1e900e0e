/*
 * Shows a wrapping row of status icons, one per pay day or insurance entry. Call setBitmaps before
 * setData or setData2, because both methods read icons by index from that list. Both methods grow
 * a shared pool of inflated item views up to the list size and hide the extra views rather than
 * removing them. Repeated calls therefore reuse the same child views. setData reads
 * PayDlgInfo.payDayStatusEnum and setData2 reads PliceDlgInfo.safeStatusEnum.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.PayDlgInfo;
import com.altato.jiankeyoupin.bean.PliceDlgInfo;

import java.util.ArrayList;
import java.util.List;

public class PayStatusViewLayout extends LinearLayout {

	/**
	 * Icons are picked by status code minus one, and by the fixed positions 1 (selected) and 3
	 * (not selected).
	 */
	private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	WrapViewGroup container;
	Context context;
	private List<View> itemViews;

	public PayStatusViewLayout(Context context) {
		super(context);
		initView(context);
	}

	public PayStatusViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.paystatus_layout, this);

		container = (WrapViewGroup) findViewById(R.id.status_container);
	}

	public void setBitmaps(List<Bitmap> bitmaps) {
		this.bitmaps = bitmaps;
	}

	public void setData(List<PayDlgInfo> payDayInfos) {
		if (itemViews == null) {
			itemViews = new ArrayList<View>();
		}
		// With 5 pooled views and a 3-item list, newAddCount is -2, so nothing is inflated and
		// children 3 and 4 are hidden. A 7-item list inflates 2 more views.
		int oldViewCount = itemViews.size();
		int newAddCount = 0;
		if (payDayInfos != null) {
			newAddCount = payDayInfos.size() - oldViewCount;
		}
		if (newAddCount > 0) {
			for (int i = 0; i < newAddCount; i++) {
				View view = LayoutInflater.from(context).inflate(
						R.layout.pay_item_layout, null);
				itemViews.add(view);
				container.addView(view);
			}
		}
		final int itemViewCount = itemViews.size();
		for (int i = 0; i < itemViewCount; i++) {
			// Reads by child index, which relies on the pooled views being the container's first
			// children in the order they were added.
			View itemView = container.getChildAt(i);
			if (payDayInfos == null || i > payDayInfos.size() - 1) {
				itemView.setVisibility(View.GONE);
			} else {
				itemView.setVisibility(View.VISIBLE);
				ImageView img = (MyImageView) itemView
						.findViewById(R.id.status_image);
				switch (payDayInfos.get(i).payDayStatusEnum) {
				case UnFinish:
				case HasHay:
				case NoEroll:
					// The status code maps directly to a bitmap slot. For example, a status with
					// code 2 uses bitmaps.get(1).
					img.setImageBitmap(bitmaps.get(payDayInfos.get(i).payDayStatusEnum.getCode() - 1));
					break;
				case CanPay:
				// Days that can be paid show bitmap 1 when the entry is selected and bitmap 3
				// otherwise.
				case ToPay:
					PayDlgInfo info = payDayInfos.get(i);
					if (info.isSel) {
						img.setImageBitmap(bitmaps.get(1));
					} else {
						img.setImageBitmap(bitmaps.get(3));
					}
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Uses the same pooling and hiding as setData, but maps insurance states. It shares the same
	 * view pool, so alternating between the two methods reuses the same children.
	 */
	public void setData2(List<PliceDlgInfo> payDayInfos) {
		if (itemViews == null) {
			itemViews = new ArrayList<View>();
		}
		int oldViewCount = itemViews.size();
		int newAddCount = 0;
		if (payDayInfos != null) {
			newAddCount = payDayInfos.size() - oldViewCount;
		}
		if (newAddCount > 0) {
			for (int i = 0; i < newAddCount; i++) {
				View view = LayoutInflater.from(context).inflate(
						R.layout.pay_item_layout, null);
				itemViews.add(view);
				container.addView(view);
			}
		}
		final int itemViewCount = itemViews.size();
		for (int i = 0; i < itemViewCount; i++) {
			View itemView = container.getChildAt(i);
			if (payDayInfos == null || i > payDayInfos.size() - 1) {
				itemView.setVisibility(View.GONE);
			} else {
				itemView.setVisibility(View.VISIBLE);
				ImageView img = (MyImageView) itemView
						.findViewById(R.id.status_image);
				switch (payDayInfos.get(i).safeStatusEnum) {
				case UnInsure:
				case HasInsure:
				case NoApply:
					img.setImageBitmap(bitmaps.get(payDayInfos.get(i).safeStatusEnum.getCode() - 1));
					break;
				case CanInsure:
				case ToInsure:
					PliceDlgInfo info = payDayInfos.get(i);
					if (info.isSel) {
						img.setImageBitmap(bitmaps.get(1));
					} else {
						img.setImageBitmap(bitmaps.get(3));
					}
					break;
				default:
					break;
				}
			}
		}
	}
}
