/*
 * A DialogFragment that lists key/value entries in a centred, nearly screen-wide popup and hands
 * the tapped entry to a callback before closing. newInstance, or the Builder that calls it, stores
 * the callback and the list directly in fields of the fragment. onCreateView then builds the
 * ListView with a ContactCenterAdapter, caps its height at five rows and installs the item click
 * handler. onStart widens the window to the screen width minus 8 dp. The cancel view closes the
 * dialog without calling the callback.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.altato.jiankeyoupin.KeyValCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.KeyValEntity;
import com.altato.jiankeyoupin.dialog.adapter.ContactCenterAdapter;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactCenterDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "BottomDialog";
    private ListView lvData;
    private ContactCenterAdapter adapter;
    /**
     * Replaced by the list passed to initialize. The adapter and the item click handler therefore
     * both use that same list object.
     */
    private List<KeyValEntity> mList = new ArrayList<>();

    private KeyValCallback mReturnMet;

    private void initialize(KeyValCallback mReturnMet, List<KeyValEntity> data) {
        this.mReturnMet = mReturnMet;
        this.mList = data;
    }

    public static ContactCenterDialog newInstance(KeyValCallback returnMet, List<KeyValEntity> data) {
        ContactCenterDialog fragment = new ContactCenterDialog();
        fragment.initialize(returnMet, data);
        return fragment;
    }

    /**
     * Lists with more than five items get a fixed height of 5 × 57 dp = 285 dp, so about five rows
     * stay visible and the rest scroll; shorter lists keep the layout's own height. This must run
     * after setAdapter, because getCount reads from the adapter.
     */
    private void setListViewHeight() {
        if (lvData.getCount() > 5) {
            ViewGroup.LayoutParams params = lvData.getLayoutParams();
            params.height = AppUtils.dpToPx(getContext(), 57 * 5);
            lvData.setLayoutParams(params);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_cancel) {
            // Closes the fragment even if the host activity's state has already been saved, a case
            // in which plain dismiss() would throw.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden on the host activity's window while this dialog is in
        // use.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏软键盘

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes first in
        // onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        View v = inflater.inflate(R.layout.dialog_contact_center, container, false);

        // This width is temporary. onStart replaces it with the screen width minus the margin once
        // the dialog is started.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        lvData = v.findViewById(R.id.lv_data);
        v.findViewById(R.id.tv_cancel).setOnClickListener(this);

        adapter = new ContactCenterAdapter(getContext(), mList);
        lvData.setAdapter(adapter);
        setListViewHeight();

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mReturnMet != null) {
                    // position indexes into mList, the same list the adapter shows, so the entry
                    // passed on matches the tapped row. The callback runs before the dialog is
                    // dismissed.
                    mReturnMet.callback(mList.get(position));
                }
                ContactCenterDialog.this.dismiss();
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The whole 8 dp is subtracted once, not on each side. For example, on a 1080-pixel-wide
        // screen at density 3, 8 dp is 24 px, so the window is 1056 px wide.
        int dialogHorizontalMargin = AppUtils.dpToPx(getContext(), 8);
        // getWindow() can be null, and in that case the layout from onCreateView stays in effect.
        if (null != getDialog().getWindow()) {
            getDialog().getWindow()
                    .setLayout(displayMetrics.widthPixels - dialogHorizontalMargin, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Collects the callback and the list and passes them to newInstance. Any value that is never
     * set reaches the fragment as null.
     */
    public static class Builder {
        private String title;
        private KeyValCallback mReturnMet;
        private List<KeyValEntity> mList;


        public Builder() {

        }

        public Builder setData(List<KeyValEntity> lst) {
            this.mList = lst;
            return this;
        }

        public Builder setReturnMet(KeyValCallback returnMet) {
            this.mReturnMet = returnMet;
            return this;
        }

        public ContactCenterDialog build() {
            return ContactCenterDialog.newInstance(mReturnMet, mList);
        }
    }
}
