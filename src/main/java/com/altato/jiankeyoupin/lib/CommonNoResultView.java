/*
 * Placeholder view with an image, a tip text and a refresh button, for loading, empty and other
 * states. imgType remembers which image is showing (0 loading, 1 no data, 2 other), so setLoadding
 * and setNoResult decode a bitmap only when the state changes. setImgType lets a caller sync it
 * with an image set some other way. The refresh button calls the listener with 0.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.utils.BitmapUtils;

public class CommonNoResultView extends LinearLayout implements AdapterView.OnItemClickListener {
	
	Context context;				
	ImageView tipImage;	
	TextView tipText;	
	TextView refreshButton;
	ResultCallback3 refreshListener;
	/**
	 * -1 means no image has been set yet, so the first setLoadding or setNoResult always decodes
	 * one.
	 */
	int imgType = -1;

	public CommonNoResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}
	public CommonNoResultView(Context context) {
		super(context);
		this.init(context);
	}
	private void init(Context context) {
		this.context = context;
		
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflate.inflate(R.layout.common_no_result_layout, this);
		
		this.tipImage = (ImageView) view.findViewById(R.id.common_tip_image);		
		this.tipText = (TextView) view.findViewById(R.id.common_tip_text);	
		this.refreshButton = (TextView) view.findViewById(R.id.common_tip_refresh);
		
		this.refreshButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(refreshListener != null)
					refreshListener.callback(0);
			}
		});
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
	}
	
	/*
	 * 这个函数用来确定图片类型：0、加载中  1、没有数据  2、其他
	 */
	public void setImgType(int p){
		imgType = p;
	}		
	
	public void setLoadding(String tip){
		this.setTipText(tip);
		// Skips the decode when the loading image is already showing.
		if(imgType != 0)
			this.setLoaddingTipImage();
	}
		
	public void setLoaddingTipImage(){
		Bitmap bitmap = BitmapUtils.decodeRawResource(context,
				R.drawable.common_loadding_bg);
		this.tipImage.setImageBitmap(bitmap);
		imgType = 0;
	}
	
	public void setNoResult(String tip){
		this.setTipText(tip);
		// Skips the decode when the no-data image is already showing.
		if(imgType != 1)
			this.setNoResultTipImage();
	}
	
	public void setNoResultTipImage(){
		Bitmap bitmap = BitmapUtils.decodeRawResource(context,
				R.drawable.common_no_result_bg);
		this.tipImage.setImageBitmap(bitmap);
		imgType = 1;
	}
	
	public void setOther(String tip, int resId){
		this.setTipText(tip);
		// Always decodes, since type 2 does not record which resource is shown.
		this.setOtherTipImage(resId);
	}
	
	public void setOtherTipImage(int resId){
		Bitmap bitmap = BitmapUtils.decodeRawResource(context,
				resId);
		this.tipImage.setImageBitmap(bitmap);	
		imgType = 2;
	}

	public void setRefreshListener(ResultCallback3 listener) {
		this.refreshListener = listener;
		// The button becomes visible only once a listener is set; before that, its visibility
		// comes from the layout.
		this.refreshButton.setVisibility(View.VISIBLE);
	}

	public void setTipText(String tip) {
		this.tipText.setText(tip);
	}
	
	
		
}
