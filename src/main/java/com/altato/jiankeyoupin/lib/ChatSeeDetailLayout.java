/*
 * Label with a trailing arrow image, inflated from a layout. Setting the text color also picks the
 * arrow drawable, so the two stay matched.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;

public class ChatSeeDetailLayout extends LinearLayout{
	
	TextView textView;	
	MyImageView arrowImage;
	ActionCallback3 listener;
	Context context;
	
	public ChatSeeDetailLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}
	
	public ChatSeeDetailLayout(Context context) {
		super(context);
		this.init(context);
	}
		
	
	public void init(Context context){
		
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.chat_see_detail_layout, this);
		
		textView = (TextView) this.findViewById(R.id.chat_see_detail_text);
		arrowImage = (MyImageView) this.findViewById(R.id.chat_see_detail_arrow);		
		
	}
	
	public void setMyListener(ActionCallback3 listener){
		this.listener = listener;
	}
	
	public void setText(String text){
		textView.setText(text);
	}
	
	public void setTextColor(int color){
		textView.setTextColor(color);
		// Only an exact match with opaque white picks the selected arrow; any other color,
		// including near-white, gets the gray one.
		if(color == Color.parseColor("#FFFFFF")){
			arrowImage.setImageResource(R.drawable.right_arrow_big_sel);
		}else{
			arrowImage.setImageResource(R.drawable.right_arrow_big_gray);
		}
	}


}
