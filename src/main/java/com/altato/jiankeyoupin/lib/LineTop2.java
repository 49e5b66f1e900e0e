/*
 * A top title bar that inflates R.layout.layout_activity_top2, takes its title from XML, and can
 * show a right-hand image or text. setRightImg and setTopStyle attach this view as the click
 * listener and store a single ActionCallback3. onClick runs that stored callback for either
 * right-hand view. Each setter that takes a callback replaces the earlier one, so the last call
 * wins for both views.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;

@SuppressLint("Recycle")
public class LineTop2 extends RelativeLayout implements View.OnClickListener {
    private TextView txtView;
    private TextView rightTextView;
    private ActionCallback3 rightClick;

    /**
     * In the layout editor init() is skipped, so the views stay null and any setter would throw
     * there.
     */
    public LineTop2(Context context , AttributeSet attrs) {
        super(context, attrs);

        if(!isInEditMode()){
            init(context, attrs);
        }

    }

    private void init(Context context, AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.layout_activity_top2, this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white_blue));

        // The title comes from top2text, falling back to android:text; if neither is set, setTitle
        // gets null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineTop2);
        String toptext = a.getString(R.styleable.LineTop2_top2text);
        if (toptext == null) toptext = a.getString(R.styleable.LineTop2_android_text);
        a.recycle();

        this.txtView = (TextView)findViewById(R.id.txtView);
        this.rightTextView = (TextView)findViewById(R.id.rSText);

        setTitle(toptext);
    }

    public void setOnRightClick(ActionCallback3 rightClick) {
        this.rightClick = rightClick;
    }

    /**
     * An id of 0 hides the image, but the click listener and callback are still set.
     */
    public void setRightImg(int resource1, ActionCallback3 rightClick) {
        ImageView rImg = (ImageView)findViewById(R.id.right_img);
        if(resource1 == 0){
            rImg.setVisibility(View.GONE);
        }else {
            rImg.setImageResource(resource1);
            rImg.setVisibility(View.VISIBLE);
        }

        rImg.setOnClickListener(this);
        this.rightClick = rightClick;
    }

    public void setTitle(String text){

        txtView.setText(text);
    }

    /**
     * Shows the right text and replaces the stored callback, which the right image then shares as
     * well.
     */
    public void setTopStyle(String centerText, String rightText, ActionCallback3 rightClick) {

        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(rightText);
        txtView.setText(centerText);
        rightTextView.setOnClickListener(this);
        this.rightClick = rightClick;
    }

    @Override
    public void onClick(View v)
    {
        // Both right-hand views run the same callback. The null check covers clicks made before
        // any callback has been stored.
        switch (v.getId()) {
            case R.id.right_img:
            case R.id.rSText:
                if (null != this.rightClick) {
                    this.rightClick.callback();
                }
                break;
            default:
                break;
        }
    }
}
