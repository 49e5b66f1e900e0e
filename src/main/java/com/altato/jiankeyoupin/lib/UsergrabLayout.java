/*
 * Builds a horizontal row of applicant avatars sized to the screen. The number of slots is the
 * screen width less a padding, divided by a 35 dp item width, and it is worked out once per
 * method. setData and setEntData share one pool of inflated item views, itemViews. Each call grows
 * the pool as needed, fills the first slots and hides the rest, so views are reused across calls.
 * setEntData also shows a red-dot badge per applicant and, when the list fills the row, an
 * ellipsis image in the last slot.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ApplyJobDetail;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class UsergrabLayout extends LinearLayout {
	public UsergrabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initView(context);
	}

	public UsergrabLayout(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context){
		// In the editor preview the context field stays null.
		if ( isInEditMode())return;
		this.context=context;
		setOrientation(HORIZONTAL);
	}
	
	/**
	 * capacity and entCapacity are cached separately on the first call to each method, so the
	 * paddingDp passed later is ignored. For example, on a 1080 px screen at 3× density: item
	 * width 105 px, padding 76 dp = 228 px, capacity = (1080 − 228) / 105 = 8.
	 */
	int capacity=0;
	int entCapacity=0;
	int itemHeight=0;
	int itemWidth=0;
	
	List<View> itemViews;
	Context context;
	public void setData(List<ApplyJobDetail> data,int paddingDp){
		if ( itemViews==null)
			itemViews=new ArrayList<View>();
		int currentSize=itemViews.size();
		if ( capacity==0){
			itemHeight=AppUtils.dpToPx(context, 27);
			itemWidth=AppUtils.dpToPx(context, 35);
			int screenWidth=AppUtils.getScreenWidth(context);
			int padding=AppUtils.dpToPx(context, paddingDp);
			screenWidth-=padding;
			capacity=screenWidth/itemWidth;
		}
		int dataSize=(data==null)?0:data.size();
		// Shows min(capacity, size). Null data counts as zero, so every slot is hidden.
		int needsize=(capacity<=dataSize)?capacity:dataSize;
		// Inflates only the missing views. The pool never shrinks; surplus views are hidden in the
		// loop below.
		if ( needsize-currentSize>0){
			for(int i=0; i<needsize-currentSize; i++){
				RelativeLayout view=(RelativeLayout)LayoutInflater.from(context).inflate(R.layout.m_usergrab_item, null);
				view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth,itemHeight));
				itemViews.add(view);
				addView(view);
			}
		}
		int size=itemViews.size();
		for(int i=0; i<size; i++){
			View view=itemViews.get(i);
			// i > needsize − 1 means i ≥ needsize, so slots beyond the data are hidden.
			if ( i>needsize-1){
				view.setVisibility(View.GONE);
			}
			else{
				view.setVisibility(View.VISIBLE);
				XCRoundRectImageView imageView=(XCRoundRectImageView)view.findViewById(R.id.usergrab_item_img);
				imageView.setCornerNew(5);
				// A placeholder avatar is set before the image loads, so a reused slot does not
				// keep showing the previous person.
				imageView.setImageResource(R.drawable.bg_avater_user);
				
				ImageLoader.loadResizedImage(imageView, data.get(i).user_profile_url, context,100,100);
			}
		}
	}
	
	public void setEntData(List<ApplyJobDetail> data,int paddingDp){
		if ( itemViews==null)
			itemViews=new ArrayList<View>();
		int currentSize=itemViews.size();
		if ( entCapacity==0){
			itemHeight=AppUtils.dpToPx(context, 27);
			itemWidth=AppUtils.dpToPx(context, 35);
			int screenWidth=AppUtils.getScreenWidth(context);
			int padding=AppUtils.dpToPx(context, paddingDp);
			screenWidth-=padding;
			entCapacity=screenWidth/itemWidth;
		}
		int needsize=0;
		// Unlike setData, there is no null check here; null data throws NullPointerException.
		if (entCapacity>data.size())
			needsize=data.size();
		else 
			needsize=entCapacity;
			 
		if ( needsize-currentSize>0){
			for(int i=0; i<needsize-currentSize; i++){
				RelativeLayout view=(RelativeLayout)LayoutInflater.from(context).inflate(R.layout.m_usergrab_item, null);
				view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth,itemHeight));
				itemViews.add(view);
				addView(view);
			}
		}
		int size=itemViews.size();
		for(int i=0; i<size; i++){
			View view=itemViews.get(i);
			if ( i>needsize-1){
				view.setVisibility(View.GONE);
			}
			else{
				view.setVisibility(View.VISIBLE);
				XCRoundRectImageView imageView=(XCRoundRectImageView)view.findViewById(R.id.usergrab_item_img);
				//显示提示小红点
				TipsView tipsView=(TipsView)view.findViewById(R.id.usergrab_item_tips_img);
				tipsView.setVisibility(View.VISIBLE);
				// A value of 1 in hiring_page_stu_small_red_point shows a dot; any other value
				// hides the badge.
				if (data.get(i).hiring_page_stu_small_red_point==1)
				{
					tipsView.showDot();
				}
				else
				{
					tipsView.hideBadge();
				}
				
				imageView.setCornerNew(3);
				// When applicants fill the row, the last slot shows an ellipsis image instead of
				// an avatar. For example, with entCapacity 8 and 10 applicants, slots 0 to 6 show
				// avatars and slot 7 shows the ellipsis.
				if ((data.size()>=entCapacity)&&(i==entCapacity-1))
				{
					//显示为省略号
					imageView.setImageResource(R.drawable.usergrab_ent_jiantoutou);
				}
				else
				{
					imageView.setImageResource(R.drawable.bg_avater_user);
					ImageLoader.loadResizedImage(imageView, data.get(i).user_profile_url, context,100,100);
				}
				
			}
		}
	}
	
}
