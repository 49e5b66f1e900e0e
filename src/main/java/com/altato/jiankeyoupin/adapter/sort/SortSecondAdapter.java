/*
 * Adapts RightBean rows into headers and detail cells: rows flagged as header use the title layout
 * and the others use the detail layout. Detail cells are styled by their selected flag.
 * getItemViewType maps the flag to type 0 or 1, getLayoutId picks the layout from that type, and
 * ClassifyHolder looks up only the matching text view. Headers named with either of two literal
 * names hide their text view, but the row itself remains in the list.
 */
package com.altato.jiankeyoupin.adapter.sort;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altato.jiankeyoupin.AdapterClickListener;
import com.altato.jiankeyoupin.R;

import java.util.List;

public class SortSecondAdapter extends RvAdapter<RightBean> {

    public SortSecondAdapter(Context context, List<RightBean> items, AdapterClickListener listener) {
        super(context, items, listener);
    }

    @Override
    protected RvHolder createHolder(View v, int viewType) {
        return new ClassifyHolder(v, viewType, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // 0 means header and 1 detail; getLayoutId and both switches in ClassifyHolder depend on
        // this numbering.
        return items.get(position).isHeader() ? 0 : 1;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_title : R.layout.item_classify_detail;
    }

    public class ClassifyHolder extends RvHolder<RightBean> {
        TextView headerText;
        TextView itemText;

        public ClassifyHolder(View v, int viewType, AdapterClickListener listener) {
            super(v, viewType, listener);
            // Each holder keeps only the text view for its own type and the other stays null, so
            // bind must take the matching case.
            switch (viewType) {
                case 0:
                    headerText = v.findViewById(R.id.tv_header);

                    break;
                case 1:
                    itemText = v.findViewById(R.id.tv_detail);
                    break;
            }
        }

        @Override
        public void bind(RightBean bean, int position) {
            // Recomputed from the position; this equals the holder's creation type because
            // RecyclerView binds holders only to positions of their own view type.
            int viewType = SortSecondAdapter.this.getItemViewType(position);
            switch (viewType) {
                case 0:
                    headerText.setText(bean.getName());
                    // Visibility is set in both branches, so a recycled header that was hidden
                    // becomes visible again when bound to an ordinary name.
                    if ("职位不限".equals(bean.getName()) || "其他".equals(bean.getName())) {
                        headerText.setVisibility(View.GONE);
                    } else {
                        headerText.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    itemText.setText(bean.getName());
                    // Both branches set colour and background, so no styling carries over from a
                    // previously bound row.
                    if (bean.isSelected()) {
                        itemText.setTextColor(ContextCompat.getColor(context, R.color.integration_main));
                        itemText.setBackground(ContextCompat.getDrawable(context, R.drawable.classify_item_selected));
                    } else {
                        itemText.setTextColor(ContextCompat.getColor(context, R.color.text_desc_zp));
                        itemText.setBackgroundResource(R.drawable.classify_item_normal);
                    }
                    break;
            }
        }
    }
}
