/*
 * A dialog-style picker built entirely from a PickerConfig. The constructor runs initLayout, which
 * sets up the base dialog, inflates the configured layout into rootContainer, and creates an
 * OptionsWheelPicker of up to four columns inside the content container. Callers then attach
 * listeners with setChangeListener and setSubmitListener and supply the columns through
 * setPickerData, which also resets the selection. A click on the submit or cancel button reports
 * to the matching listener and then dismisses the picker; submit forwards the wheel's four current
 * indices.
 */
package com.altato.jiankeyoupin.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.BasePickerView;
import com.altato.jiankeyoupin.OnLayoutInflateListener;
import com.altato.jiankeyoupin.PickerConfig;
import com.altato.jiankeyoupin.R;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private OptionsWheelPicker<T> wheelPicker;
    public OptionsWheelPicker.OnOptionsSelectListener changeListener;
    public OptionsWheelPicker.OnOptionsSelectListener submitListener;


    public OptionsPickerView(PickerConfig pickerParams){
        super(pickerParams.context);
        this.pickerConfig = pickerParams;
        initLayout(pickerParams.context);
    }

    private void initLayout(Context context) {
        initViews();
        initAnimation();
        initEvents();
        initDialog();
        OnLayoutInflateListener layoutInflateListener = pickerConfig.layoutInflateListener;
        // Without a custom inflate listener, the layout must contain the title bar, the title text
        // and both buttons under these IDs; the buttons are tagged so onClick can tell them apart.
        // With a listener, the inflated view is handed to that listener, and the wiring is up to
        // it.
        if (layoutInflateListener == null) {
            LayoutInflater.from(context).inflate(pickerConfig.layoutRes, rootContainer);
            TextView tvTitle =(TextView) findViewById(R.id.item_ldw_title_tx);
            RelativeLayout title_rl = (RelativeLayout)findViewById(R.id.item_ldw_title_rl);
            Button btnSubmit =(Button) findViewById(R.id.item_ldw_submit_btn);
            Button btnCancel =(Button) findViewById(R.id.item_ldw_cancel_btn);
            btnSubmit.setTag("submit");
            btnCancel.setTag("cancel");
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // A null or empty submit or cancel text falls back to the string resources; an empty
            // title shows as blank.
            btnSubmit.setText(TextUtils.isEmpty(pickerConfig.submitText)?context.getResources().getString(R.string.pickerview_submit) :pickerConfig.submitText);
            btnCancel.setText(TextUtils.isEmpty(pickerConfig.cancelText)? context.getResources().getString(R.string.pickerview_cancel):pickerConfig.cancelText);
            tvTitle.setText(TextUtils.isEmpty(pickerConfig.titleText) ? "" : pickerConfig.titleText);
            btnSubmit.setTextColor(pickerConfig.submitColor);
            btnCancel.setTextColor(pickerConfig.cancelColor);
            tvTitle.setTextColor(pickerConfig.titleColor);
            title_rl.setBackgroundColor(pickerConfig.titleBackgroundColor);
            btnSubmit.setTextSize(pickerConfig.buttonTextSize);
            btnCancel.setTextSize(pickerConfig.buttonTextSize);
            tvTitle.setTextSize(pickerConfig.titleTextSize);

        }else {
            layoutInflateListener.onLayoutInflated(LayoutInflater.from(context).inflate(pickerConfig.layoutRes, rootContainer));
        }
        // 内容
        LinearLayout contentContainer = (LinearLayout) findViewById(R.id.item_ldw_content_container);
        contentContainer.setBackgroundColor(pickerConfig.contentBackgroundColor);
        wheelPicker = new OptionsWheelPicker<>(contentContainer,pickerConfig.wheelMode);
        // The constructor reaches this point before any setter can run, so the change listener is
        // normally attached later by setChangeListener.
        if (changeListener != null){
            wheelPicker.setOnOptionsSelectListener(changeListener);
        }
        wheelPicker.setTextSize(pickerConfig.contentTextSize);
        wheelPicker.setItemsVisibleCount(pickerConfig.itemsVisibleCount);
        wheelPicker.setAlphaGradient(pickerConfig.alphaGradient);

        wheelPicker.setLabels(pickerConfig.label1,pickerConfig.label2,pickerConfig.label3,pickerConfig.label2);
        wheelPicker.setTextXOffsets(pickerConfig.xOffset1,pickerConfig.xOffset2,pickerConfig.xOffset3,pickerConfig.xOffset2);
        // 设置是否循环滚动
        wheelPicker.setCyclic(pickerConfig.cyclic1,pickerConfig.cyclic2,pickerConfig.cyclic3,pickerConfig.cyclic3);

        wheelPicker.setTypeface(pickerConfig.typeface);
        setOutSideCancelable(pickerConfig.outSideCancelable);

        wheelPicker.setDividerColor(pickerConfig.dividerColor);
        wheelPicker.setDividerType(pickerConfig.dividerType);
        wheelPicker.setLineSpacingMultiplier(pickerConfig.lineSpacingMultiplier);
        wheelPicker.setOuterTextColor(pickerConfig.outerTextColor);
        wheelPicker.setCenterTextColor(pickerConfig.centerTextColor);
        // 设置循环
        wheelPicker.setLooping(pickerConfig.looping);
    }

    /**
     * 设置选中的item位置
     *
     * @param option1 对应第一个wheelOption
     * @param option2 对应第二个wheelOption
     * @param option3 对应第三个wheelOption
     * @param option4 对应第四个wheelOption
     */
    public void setSelectedOptions(int option1, int option2, int option3, int option4){

        // Does nothing before the wheel exists. The constructor creates the wheel, so after
        // construction the call always forwards.
        if (wheelPicker != null){
            wheelPicker.setCurrentItems(option1,option2,option3,option4);
        }

    }

    @Override
    public boolean isCancelable() {
        return pickerConfig.cancelable;
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals("submit")) {
            submit();
        } else if (tag.equals("cancel")) {
            if (pickerConfig.cancelListener != null) {
                pickerConfig.cancelListener.onClick(v);
            }
        }
        // Runs after either button, and only after the submit callback has returned, so the
        // callback can still read the wheel.
        dismiss();
    }

    public void submit() {
        if (submitListener != null){

            // Reads indices 0 to 3, so the array needs four entries, one per column.
            int[] optionsCurrentItems = wheelPicker.getCurrentItems();
            submitListener.onOptionsSelectChanged(optionsCurrentItems[0], optionsCurrentItems[1],
                    optionsCurrentItems[2],optionsCurrentItems[3]);
        }
    }


    public void setSubmitListener(OptionsWheelPicker.OnOptionsSelectListener submitListener) {
        this.submitListener = submitListener;
    }

    public void setPickerData(List<T> options1, List<T> options2,
                              List<T> options3, List<T> options4){
        // Columns are set unlinked, and then every column is moved to its first item. That
        // overwrites any earlier setSelectedOptions call, so callers must select after this.
        wheelPicker.setLinkage(false);
        wheelPicker.setPickerData(options1,options2,options3,options4);
        setSelectedOptions(0,0,0,0);
    }

    /**
     * Can be called again to replace the listener. Passing null keeps whatever listener the wheel
     * already had.
     */
    public void setChangeListener(OptionsWheelPicker.OnOptionsSelectListener changeListener) {
        this.changeListener = changeListener;
        if (this.changeListener != null) {
            wheelPicker.setOnOptionsSelectListener(this.changeListener);
        }
    }
}
