/*
 * Adapts a list of RightBean rows into a two-type list: rows flagged as header show their name in
 * a title layout, and the rest show it in a detail layout styled by their selected flag.
 * getItemViewType maps the flag to type 0 or 1 and getLayoutId maps that type to a layout.
 * RvAdapter inflates the layout and hands it to createHolder, whose ClassifyHolder fills the text
 * in bind.
 */
package com.altato.jiankeyoupin.adapter.sort;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altato.jiankeyoupin.AdapterClickListener;
import com.altato.jiankeyoupin.R;

public class ClassifyDetailAdapter extends RvAdapter<RightBean> {

    @Override
    protected RvHolder createHolder(View view, int viewType) {
        return new ClassifyHolder(view, viewType, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header and 1 a detail row; getLayoutId and both switches in ClassifyHolder
        // depend on this numbering.
        return items.get(position).isHeader() ? 0 : 1;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_title : R.layout.item_classify_detail;
    }

    protected ClassifyDetailAdapter() {
        super(null, null, null);
    }

    public class ClassifyHolder extends RvHolder<RightBean> {
        TextView headerText;
        TextView itemText;

        public ClassifyHolder(View view, int viewType, AdapterClickListener listener) {
            super(view, viewType, listener);
            // Only the text view for this holder's own type is looked up, so the other field stays
            // null and bind must take the matching case.
            switch (viewType) {
                case 0:
                    headerText = (TextView) view.findViewById(R.id.tv_header);
                    break;
                case 1:
                    itemText = (TextView) view.findViewById(R.id.tv_detail);
                    break;
            }
        }

        @Override
        public void bind(RightBean bean, int position) {
            // Recomputes the type from the bound position; it matches the type the holder was
            // built with because RecyclerView only binds a holder to positions of its own view
            // type.
            int viewType = ClassifyDetailAdapter.this.getItemViewType(position);
            switch (viewType) {
                case 0:
                    headerText.setText(bean.getName());

                    break;
                case 1:
                    itemText.setText(bean.getName());
                    // Both branches set colour and background, so a recycled holder never keeps
                    // the previous row's selected styling.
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
