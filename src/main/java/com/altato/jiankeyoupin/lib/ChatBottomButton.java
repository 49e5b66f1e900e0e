/*
 * Bottom bar of four icon buttons with an indicator line beneath them. Each icon keeps its toggled
 * state as a Boolean tag. A tap flips that tag and reports the icon id and the new state to the
 * ActionListener. setSelStatus and resetSelection set the selected look and the indicator line
 * from outside; taps do not change the selected look themselves.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.BottomItemType;
import com.altato.jiankeyoupin.R;

//底部功能切换的按钮
public class ChatBottomButton extends LinearLayout implements View.OnClickListener{
	
	//相册、摄像头、表情、快速回复		
	ImageView albumsIcon, cameraIcon, faceIcon, quickReplyIcon;	
	ChatBottomSelLine selLine;
	ActionListener listener;
	
	Context context;
	
	public ChatBottomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}
	
	public ChatBottomButton(Context context) {
		super(context);
		this.init(context);
	}
		
	/**
	 * Clears every indicator, tag and selected state, so the next tap on any icon reports true.
	 */
	public void resetSelection(){		
		selLine.hideAll();
		albumsIcon.setTag(false);
		cameraIcon.setTag(false);
		faceIcon.setTag(false);
		quickReplyIcon.setTag(false);
		albumsIcon.setSelected(false);
		cameraIcon.setSelected(false);
		faceIcon.setSelected(false);
		quickReplyIcon.setSelected(false);
	}
	
	public void init(Context context){
		
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.chat_bottom_btn, this);
		this.setOrientation(LinearLayout.VERTICAL);
		albumsIcon = (ImageView) this.findViewById(R.id.btn_album);
		cameraIcon = (ImageView) this.findViewById(R.id.btn_camera);
		faceIcon = (ImageView) this.findViewById(R.id.btn_face);
		quickReplyIcon = (ImageView) this.findViewById(R.id.btn_quick);
		
		albumsIcon.setOnClickListener(this);
		cameraIcon.setOnClickListener(this);
		faceIcon.setOnClickListener(this);
		quickReplyIcon.setOnClickListener(this);
		
		// The line view comes from the inflated layout, so this lookup must follow the inflate
		// call.
		selLine = (ChatBottomSelLine) this.findViewById(R.id.chat_bottom_sel_line);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_album:
		case R.id.btn_camera:
		case R.id.btn_face:
		case R.id.btn_quick:
			
			// Without a listener the tap is ignored and the tag is not flipped.
			if(listener != null){
				boolean newState = true;
				if(v.getTag() != null){
					// A missing tag counts as not toggled, so the first tap reports true and the
					// next one false.
					newState = !(Boolean) v.getTag();//记录是否选中过
				}
				v.setTag(newState);
				listener.onSelectionToggled(v.getId(), newState);
			}
			break;
		}
	}

	public void setMyListener(ActionListener listener){
		this.listener = listener;
	}

	public void setSelStatus(BottomItemType type){
		// Types with no case below change only the indicator line, and other icons are not cleared
		// here.
		selLine.setSelStatus(type);
		switch (type) {
		case Albums:
			albumsIcon.setSelected(true);
			albumsIcon.setTag(true);
			break;
		case Face:
			faceIcon.setSelected(true);
			faceIcon.setTag(true);
			break;
		case QuickReply:
			quickReplyIcon.setSelected(true);
			quickReplyIcon.setTag(true);
			break;
		default:
			break;
		}
	}

}
