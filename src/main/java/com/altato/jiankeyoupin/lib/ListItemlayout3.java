/*
 * Displays one list row with avatar, name, gender icon, optional remark and tag, and two amounts,
 * a pay price and a wage price. Each amount is shown as text and in an editable field with its own
 * minus and plus buttons. initView inflates the layout and attaches one MoneyTextWatcher per
 * field, whose isWage flag decides whether an edit is reported to wageEditCallback or
 * payEditCallback. onClick forwards each of the four buttons to its own ActionCallback3, and
 * setData writes both amounts from cents. Set callbacks through setPayReturnMet and
 * setWageReturnMet before setData if the values it writes should be reported.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;

public class ListItemlayout3 extends RelativeLayout implements View.OnClickListener{
        private Context context;
        private XCRoundRectImageView avatar;
        private TextView nameText;
        private TextView priceText;
        private TextView wagePriceText;
        private TextView remarkText;
        private MyImageView genderIcon;
        private LinearLayout defaultLayout;
        private LinearLayout alternateLayout;
        private Bitmap placeholderBitmap;
    private MyImageView wageSubButton;
    private MyImageView wageAddButton;
    private EditText wageMoneyEdit;

    private MyImageView payAddButton;
    private MyImageView paySubButton;
    private EditText payMoneyEdit;

    private LinearLayout remarkLayout;
    private TextView tagText;

        /**
         * The edit callbacks get the field text after the watcher's checks; the four action
         * callbacks map one to one onto the buttons in onClick. Any left null is skipped.
         */
        ResultCallback3 payEditCallback;
        ResultCallback3 wageEditCallback;
        ActionCallback3 payAddCallback;
        ActionCallback3 paySubCallback;
        ActionCallback3 wageSubCallback;
        ActionCallback3 wageAddCallback;

        public ListItemlayout3(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView(context);
        }

        public ListItemlayout3(Context context) {
            super(context);
            initView(context);
        }
        private void initView(final Context context){
            // In the layout editor nothing is inflated and every view field stays null, so setData
            // or the setters would throw there.
            if (isInEditMode()) {
                return;
            }

            this.context = context;
            //获取布局并填充到自身
            LayoutInflater.from(context).inflate(R.layout.kjwyp_my_listitemlayout6, this);
            setBackgroundColor(getResources().getColor(R.color.white));
            avatar = (XCRoundRectImageView) findViewById(R.id.begin_user_avatar);
            genderIcon = (MyImageView) findViewById(R.id.job_begin_user_gender);
            nameText = (TextView) findViewById(R.id.begin_user_name);
            priceText = (TextView)findViewById(R.id.begin_part_time_pay_price);
            wagePriceText = (TextView)findViewById(R.id.begin_part_time_wage_price);
            remarkText = (TextView)findViewById(R.id.begin_remarks);
            defaultLayout = (LinearLayout)findViewById(R.id.begin_order_default_layout);
            alternateLayout= (LinearLayout)findViewById(R.id.begin_order_alternate_layout);

            wageSubButton = (MyImageView)findViewById(R.id.begin_order_part_time_wage_sub_button);
            wageSubButton.setOnClickListener(this);
            wageAddButton = (MyImageView)findViewById(R.id.begin_order_part_time_wage_add_button);
            wageAddButton.setOnClickListener(this);
            wageMoneyEdit = (EditText)findViewById(R.id.begin_order_part_time_job_wage_edit);
            // true marks the wage field, so its edits go to wageEditCallback.
            wageMoneyEdit.addTextChangedListener(new MoneyTextWatcher(true));

            payAddButton = (MyImageView)findViewById(R.id.begin_order_part_time_pay_add_button);
            payAddButton.setOnClickListener(this);
            paySubButton = (MyImageView)findViewById(R.id.begin_order_part_time_pay_sub_button);
            paySubButton.setOnClickListener(this);
            payMoneyEdit = (EditText)findViewById(R.id.begin_order_part_time_job_salary_edit);
            // false marks the pay field, routing its edits to payEditCallback.
            payMoneyEdit.addTextChangedListener(new MoneyTextWatcher(false));

            placeholderBitmap = BitmapUtils.decodeRawResource(this.context, R.drawable.kjwyp_default_user_avatar_middle);

            remarkLayout = (LinearLayout)findViewById(R.id.begin_remarks_layout);
            tagText = (TextView)findViewById(R.id.begin_tag);
        }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.begin_order_part_time_wage_sub_button:
                    if (wageSubCallback != null) {
                        wageSubCallback.callback();
                    }
                break;
            case R.id.begin_order_part_time_wage_add_button:
                    if (wageAddCallback != null) {
                        wageAddCallback.callback();
                    }
                break;
            case R.id.begin_order_part_time_pay_add_button:
                    if(payAddCallback!=null){
                        payAddCallback.callback();
                    }
                break;
            case R.id.begin_order_part_time_pay_sub_button:
                    if(paySubCallback!=null){
                        paySubCallback.callback();
                    }
                break;
        }
    }

        //修改数据并显示
        public void setData(String userAvatar, String user_name, String remarks, int pay_price, int wage_price, Integer gender, boolean isAlternate, String tag) {
            // A null remark hides the remark row; an empty string still shows it.
            if(remarks != null){
                remarkLayout.setVisibility(VISIBLE);
                remarkText.setText(remarks);
            }else{
                remarkLayout.setVisibility(GONE);
            }


            // The placeholder goes in first so that an empty URL or a load that throws leaves the
            // default avatar rather than an earlier image.
            avatar.setImageBitmap(placeholderBitmap);
            if(userAvatar!=null && userAvatar.length()>0){
                try {
                    ImageUtils.loadImage(avatar, userAvatar, this.context, 150, 150);

                }catch (Exception e){
                    //米有图片，不处理
                }
            }
            nameText.setText(user_name);

            // For 1250 cents, formatTwoDecimals receives 12.5 for each of these four setters; the
            // two edit fields also fire their watchers, so payEditCallback and wageEditCallback
            // may be called from here.
            priceText.setText(AppUtils.formatTwoDecimals(pay_price / 100.0));
            wageMoneyEdit.setText(AppUtils.formatTwoDecimals(wage_price / 100.0));
            wagePriceText.setText(AppUtils.formatTwoDecimals(wage_price / 100.0));
            payMoneyEdit.setText(AppUtils.formatTwoDecimals(pay_price / 100.0));
            if(isAlternate) {
                defaultLayout.setVisibility(GONE);
                alternateLayout.setVisibility(VISIBLE);
            }else{
                defaultLayout.setVisibility(VISIBLE);
                alternateLayout.setVisibility(GONE);
            }
            // Any value other than girl or boy reaches the empty default and keeps whatever icon
            // the view already had.
            switch (Gender.valueOf(gender)) {
                case girl:
                    genderIcon.setImageResource(R.drawable.kjwyp_g);

                    break;
                case boy:
                    genderIcon.setImageResource(R.drawable.kjwyp_b);
                    break;

                default:

            }
            // The tag line is shown only for a non-empty tag and hidden otherwise.
            if(StringUtils.isNotEmpty(tag)) {
                tagText.setVisibility(VISIBLE);
                tagText.setText(tag);
            }else{
                tagText.setVisibility(GONE);
            }
        }
    /**
     * Writes the pay amount, moves the cursor to the end, and through the watcher reports the
     * value to payEditCallback; the pay price text view is not updated.
     */
    public void setPayEditMoney(int payMoney){
        payMoneyEdit.setText(AppUtils.formatTwoDecimals(payMoney / 100.0));
        payMoneyEdit.setSelection(payMoneyEdit.length());
    }
    /**
     * Argument order is add, sub, edit here but sub, add, edit in setWageReturnMet, so callers
     * must match each signature.
     */
    public void setPayReturnMet(ActionCallback3 addCallback,ActionCallback3 subCallback,ResultCallback3 returnCallback){
        this.payAddCallback = addCallback;
        this.paySubCallback = subCallback;
        this.payEditCallback = returnCallback;
    }
    /**
     * Same as setPayEditMoney for the wage field; wagePriceText keeps the value from the last
     * setData.
     */
    public void setWageEditMoney(int wagePrice){
        wageMoneyEdit.setText(AppUtils.formatTwoDecimals(wagePrice / 100.0));
        wageMoneyEdit.setSelection(wageMoneyEdit.length());
    }
    public void setWageReturnMet(ActionCallback3 subCallback, ActionCallback3 addCallback, ResultCallback3 returnCallback){
        this.wageSubCallback = subCallback;
        this.wageAddCallback = addCallback;
        this.wageEditCallback = returnCallback;
    }
    class MoneyTextWatcher implements TextWatcher{

        /**
         * Set at construction; selects which edit callback receives the text.
         */
        boolean isWage;
        public MoneyTextWatcher(boolean isWage) {
            this.isWage = isWage;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String txt =s.toString();
            // "." becomes "0." by deleting and then appending, each step re-entering the watcher.
            if(".".equals(txt)){
                s.delete(0,1);
                s.append("0.",0,2);
                return;
            }
            if(txt !=null && txt.contains(".")){
                // "5." splits into one part and is left as typed; for "5.678", size is 3 - 2 = 1
                // and the last digit is cut, giving "5.67".
                if(txt.split("\\.").length>1){
                    int size = s.toString().split("\\.")[1].length()-2;
                    if(size >0){
                        s.delete(txt.length() - size,txt.length());return;
                    }
                }
            }
            // Text that needed no correction reaches the callback chosen by isWage.
            if(isWage){
                if(wageEditCallback!=null)
                    wageEditCallback.callback(txt);
            }else{
                if(payEditCallback!=null)
                    payEditCallback.callback(txt);
            }
        }
    }
}
