/*
 * A two-tab header with left and right labels, their indicators and an action text. The selected
 * flag records which tab is active (true means left). A click on the inactive tab switches the
 * style and calls PayTopListener.onTabSelected. A click on the active tab is ignored. The action
 * text calls onActionClick. The header starts with the left tab selected.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.PayTopListener;
import com.altato.jiankeyoupin.R;

@SuppressLint("InflateParams")
public class WorkPayTopLabLayout extends RelativeLayout implements View.OnClickListener {
	public WorkPayTopLabLayout( Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	public WorkPayTopLabLayout(Context context) {
		super(context);
		initView(context);
	}
	Context context;
	TextView leftLabel;
	TextView rightLabel;
	MyImageView leftIndicator;
	MyImageView rightIndicator;

	TextView actionText;
	
	public void initView(Context context){
		this.context=context;
		LayoutInflater.from(context).inflate(R.layout.m_user_worktitle,this);
		
		leftLabel=(TextView)findViewById(R.id.layout_worktitle_lab_left);
		rightLabel=(TextView)findViewById(R.id.layout_worktitle_lab_right);
		
		leftIndicator=(MyImageView)findViewById(R.id.layout_worktitle_indicator_left);
		rightIndicator=(MyImageView)findViewById(R.id.layout_worktitle_indicator_right);
		
		actionText=(TextView)findViewById(R.id.layout_worktitle_btn_txt);
		actionText.setOnClickListener(this);
		findViewById(R.id.layout_worktitle_left).setOnClickListener(this);
		findViewById(R.id.layout_worktitle_right).setOnClickListener(this);
		
		// The left tab is selected at start without calling any listener; none is set yet in any
		// case.
		setSelStyle(true);
	}
	
	/**
	 * true when the left tab is active, false when the right one is.
	 */
	boolean selected;
	
	/**
	 * Changes only the flag and the styling, without notifying the listener, so callers can set
	 * the state from code without a callback.
	 */
	public void setSelStyle(boolean sel){
		selected=sel;
		if ( sel){
			leftLabel.setTextColor(getResources().getColor(R.color.text_tone_color));
			leftIndicator.setVisibility(View.VISIBLE);
			rightLabel.setTextColor(getResources().getColor(R.color.text_gray_color));
			rightIndicator.setVisibility(View.GONE);
		}
		else{
			leftLabel.setTextColor(getResources().getColor(R.color.text_gray_color));
			leftIndicator.setVisibility(View.GONE);
			rightLabel.setTextColor(getResources().getColor(R.color.text_tone_color));
			rightIndicator.setVisibility(View.VISIBLE);
		}
	}
	
	public void setTitle(boolean left,String text){
		// Empty text is ignored, so the label keeps what it has.
		if ( StringUtils.isEmpty(text))return;
		if ( left){
			leftLabel.setText(text);
		}
		else{
			rightLabel.setText(text);
		}
	}
	
	PayTopListener payTopListener;
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.layout_worktitle_left:
			// A tap on the tab already active returns early, so onTabSelected fires only on a real
			// change.
			if ( selected)return;
			setSelStyle(true);
			if ( payTopListener!=null)
				payTopListener.onTabSelected(true);
			break;
		case R.id.layout_worktitle_right:
			if ( !selected)return;
			setSelStyle(false);
			if ( payTopListener!=null)
				payTopListener.onTabSelected(false);
			break;
		case R.id.layout_worktitle_btn_txt:
			if ( payTopListener!=null)
				payTopListener.onActionClick();
			break;
		}
	}
	
	
	/**
	 * Replaces any earlier listener. Null is allowed, because each call site checks for it.
	 */
	public void setWorkPayTopInterface(PayTopListener payTopListener){
		this.payTopListener=payTopListener;
	}
}
