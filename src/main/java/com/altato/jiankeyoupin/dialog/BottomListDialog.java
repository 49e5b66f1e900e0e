/*
 * Presents a list of BottomListItem options in a DialogFragment anchored to the bottom edge at
 * full screen width, with a cancel row beneath. The listener and items come in through newInstance
 * or the Builder and are stored directly in fields. Tapping a row passes the item at that position
 * to the OnItemClickListener and dismisses, while cancel dismisses without a report. onCreateView
 * sets up the window and list, and onStart sets the final width once the dialog window exists.
 */
package com.altato.jiankeyoupin.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.dialog.adapter.BottomListAdapter;
import com.altato.jiankeyoupin.dialog.interfaces.OnItemClickListener;
import com.altato.jiankeyoupin.BottomListItem;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹窗选项选择器
 *
 */
public class BottomListDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "BottomDialog";
    private ListView lvData;
    private TextView tvCancel;
    private View vLine;
    private BottomListAdapter adapter;
    /**
     * Starts empty but is replaced by reference in initialize, so the adapter and the click
     * handler both read the caller's list; a Builder with no setData passes null through.
     */
    private List<BottomListItem> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    private void initialize(OnItemClickListener listener, List<BottomListItem> list) {
        this.mListener = listener;
        this.mList = list;
    }

    public static BottomListDialog newInstance(OnItemClickListener listener, List<BottomListItem> list) {
        BottomListDialog fragment = new BottomListDialog();
        fragment.initialize(listener, list);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the hosting activity's window to keep the soft keyboard hidden; nothing here
        // restores it after the dialog closes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Removing the title has to happen before the dialog's content is attached, which is why
        // it comes first in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomListDialogAnim);
        View v = inflater.inflate(R.layout.dialog_bottom_list, container, false);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lvData = (ListView) v.findViewById(R.id.lv_data);
        tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        vLine = v.findViewById(R.id.v_line);
        adapter = new BottomListAdapter(getContext(), mList);
        lvData.setAdapter(adapter);
        setListViewHeight();
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // position indexes mList directly, which matches because the adapter was built
                    // on the same list.
                    mListener.onItemClick(mList.get(position));
                }
                dismiss();
            }
        });
        return v;
    }


    private void setListViewHeight() {
        // Lists with more than seven rows are capped at a 385 dp window and scroll; seven or fewer
        // keep the layout's own height.
        if (lvData.getCount() > 7) {
            ViewGroup.LayoutParams layoutParams = lvData.getLayoutParams();
            layoutParams.height = AppUtils.dpToPx(getContext(), 385);
            lvData.setLayoutParams(layoutParams);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // dismissAllowingStateLoss lets cancel close the dialog even after the activity
                // has saved its state.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The margin is 0 dp, so the width equals the full display width in pixels; raising it
        // narrows the dialog by that amount.
        int dialogMargin = AppUtils.dpToPx(getContext(), 0);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(dm.widthPixels - dialogMargin,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Collects the listener and items and builds through newInstance; anything not set is passed
     * on as null.
     */
    public static class Builder {
        private OnItemClickListener mListener;
        private String title;
        private List<BottomListItem> mList;

        public Builder setReturnMet(OnItemClickListener listener) {
            this.mListener = listener;
            return this;
        }

        public Builder setData(List<BottomListItem> list) {
            this.mList = list;
            return this;
        }

        public BottomListDialog build() {
            return newInstance(mListener, mList);
        }
    }
}
