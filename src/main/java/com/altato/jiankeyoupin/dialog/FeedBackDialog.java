/*
 * A centered list dialog of feedback categories. An inner BaseAdapter reads the data field on each
 * call, and setData swaps that field and refreshes the list. A tap dismisses the dialog and hands
 * the entity at that position to the callback.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.FeedbackCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.FeedbackClassifyEntity;
import com.altato.jiankeyoupin.databinding.ItemFeedBackBinding;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/** Lists the feedback categories; a tap hands the category to the callback and closes. */
public class FeedBackDialog extends Dialog {
    private final FeedbackCallback callback;
    private final BaseAdapter adapter;
    /**
     * The list is null until setData is called; the adapter then reports zero rows, so the dialog
     * shows only its title.
     */
    private List<FeedbackClassifyEntity> data;

    public FeedBackDialog(Context context, FeedbackCallback callback) {
        super(context, R.style.Dialog);
        this.callback = callback;
        setContentView(R.layout.dlg_key_value);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.getScreenWidth(context);
        getWindow().setAttributes(params);
        ((TextView) findViewById(R.id.tv_content)).setText("请选择反馈类型");
        final LayoutInflater inflater = LayoutInflater.from(context);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // A null list yields no rows, so getItem and getView are never called without
                // data.
                return data == null ? 0 : data.size();
            }

            @Override
            public Object getItem(int position) {
                return data.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is re-bound instead of inflated again, so scrolling creates no
                // new views.
                ItemFeedBackBinding binding = convertView == null
                        ? ItemFeedBackBinding.inflate(inflater, parent, false) : ItemFeedBackBinding.bind(convertView);
                binding.tvCondition.setText(data.get(position).name);
                return binding.getRoot();
            }
        };
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
        // The ListView has no header rows here, so position indexes data directly. The dialog
        // closes before the callback runs.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (FeedBackDialog.this.callback != null) {
                FeedBackDialog.this.callback.onSelected(data.get(position));
            }
        });
    }

    /**
     * The list is kept by reference. Later changes to it appear only after another
     * notifyDataSetChanged, here or elsewhere.
     */
    public void setData(List<FeedbackClassifyEntity> data) {
        this.data = data;
        adapter.notifyDataSetChanged();
    }
}
