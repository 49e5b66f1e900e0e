/*
 * Displays one list row with an avatar, name, gender icon, optional remark, tag and price, plus an
 * editable amount that can be nudged with minus and plus buttons. initView inflates the row
 * layout, wires the two buttons to onClick and attaches MoneyTextWatcher to the amount field.
 * setData then fills every view from amounts given in cents. Button taps are forwarded to the
 * callbacks set through setSubReturnMet and setAddReturnMet, and amount text that passes the
 * watcher's checks goes to the callback set through setReturnMet. Register the callbacks first if
 * the texts written by setData and setEditMoney should reach them too.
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

public class ListItemlayout2 extends LinearLayout implements View.OnClickListener{
    private Context context;
        private XCRoundRectImageView avatar;
        private TextView nameText;
        private TextView moneyText;
        private TextView remarkText;
        private MyImageView genderIcon;
        private LinearLayout defaultLayout;
        private LinearLayout alternateLayout;
        private MyImageView subButton;
        private MyImageView addButton;

        private EditText moneyEdit;
        /**
         * Decoded once in initView and reused by every setData call as the image shown when there
         * is no remote avatar or loading it throws.
         */
        private Bitmap placeholderBitmap;
    private TextView tagText;

    private LinearLayout remarkLayout;
    private TextView moneyLabel;


        /**
         * Receives the amount text from MoneyTextWatcher; while it is null, edits are not reported
         * anywhere.
         */
        ResultCallback3 editCallback;
        ActionCallback3 subCallback;
        ActionCallback3 addCallback;

        public ListItemlayout2(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView(context);
        }

        public ListItemlayout2(Context context) {
            super(context);
            initView(context);
        }
        /**
         * The layout has to be inflated into this view before the findViewById calls, since the
         * child views only exist once it is attached.
         */
        private void initView(final Context context){
            this.context = context;
            //获取布局并填充到自身
            LayoutInflater.from(context).inflate(R.layout.kjwyp_my_listitemlayout5, this);
            avatar = (XCRoundRectImageView) findViewById(R.id.begin_user_avatar);
            genderIcon = (MyImageView) findViewById(R.id.job_begin_user_gender);
            nameText = (TextView) findViewById(R.id.begin_user_name);
            moneyText = (TextView)findViewById(R.id.begin_part_time_price);
            remarkText = (TextView)findViewById(R.id.begin_remarks);
            defaultLayout = (LinearLayout)findViewById(R.id.begin_order_default_layout);
            alternateLayout= (LinearLayout)findViewById(R.id.begin_order_alternate_layout);
            subButton = (MyImageView)findViewById(R.id.begin_order_part_time_sub_button);
            subButton.setOnClickListener(this);
            addButton = (MyImageView)findViewById(R.id.begin_order_part_time_add_button);
            addButton.setOnClickListener(this);
            moneyEdit = (EditText)findViewById(R.id.begin_order_part_time_job_money_edit);
            // The watcher also fires for setText calls made in code, so setData and setEditMoney
            // report their values through editCallback as well.
            moneyEdit.addTextChangedListener(new MoneyTextWatcher());
            placeholderBitmap = BitmapUtils.decodeRawResource(this.context, R.drawable.kjwyp_default_user_avatar_middle);
            remarkLayout = (LinearLayout)findViewById(R.id.begin_remarks_layout);
            tagText = (TextView)findViewById(R.id.begin_tag);
            moneyLabel =  (TextView)findViewById(R.id.begin_part_time_price_label);
        }
    public void setSubReturnMet(ActionCallback3 subCallback) {
        this.subCallback = subCallback;
    }
    public void setAddReturnMet(ActionCallback3 addCallback) {
        this.addCallback = addCallback;
    }
    /**
     * Routes a tap by the clicked view's id; a button whose callback has not been set does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.begin_order_part_time_sub_button:
                    if (subCallback != null) {
                        subCallback.callback();
                    }
                break;
            case R.id.begin_order_part_time_add_button:
                    if (addCallback != null) {
                        addCallback.callback();
                    }
                break;
        }
    }
        //修改数据并显示
        public void setData(String userAvatar, String user_name, String remarks, int money, Integer gender, boolean isAlternate, String tag, boolean show_pay_price) {

            // A null remark hides the whole remark row, while an empty string keeps it visible
            // with no text.
            if(remarks != null){
                remarkLayout.setVisibility(VISIBLE);
                remarkText.setText(remarks);
            }else{
                remarkLayout.setVisibility(GONE);
            }

                if(show_pay_price){
                    moneyLabel.setVisibility(VISIBLE);
                    moneyText.setVisibility(VISIBLE);
                    // The cents value is shown as a plain double, so 1250 becomes "12.5" and 1200
                    // becomes "12.0", not a fixed two-decimal form.
                    moneyText.setText(money / 100.0 + "");
                }else{
                    moneyLabel.setVisibility(GONE);
                    moneyText.setVisibility(GONE);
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
            // Writing the amount triggers MoneyTextWatcher, which hands the same text to
            // editCallback if one is set.
            moneyEdit.setText(money / 100.0 + "");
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
            if(StringUtils.isNotEmpty(tag)){
                tagText.setVisibility(VISIBLE);
                tagText.setText(tag);
            }else{
                tagText.setVisibility(GONE);
            }
        }
    /**
     * Unlike setData, formats through AppUtils.formatTwoDecimals, then moves the cursor to the end
     * so typing continues after the new value; the change also reaches editCallback through the
     * watcher.
     */
    public void setEditMoney(int money){
        moneyEdit.setText(AppUtils.formatTwoDecimals(money / 100.0));
        moneyEdit.setSelection(moneyEdit.length());
    }
    public void setReturnMet(ResultCallback3 returnCallback){
        this.editCallback = returnCallback;
    }
    class MoneyTextWatcher implements TextWatcher{

        public MoneyTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Edits made to s here run this method again with the changed text, so after each early
         * return the corrected text is reported by the nested call.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String txt =s.toString();
            // A lone "." is replaced with "0.": deleting it re-enters with an empty string, then
            // appending re-enters with "0.", which has no digits after the point and passes
            // through unchanged.
            if(".".equals(txt)){
                s.delete(0,1);
                s.append("0.",0,2);
                return;
            }
            if(txt !=null && txt.contains(".")){
                // split drops trailing empty strings, so "12." yields one part and is accepted as
                // typed; otherwise size counts the characters after the first point beyond two.
                if(txt.split("\\.").length>1){
                    int size = s.toString().split("\\.")[1].length()-2;
                    if(size >0){
                        // For "12.345", size is 3 - 2 = 1, so the last character is deleted,
                        // leaving "12.34", which the re-entered call reports.
                        s.delete(txt.length() - size,txt.length());return;
                    }
                }
            }
            // Reached only when no correction was made above.
            if(editCallback!=null)
                editCallback.callback(txt);
        }
    }
}
