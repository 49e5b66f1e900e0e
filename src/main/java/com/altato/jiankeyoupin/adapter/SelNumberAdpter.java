/*
 * Binds each selectable entry to one row of the item_sel_number layout, showing its title and
 * setting the row's checkbox from the entry's check flag.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.SelNumberEntity;

import java.util.List;

/*
* 选择列表的适配器
* */
public class SelNumberAdpter extends BaseQuickAdapter<SelNumberEntity, BaseViewHolder> {

    /**
     * The context argument is not stored; only the layout and the initial data go to the base
     * adapter.
     */
    public SelNumberAdpter(@Nullable List<SelNumberEntity> data, Context context) {
        super(R.layout.item_sel_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelNumberEntity item) {

        helper.setText(R.id.title_view, item.getTitle());
        CheckBox checkBox = helper.getView(R.id.btn_check_one);
        checkBox.setChecked(item.isCheck());

    }
}
