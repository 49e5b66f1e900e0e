/*
 * Shows a vertical single-choice list of KeyValEntity rows, each 45dp high with a title and a
 * check mark. setData reuses previously inflated rows, hides any rows beyond the data size, and
 * styles each row by the entity's isSel flag. A tap toggles the tapped entity, clears every other
 * entity, redraws through setData, and passes the tapped entity to the ResultCallback3 listener if
 * one is set.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.KeyValEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LineUserIndexSearchContent extends LinearLayout implements View.OnClickListener {
    Context context;

    public LineUserIndexSearchContent(Context context) {
        super(context);
        init(context);
    }

    public LineUserIndexSearchContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void onClick(View v) {
        // Rows are matched by ID and carry their entity as the view tag, which setData sets on
        // each visible row.
        int i = v.getId();
        if (i == R.id.ltv_content_item) {
            KeyValEntity dto = (KeyValEntity) v.getTag();
            // The new state is read before everything is cleared. Tapping an already selected row
            // therefore leaves nothing selected, and tapping any other row makes it the only
            // selection.
            boolean isSel = !dto.isSel();
            if (data != null) {
                for (KeyValEntity item : data) {
                    item.setSel(false);
                }
            }
            dto.setSel(isSel);
            // The list is redrawn from the mutated entities before the listener is called, so the
            // listener sees the view already updated. The entity it receives shows the new isSel
            // value.
            setData(data);
            if (listener != null) {
                listener.callback(dto);
            }
        }
    }

    ResultCallback3 listener;

    public void setMyListener(ResultCallback3 listener2) {
        listener = listener2;
    }

    /**
     * Selected rows use the tinted background and accent text color. Unselected rows fall back to
     * a drawable background and gray text.
     */
    private int selectedBgColor = Color.parseColor("#D9F5F9");
    private int normalTextColor = Color.parseColor("#666666");
    private int selectedTextColor = Color.parseColor("#00BCD4");
    List<ImageView> itemIcons = new ArrayList<>();
    List<RelativeLayout> itemLayouts = new ArrayList<>();
    List<KeyValEntity> data;

    /**
     * The list is stored before the empty check. A null or empty list therefore returns early and
     * leaves every existing row exactly as it was drawn, rather than hiding the rows.
     */
    public void setData(List<KeyValEntity> data2) {
        this.data = data2;
        if (data == null || data.size() < 1)
            return;
        int sizeView = itemLayouts.size();
        int count = data.size() - sizeView;
        if (count > 0) {
            RelativeLayout item = null;
            ViewGroup.LayoutParams llp = null;
            // The 45dp height is converted once and applied to each new row. New rows also get
            // this view as their click listener, which is what routes taps to onClick.
            int h = AppUtils.dpToPx(context, 45.0F);
            for (int i = 0; i < count; i++) {
                item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.ltvn_fragment_index_search_item, null);
                llp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
                item.setLayoutParams(llp);
                item.setOnClickListener(this);
                itemLayouts.add(item);
                addView(item);
            }
        }
        sizeView = itemLayouts.size();
        for (int i = 0; i < sizeView; i++) {
            RelativeLayout item = itemLayouts.get(i);
            // Rows at index data.size() or above are set to GONE. For example, 5 kept rows with 3
            // entities show rows 0–2 and hide rows 3–4.
            if (i > data.size() - 1) {
                item.setVisibility(View.GONE);
            } else {
                item.setVisibility(View.VISIBLE);
                KeyValEntity dto = data.get(i);
                TextView tv_content_item = item.findViewById(R.id.tv_title);
                tv_content_item.setText(dto.getTitle());
                item.setTag(dto);
                MyImageView content_item_select = item.findViewById(R.id.content_item_select);
                if (dto.isSel()) {
                    item.setBackgroundColor(selectedBgColor);
                    content_item_select.setVisibility(View.VISIBLE);
                    tv_content_item.setTextColor(selectedTextColor);
                } else {
                    item.setBackgroundResource(R.drawable.shape_ffffff_round_0);
                    content_item_select.setVisibility(View.GONE);
                    tv_content_item.setTextColor(normalTextColor);
                }
            }
        }
    }
}
