/*
 * Row of four indicator views shown under the chat bottom buttons. setSelStatus hides them all and
 * then shows the one for the given type; a type with no case leaves them all hidden.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.BottomItemType;
import com.altato.jiankeyoupin.R;

//按钮对应的指示条
public class ChatBottomSelLine extends LinearLayout{
	
	Context context;
	ActionListener listener;
	View albumsLine, cameraLine, faceLine, quickReplyLine;	
	
	public ChatBottomSelLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}
	
	public ChatBottomSelLine(Context context) {
		super(context);
		this.init(context);
	}
	
	public void hideAll(){
		albumsLine.setVisibility(View.INVISIBLE);
		cameraLine.setVisibility(View.INVISIBLE);
		faceLine.setVisibility(View.INVISIBLE);
		quickReplyLine.setVisibility(View.INVISIBLE);
	}
	
	public void init(Context context){
		
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.chat_bottom_sel_line, this);
		
		albumsLine = this.findViewById(R.id.seled_line_album);
		cameraLine = this.findViewById(R.id.seled_line_camera);
		faceLine = this.findViewById(R.id.seled_line_face);
		quickReplyLine = this.findViewById(R.id.seled_line_quick_reply);
		
		// In a layout editor preview, init stops here, so the indicators keep the visibility set
		// in the layout file.
		if(isInEditMode()){//防止预览时出错
			return;
		}
		
		this.hideAll();
		
	}
	
	public void setMyListener(ActionListener listener){
		this.listener = listener;
	}
	
	public void setSelStatus(BottomItemType type){
		// Hiding first leaves at most one indicator visible.
		this.hideAll();
		switch (type) {
		case Albums:
			albumsLine.setVisibility(View.VISIBLE);
			break;
		case Face:
			faceLine.setVisibility(View.VISIBLE);
			break;
		case QuickReply:
			quickReplyLine.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}


}
