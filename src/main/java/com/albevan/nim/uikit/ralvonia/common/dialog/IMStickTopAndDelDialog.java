/*
 * Shows a narrow dialog listing strings as tappable rows and reports which row was tapped.
 * newInstance puts the list in the fragment arguments; initView reads it back and builds one
 * TextView per string; a tap passes that row's index to the listener and closes the dialog. The
 * listener lives only in a field set through setItemClickListener, not in the arguments.
 */
package com.albevan.nim.uikit.ralvonia.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.albevan.nim.uikit.ralvonia.common.base.BaseDialogFragment;
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.altato.jiankeyoupin.ColorIds;
import com.altato.jiankeyoupin.IdRes3;
import com.altato.jiankeyoupin.LayoutIds3;

import java.util.ArrayList;

public class IMStickTopAndDelDialog extends BaseDialogFragment {

    private static final String ARGS_CONTENT = "args_content";

    @Override
    protected int provideContentViewId() {
        return LayoutIds3.im_sticktop_del_dialog;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        // The layout's container is emptied first so only the generated rows appear in it.
        LinearLayout ll_content = contentView.findViewById(IdRes3.ll_content);
        ll_content.removeAllViews();
        Context context = getContext();
        if (getArguments() != null) {
            ArrayList<String> contentList = getArguments().getStringArrayList(ARGS_CONTENT);
            for (int i = 0; i < contentList.size(); i++) {
                TextView tv = new TextView(context);
                // A final copy of the loop index is captured by the row's click listener, giving
                // each row its own index.
                final int index = i;
                tv.setText(contentList.get(i));
                tv.setTextSize(14);
                // Rows alternate by position: with three strings, rows 0 and 2 are gray and row 1
                // is white.
                if (i % 2 == 0) {
                    tv.setBackgroundColor(ContextCompat.getColor(context, ColorIds.im_color_gray_d8d8d8));
                } else {
                    tv.setBackgroundColor(ContextCompat.getColor(context, ColorIds.white));
                }
                tv.setTextColor(ContextCompat.getColor(context, ColorIds.color_black_333333));
                ll_content.addView(tv);
                // The 16 dp padding is converted to pixels for this screen; the right side gets
                // none.
                int padding = DensityUtil.dp2px(16);
                tv.setPadding(padding, padding, 0, padding);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no listener set, a tap still closes the dialog but reports nothing.
                        if (itemClickListener != null) {
                            itemClickListener.OnItemClick(index);
                        }
                        // Allowing state loss keeps the dismissal from throwing if the tap lands
                        // after the fragment's state was saved.
                        IMStickTopAndDelDialog.this.dismissAllowingStateLoss();
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fixes the window at 132 dp wide, with height following the number of rows.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(DensityUtil.dp2px(132), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public static IMStickTopAndDelDialog newInstance(ArrayList<String> str){
        Bundle args = new Bundle();
        args.putStringArrayList(ARGS_CONTENT, str);
        IMStickTopAndDelDialog dialogFragment = new IMStickTopAndDelDialog();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void OnItemClick(int index);
    }

}
