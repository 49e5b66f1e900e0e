/*
 * Adapter for a list of money transactions. Each row shows the formatted time, a signed amount
 * converted from cents, the title and an optional red dot. Rows whose money_detail_type is 4, 6, 7
 * or 13 get a shadow background and become clickable, and onClick passes the row's TradeItem to
 * the TradeItemCallback. The adapter keeps its own shallow copy of the caller's list, so changes
 * to the caller's list show only after updateData.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.DateUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TradeItemCallback;
import com.altato.jiankeyoupin.bean.TradeItem;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeAdapter extends BaseAdapter implements View.OnClickListener {
    List<TradeItem> items;
    Context context;
    TradeItemCallback listener;

    /**
     * 0 means no custom background, so rows fall back to white. A positive value is used as a
     * drawable resource id.
     */
    int backgroundResId = 0;

    public TradeAdapter(Context context, List<TradeItem> items) {
        this.context = context;
        if (items == null) {
            this.items = items;
        } else {
            // The cast needs an ArrayList, so any other List type throws ClassCastException. The
            // clone copies only the list and still shares the TradeItem objects.
            this.items = (List<TradeItem>) ((ArrayList) items).clone();
        }
    }

    public void setBackgroundResId(int backgroundResId) {
        // Rows already on screen pick it up only at their next bind, which sets the background
        // again.
        this.backgroundResId = backgroundResId;
    }

    public void setListener(TradeItemCallback listener) {
        this.listener = listener;
    }

    public void updateData(List<TradeItem> items) {
        if (items == null) {
            this.items = items;
        } else {
            // Same copy rule as the constructor, and a null list empties the adapter.
            this.items = (List<TradeItem>) ((ArrayList) items).clone();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int arg0) {
        // Always null; the item reaches the callback through the row's holder instead.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        View view;
        TradeViewHolder holder;
        if (convertView == null) {
            //导入布局并且实例化
            holder = new TradeViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_trade, null);
            // The layout's root must be a RelativeLayout for this cast to work.
            holder.root = (RelativeLayout) view;
            if (backgroundResId > 0) {
                holder.root.setBackgroundResource(backgroundResId);
            }
            holder.amountText = (TextView) view.findViewById(R.id.amountTextView);
            holder.titleText = (TextView) view.findViewById(R.id.titleTextView);
            holder.timeText = (TextView) view.findViewById(R.id.timeTextView);
            holder.redDot = (MyImageView) view.findViewById(R.id.redDot);
            holder.sideIcon = (MyImageView) view.findViewById(R.id.sideIcon);
            // The holder is the default tag of the root, which is also the view that onClick gets,
            // so onClick can read it back.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TradeViewHolder) view.getTag();
        }
        //初始化
        TradeItem item = items.get(position);
        holder.item = item;
        holder.timeText.setText(DateUtils.formatDateTime(item.create_time));
        String amount = null;
        // Amounts are in cents, divided by 100 before formatting. For example, 1250 is formatted
        // as 12.5 with a leading plus, -300 as -3.0 and keeps its own minus, and 0 gets no sign.
        if (item.actual_amount > 0) {
            amount = "+" + AppUtils.formatTwoDecimals((double) item.actual_amount / 100);
        } else {
            amount = "" + AppUtils.formatTwoDecimals((double) item.actual_amount / 100);
        }
        holder.amountText.setText(amount);
        holder.sideIcon.setVisibility(View.GONE);
        holder.titleText.setText(item.money_detail_title);

        // Clears the listener and resets the background on every bind, so a row recycled from a
        // clickable type does not stay clickable or shadowed.
        holder.root.setOnClickListener(null);
        if (backgroundResId > 0) {
            holder.root.setBackgroundResource(backgroundResId);
        } else {
            holder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        // These four types override the background with the shadow and become clickable. Type 14
        // only shows the side icon, and any other type stays plain.
        switch (item.money_detail_type) {
            case 4:
            case 7:
            case 6:
            case 13:
                holder.root.setBackgroundResource(R.drawable.shadow_btn);
                holder.root.setOnClickListener(this);
                break;
            case 14:
                holder.sideIcon.setVisibility(View.VISIBLE);
                break;
        }

        // Any positive small_red_point shows the dot, and zero or a negative value hides it.
        if (item.small_red_point > 0) {
            holder.redDot.setVisibility(View.VISIBLE);
        } else {
            holder.redDot.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // v is always a row root, the only view given this listener, so its default tag is the
        // TradeViewHolder.
        TradeViewHolder holder = (TradeViewHolder) v.getTag();
        if (listener != null) listener.onTradeItem(holder.item);
    }


    private class TradeViewHolder {
        TextView titleText;
        TextView amountText;
        TextView timeText;
        MyImageView redDot;
        MyImageView sideIcon;
        TradeItem item;
        RelativeLayout root;
    }

}
