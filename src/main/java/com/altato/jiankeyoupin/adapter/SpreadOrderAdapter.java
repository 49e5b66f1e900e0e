/*
 * Lists promotion orders as rows showing the product name and a creation date formatted as
 * year/month/day. The list is kept by reference, so after the caller changes it, setOrders must be
 * called to redraw. Rows are recycled through a holder kept in the view's plain tag.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.SpreadOrderListEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/**
 * 推广订单的适配器
 */

public class SpreadOrderAdapter extends BaseAdapter implements View.OnClickListener{

    private List<SpreadOrderListEntity.SpreadOrderEntity> orders;
    private Context context;

    /**
     * A null list is allowed and shows no rows until setOrders supplies one.
     */
    public SpreadOrderAdapter(Context context, List<SpreadOrderListEntity.SpreadOrderEntity> orders) {
        this.orders = orders;
        this.context = context;
    }

    public void setOrders(List<SpreadOrderListEntity.SpreadOrderEntity> orders) {
        this.orders = orders;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(this.orders == null)return 0;
        else return this.orders.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        SpreadOrderViewHolder holder;
        if(itemView==null){
            // The layout is inflated without a parent, so the inflater does not apply the layout
            // root's own layout parameters.
            itemView = LayoutInflater.from(this.context).inflate(R.layout.spread_order_item_layout, null);
            holder = new SpreadOrderViewHolder();
            holder.titleView = (TextView) itemView.findViewById(R.id.title_view);
            holder.topDivider = itemView.findViewById(R.id.top_divider);
            holder.bottomDivider = itemView.findViewById(R.id.bottom_divider);
            holder.timeView = (TextView) itemView.findViewById(R.id.time_view);
            itemView.setTag(holder);
        }else{
            //复用已有view时，直接取出其中保存的holder
            holder = (SpreadOrderViewHolder) itemView.getTag();
        }

        SpreadOrderListEntity.SpreadOrderEntity order = this.orders.get(position);
        // The order goes under the item_holder key, so it can be read back from the row without
        // disturbing the holder in the plain tag.
        itemView.setTag(R.id.item_holder, order);
        holder.titleView.setText(order.productName);
        // The divider views are looked up in the holder but are left unchanged here; only the
        // title and the time are bound.
        holder.timeView.setText("订单创建于："+ AppUtils.formatTime(order.createTime, "yyyy/MM/dd"));
        return itemView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:break;
        }
    }

    public class SpreadOrderViewHolder{
        View topDivider, bottomDivider;
        TextView titleView, timeView;
    }
}
