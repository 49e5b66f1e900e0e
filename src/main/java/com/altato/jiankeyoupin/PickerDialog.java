/*
 * Turns a PickerDialogBuilder into a picker. The constructor runs the base setup, inflates the
 * configured layout and styles the title bar and buttons from the config. It then hands the
 * content container to an OptionsWheelPicker that keeps its fourth wheel hidden. setPickerData
 * fills and resets the wheels, and setSelectOptions moves them. Both buttons close the dialog
 * through a single tag-checking onClick.
 */
package com.altato.jiankeyoupin;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.widget.OptionsWheelPicker;

import java.util.List;

/**
 * Picker dialog with up to three wheel columns. Wheel changes go to the OnWheelSelectListener,
 * the confirmed positions to the dialog event listener's onOptionsSelect; cancel just closes.
 */
public class PickerDialog extends BasePickerView implements View.OnClickListener {
    private final OnDialogEventListener dialogEventListener;
    private final OptionsWheelPicker<Object> wheelPicker;

    PickerDialog(PickerDialogBuilder config) {
        super(config.context);
        this.pickerConfig = config;
        this.dialogEventListener = config.dialogEventListener;
        initViews();
        initAnimation();
        initEvents();
        initDialog();
        // The layout goes into rootContainer, a BasePickerView field, only after the four init
        // calls. Every findViewById below depends on this inflate having happened.
        LayoutInflater.from(context).inflate(config.layoutRes, rootContainer);
        TextView tvTitle = (TextView) findViewById(R.id.item_ldw_title_tx);
        Button btnSubmit = (Button) findViewById(R.id.item_ldw_submit_btn);
        Button btnCancel = (Button) findViewById(R.id.item_ldw_cancel_btn);
        // The tags let the shared onClick tell submit from cancel. Any click that is not tagged
        // "submit" only dismisses.
        btnSubmit.setTag("submit");
        btnCancel.setTag("cancel");
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // Empty submit or cancel text keeps the layout's own label. An empty title, by contrast,
        // is set to "" and blanks the title.
        if (!TextUtils.isEmpty(config.submitText)) {
            btnSubmit.setText(config.submitText);
        }
        if (!TextUtils.isEmpty(config.cancelText)) {
            btnCancel.setText(config.cancelText);
        }
        tvTitle.setText(TextUtils.isEmpty(config.titleText) ? "" : config.titleText);
        btnSubmit.setTextColor(config.submitColor);
        btnCancel.setTextColor(config.cancelColor);
        tvTitle.setTextColor(config.titleColor);
        findViewById(R.id.item_ldw_title_rl).setBackgroundColor(config.titleBackgroundColor);
        btnSubmit.setTextSize(config.buttonTextSize);
        btnCancel.setTextSize(config.buttonTextSize);
        tvTitle.setTextSize(config.titleTextSize);

        LinearLayout contentContainer = (LinearLayout) findViewById(R.id.item_ldw_content_container);
        contentContainer.setBackgroundColor(config.contentBackgroundColor);
        // The fourth wheel is always hidden, and onClick drops its position.
        findViewById(R.id.options4).setVisibility(View.GONE);
        wheelPicker = new OptionsWheelPicker<>(contentContainer, config.wheelMode);
        // The listener is held in a final local for the anonymous class. The picker's
        // four-position callback is narrowed to three by dropping options4. With no listener set,
        // nothing is registered.
        final OnWheelSelectListener changeListener = config.changeListener;
        if (changeListener != null) {
            wheelPicker.setOnOptionsSelectListener(new OptionsWheelPicker.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3, int options4) {
                    changeListener.onOptionsChanged(options1, options2, options3);
                }
            });
        }
        wheelPicker.setLinkage(config.linkage);
        wheelPicker.setTextSize(config.contentTextSize);
        wheelPicker.setItemsVisibleCount(config.itemsVisibleCount);
        wheelPicker.setAlphaGradient(config.alphaGradient);
        // The fourth column always gets a null label, a zero offset and no cycling.
        wheelPicker.setLabels(config.label1, config.label2, config.label3, null);
        wheelPicker.setTextXOffsets(config.xOffset1, config.xOffset2, config.xOffset3, 0);
        wheelPicker.setCyclic(config.cyclic1, config.cyclic2, config.cyclic3, false);
        wheelPicker.setTypeface(config.typeface);
        wheelPicker.setDividerColor(config.dividerColor);
        wheelPicker.setDividerType(config.dividerType);
        wheelPicker.setLineSpacingMultiplier(config.lineSpacingMultiplier);
        wheelPicker.setOuterTextColor(config.outerTextColor);
        wheelPicker.setCenterTextColor(config.centerTextColor);
        wheelPicker.setLooping(config.looping);
        setOutSideCancelable(config.outSideCancelable);
    }

    /** Columns with a null list are hidden; every column starts at its first item. */
    @SuppressWarnings("unchecked")
    public <T> void setPickerData(List<T> options1, List<T> options2, List<T> options3) {
        // Column 1 stays visible whatever is passed; only columns 2 and 3 hide when their list is
        // null. The casts to List<Object> are unchecked, so they cost nothing at runtime.
        findViewById(R.id.options2).setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        findViewById(R.id.options3).setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        wheelPicker.setPickerData((List<Object>) options1, (List<Object>) options2, (List<Object>) options3, null);
        // This resets every wheel to 0, so setSelectOptions must come after setPickerData or it
        // will be overwritten.
        wheelPicker.setCurrentItems(0, 0, 0, 0);
    }

    /** Moves the first two columns. */
    public void setSelectOptions(int option1, int option2) {
        // The current positions are read so that column 3 and the hidden fourth wheel stay put.
        // For example, wheels at (2, 5, 1, 0) followed by setSelectOptions(0, 3) end at (0, 3, 1,
        // 0).
        int[] current = wheelPicker.getCurrentItems();
        wheelPicker.setCurrentItems(option1, option2, current[2], current[3]);
    }

    @Override
    public boolean isCancelable() {
        return pickerConfig.cancelable;
    }

    @Override
    public void onClick(View v) {
        // With a null listener, submit just dismisses. The listener is called before dismiss, so
        // the dialog is still showing while it runs.
        if ("submit".equals(v.getTag()) && dialogEventListener != null) {
            int[] items = wheelPicker.getCurrentItems();
            dialogEventListener.onOptionsSelect(items[0], items[1], items[2], v);
        }
        dismiss();
    }
}
