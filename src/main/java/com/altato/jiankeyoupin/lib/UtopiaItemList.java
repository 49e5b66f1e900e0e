/*
 * Lists content entries as clickable rows, each with a title and an image, reusing a growing pool
 * of inflated row views. setData skips the first entry of the list and shows the rest. A click on
 * a row opens its link URL and records the click through ApiCalls, using the executor passed to
 * setData.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.UtopiaDetailEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class UtopiaItemList extends LinearLayout implements  View.OnClickListener{
	
	List<View> itemViews;
	Context context;
	/**
	 * The executor from the most recent setData, passed along when a click is recorded.
	 */
	MainThreadExecutor tracker;
	
	public UtopiaItemList( Context context,AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	
	public UtopiaItemList( Context context) {
		super(context);
		this.context=context;
	}

	@Override
	public void onClick(View v) {
		if ( v.getId()==R.id.item_utopia_itemlist_main){
			// The row's tag is the entity set in setData, holding the link and content id.
			UtopiaDetailEntity content=(UtopiaDetailEntity)v.getTag();
			AppUtils.openWebPage(context, content.linkUrl);
			ApiCalls.recordGraphicPushClick(content.content_id, tracker, context);
		}
	}
	
	private Bitmap placeholderBitmap;
	public void setData(MainThreadExecutor tracker,List<UtopiaDetailEntity> datas){
		this.tracker=tracker;
		if ( itemViews==null)itemViews=new ArrayList<View>();
		// The number of rows is the entry count minus one, because the first entry is skipped. For
		// example, 4 entries give 3 rows showing entries 1 to 3. An empty list gives −1, so every
		// row is hidden; a null list throws.
		int datasize=datas.size()-1;
		// The pool only grows; rows left over from a longer earlier list are hidden below.
		if ( itemViews.size()<datasize){
			int needsize=datasize-itemViews.size();
			for(int i=0; i<needsize; i++){
				View view=LayoutInflater.from(context).inflate(R.layout.item_utopia_itemlist, null);
				
				itemViews.add(view);
				addView(view);
			}
		}
		int size=itemViews.size();
		for(int i=0; i<size; i++){
			View view=itemViews.get(i);
			
			LinearLayout itemMain=(LinearLayout)itemViews.get(i).findViewById(R.id.item_utopia_itemlist_main);
			if ( i<datasize){
				// The last visible row gets the background with rounded bottom corners; the others
				// get the middle background.
				if (i==datasize-1)
				{
					itemMain.setBackgroundResource(R.drawable.stencil_selecot_conner_douwn);
				}
				else
				{
					itemMain.setBackgroundResource(R.drawable.stencil_selecot_mid);
				}
				view.setVisibility(View.VISIBLE);
				// The offset of one matches the skipped first entry: row i shows entry i + 1.
				UtopiaDetailEntity content=datas.get(i+1);
				itemMain.setTag(content);
				itemMain.setOnClickListener(this);
				
				((TextView)view.findViewById(R.id.title)).setText(content.title);
				MyImageView image=(MyImageView) view.findViewById(R.id.image);
				if ( placeholderBitmap==null){
					// decode the placeholder once and reuse it for every item
					placeholderBitmap=BitmapUtils.decodeRawResource(context, R.drawable.image_bg);
				}
				image.setImageBitmap(placeholderBitmap);
				image.setTag(content.imageUrl);

				ImageLoader.loadImage(image, content.imageUrl, context);
			}
			else{
				view.setVisibility(View.GONE);
			}
		}
	}
	
	
}
