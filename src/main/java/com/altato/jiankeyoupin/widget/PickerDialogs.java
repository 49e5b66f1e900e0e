/*
 * Static helpers that build, style and show picker dialogs. buildOptionsDialog, showWheelDialog
 * and the four-column showOptionsPicker share one look: centered, title size 18, content size 17,
 * 7 visible rows, 2.8 line spacing, and no cancelling by a touch outside. The first two go through
 * PickerDialogBuilder and report through OnDialogEventListener. The showOptionsPicker overloads go
 * through OptionsPickerBuilder and OptionsPickerView with per-column index callbacks. Each helper
 * sets the data only after building and then shows the dialog.
 */
package com.altato.jiankeyoupin.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.albevan.nim.uikit.common.util.sys.ScreenUtil;
import com.altato.jiankeyoupin.OptionsPickerBuilder;
import com.altato.jiankeyoupin.OnDialogEventListener;
import com.altato.jiankeyoupin.OnWheelSelectListener;
import com.altato.jiankeyoupin.PickerDialog;
import com.altato.jiankeyoupin.PickerDialogBuilder;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class PickerDialogs {

    /**
     * Three-entry label arrays for buildOptionsDialog, which reads labels[0] to labels[2]. They
     * are public and mutable, so any change affects every later caller.
     */
    public static String[] dashLabels = new String[]{"—", "", ""};
    public static String[] emptyLabels = new String[]{"", "", ""};

    /**
     * labels must hold at least three entries. The dialog is already showing when it is returned,
     * so the caller can keep it and dismiss it later.
     */
    public static <T> PickerDialog buildOptionsDialog(Context context,
                                                    String title, List<T> options1, List<T> options2, List<T> options3, String[] labels,
                                                    boolean isCyclic, OnWheelSelectListener changeListener,
                                                    OnDialogEventListener dialogEventListener) {
        PickerDialog pickerDialog = new PickerDialogBuilder(context, dialogEventListener).setTitleText(title).setSubmitText("确认")
                .setGravity(Gravity.CENTER).setTitleSize(18).setContentTextSize(17).setBorderColor(0xFFCCCCCC).setTextPadding(0).setContentBackgroundColor(0xFFFFFFFF)
                .setTitleBackgroundColor(ContextCompat.getColor(context, R.color.bottom_dialog_gray_f8)).setSubmitColor(ContextCompat.getColor(context, R.color.text_content))
                .setCancelColor(ContextCompat.getColor(context, R.color.text_hint)).setTitleColor(ContextCompat.getColor(context, R.color.green_home_2019))
                .setCenterTextColor(ContextCompat.getColor(context, R.color.green_home_2019)).setDividerColor(ContextCompat.getColor(context, R.color.bottom_dialog_gray_b5))
                .setLineSpacingMultiplier(2.8f).setLinkage(true).setCyclic(isCyclic).setLabels(labels[0], labels[1], labels[2]).setItemVisibleCount(7).setOutSideCancelable(false).setTextXOffsets(0, 0, 0)
                .setOutSideColor(0x44000000).setOptionsSelectChangeListener(changeListener).build();
        pickerDialog.setPickerData(options1, options2, options3);
        pickerDialog.show();
        return pickerDialog;
    }

    /**
     * Single-column wheel: options fills the first column, the other two columns get null, and the
     * change listener does nothing. The keyboard is hidden before the dialog is built.
     */
    public static <T> void showWheelDialog( Context context,String title, int textPadding,List<T> options,  OnDialogEventListener dialogEventListener	) {
        AppUtils.hideKeyboard(context);
        PickerDialog pickerDialog = new PickerDialogBuilder(context, dialogEventListener)
                .setTitleText(title)
                .setGravity(Gravity.CENTER).setTitleSize(18).setContentTextSize(17).setBorderColor(0xFFCCCCCC).setTextPadding(textPadding).setContentBackgroundColor(0xFFFFFFFF)
                .setTitleBackgroundColor(ContextCompat.getColor(context, R.color.white)).setSubmitColor(ContextCompat.getColor(context, R.color.text_content))
                .setCancelColor(ContextCompat.getColor(context, R.color.text_hint)).setTitleColor(ContextCompat.getColor(context, R.color.green_home_2019))
                .setCenterTextColor(ContextCompat.getColor(context, R.color.green_home_2019)).setDividerColor(ContextCompat.getColor(context, R.color.bottom_dialog_gray_b5))
                .setLineSpacingMultiplier(2.8f).setLinkage(false).setCyclic(true).setLabels("", "", "").setItemVisibleCount(7).setOutSideCancelable(false).setTextXOffsets(0, 0, 0)
                .setOutSideColor(0x44000000).setOptionsSelectChangeListener(new OnWheelSelectListener() {
                    @Override
                    public void onOptionsChanged(int index, int item, int index2) {
                    }
                }).build();
        // Restyles the built dialog's title bar, so the layout must contain item_ldw_title_rl. Its
        // height is set to 70 dp converted to pixels.
        RelativeLayout title_rl = (RelativeLayout)pickerDialog.findViewById(R.id.item_ldw_title_rl);
        title_rl.setBackgroundResource(R.drawable.picker_title_bg);
        ViewGroup.LayoutParams lp = title_rl.getLayoutParams();
        lp.height = ScreenUtil.dip2px(70.0f);
        title_rl.setLayoutParams(lp);
        pickerDialog.setPickerData(options, null, null);
        pickerDialog.show();
    }

    /**
     * Same as showWheelDialog with a text padding of 0.
     */
    public static <T> void showDefaultWheelDialog( Context context,
                                                   String title ,List<T> options,  OnDialogEventListener dialogEventListener	) {
        showWheelDialog(context,title,0,options,dialogEventListener);
    }
    
    public static void showOptionsPicker(Context context, String title,
            List<String> options1, List<String> options2,
            List<String> options3, List<String> options4,
            OptionsWheelPicker.OnOptionsSelectListener changeListener,
            OptionsWheelPicker.OnOptionsSelectListener submitListener) {
        AppUtils.hideKeyboard(context);
        OptionsPickerView picker = new OptionsPickerBuilder(context).setTitleText(title).setSubmitText("确认")
                .setGravity(Gravity.CENTER).setTitleSize(18).setContentTextSize(17).setBorderColor(0xFFCCCCCC).setTextPadding(0).setContentBackgroundColor(0xFFFFFFFF)
                .setTitleBackgroundColor(ContextCompat.getColor(context, R.color.white)).setSubmitColor(ContextCompat.getColor(context, R.color.text_content))
                .setCancelColor(ContextCompat.getColor(context, R.color.text_hint)).setTitleColor(ContextCompat.getColor(context, R.color.green_home_2019))
                .setCenterTextColor(ContextCompat.getColor(context, R.color.green_home_2019)).setDividerColor(ContextCompat.getColor(context, R.color.bottom_dialog_gray_b5))
                .setLineSpacingMultiplier(2.8f).setCyclic(true).setLayoutRes(R.layout.pickerview_work_times_options, null).setItemVisibleCount(7).setOutSideCancelable(false).setTextXOffsets(0, 0, 0)
                .setOutSideColor(0x44000000).build();
        // Listeners are attached before the data is set, and setPickerData then moves every column
        // to its first item.
        picker.setChangeListener(changeListener);
        picker.setSubmitListener(submitListener);
        // Applies the same title-bar background and 70 dp height as showWheelDialog.
        RelativeLayout title_rl = (RelativeLayout)picker.findViewById(R.id.item_ldw_title_rl);
        title_rl.setBackgroundResource(R.drawable.picker_title_bg);
        ViewGroup.LayoutParams lp = title_rl.getLayoutParams();
        lp.height = ScreenUtil.dip2px(70.0f);
        title_rl.setLayoutParams(lp);
        picker.setPickerData(options1, options2, options3, options4);
        picker.show();
    }

    /** One column of items, starting on the selected index; the confirmed index goes to the listener. */
    public static void showOptionsPicker(Context context, String title, int selected, List<String> items,
            com.altato.jiankeyoupin.OnOptionsSelectListener listener) {
        AppUtils.hideKeyboard(context);
        // Apart from the title, the submit text and the layout, this picker keeps the builder's
        // defaults instead of the shared styling.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context).setTitleText(title).setSubmitText("确认")
                .setLayoutRes(R.layout.pickerview_work_times_options, null).build();
        // Only the first three indices reach the listener; its fourth argument is always null.
        picker.setSubmitListener((o1, o2, o3, o4) -> listener.onOptionsSelected(o1, o2, o3, null));
        picker.setPickerData(items, null, null, null);
        // Must come after setPickerData, which resets the selection to 0. The index is passed to
        // the wheel unchecked.
        picker.setSelectedOptions(selected, 0, 0, 0);
        picker.show();
    }
}
