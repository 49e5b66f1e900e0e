/*
 * Displays a read-only bill row: avatar, name, optional detail text, optional price and tag.
 * initView inflates the layout and finds the views, and setData fills them, converting the price
 * from cents.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;

public class ListItemlayout4 extends LinearLayout implements View.OnClickListener{
        private Context context;
        private XCRoundRectImageView avatar;
        private TextView nameText;
        private TextView priceText;
        private TextView remarkText;
        /**
         * Decoded once in initView and shown by setData before any remote image is requested.
         */
        private Bitmap placeholderBitmap;

        private TextView priceLabel;

        ResultCallback3 returnCallback;
        private TextView tagText;

        public ListItemlayout4(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView(context);
        }

        public ListItemlayout4(Context context) {
            super(context);
            initView(context);
        }
        private void initView(final Context context){
            this.context = context;
            //获取布局并填充到自身
            LayoutInflater.from(context).inflate(R.layout.kjwyp_my_bill_item, this);
            avatar = (XCRoundRectImageView) findViewById(R.id.begin_user_avatar);
            nameText = (TextView) findViewById(R.id.begin_user_name);
            priceText = (TextView)findViewById(R.id.begin_part_time_price);
            remarkText = (TextView)findViewById(R.id.begin_remarks);
            placeholderBitmap = BitmapUtils.decodeRawResource(this.context, R.drawable.kjwyp_default_user_avatar_middle);
            tagText = (TextView)findViewById(R.id.begin_tag);
            priceLabel = (TextView)findViewById(R.id.begin_part_time_price_label);
        }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

        //修改数据并显示
        public void setData(String partThumb, String user_name, String option_detail, int part_price, String tag, boolean showPrice) {
            // Here a null detail hides the remark text view itself rather than a surrounding
            // layout; an empty string leaves it visible and blank.
            if(option_detail != null){
                remarkText.setVisibility(VISIBLE);
                remarkText.setText(option_detail);
            }else{
                remarkText.setVisibility(GONE);
            }
            // showPrice toggles label and value together; when shown, 1999 cents is passed to
            // formatTwoDecimals as 19.99.
            if(showPrice){
                priceLabel.setVisibility(VISIBLE);
                priceText.setVisibility(VISIBLE);
                priceText.setText(AppUtils.formatTwoDecimals(part_price / 100.0));
            }else{
                priceLabel.setVisibility(GONE);
                priceText.setVisibility(GONE);
            }
            // The placeholder goes in first so that an empty URL or a load that throws leaves the
            // default image rather than an earlier one.
            avatar.setImageBitmap(placeholderBitmap);
            if(partThumb!=null && partThumb.length()>0){
                try {
                    ImageUtils.loadImage(avatar, partThumb, this.context, 150, 150);

                }catch (Exception e){
                    //米有图片，不处理
                }
            }
            nameText.setText(user_name);

            // The tag line is shown only for a non-empty tag and hidden otherwise.
            if(StringUtils.isNotEmpty(tag)) {
                tagText.setVisibility(VISIBLE);
                tagText.setText(tag);
            }else{
                tagText.setVisibility(GONE);
            }
        }
    public void setReturnMet(ResultCallback3 returnCallback){
        this.returnCallback = returnCallback;
    }

}
