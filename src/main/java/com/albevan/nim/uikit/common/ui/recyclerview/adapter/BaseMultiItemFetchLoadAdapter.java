/*
 * Feeds a list of IM messages to a RecyclerView. getItemViewType asks the factory for each
 * message's row type, and onCreateViewHolder has the factory build a MsgViewHolderBase for that
 * type and wraps the row it creates in a Holder. onBindViewHolder then passes the message and its
 * position to that same base. Callers change the data list directly and must send the matching
 * notify calls.
 */
package com.albevan.nim.uikit.common.ui.recyclerview.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albevan.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat list adapter: each message gets the row type that factory picks for it, and each row its
 * own MsgViewHolderBase.
 */
public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.Holder> {

    public interface HolderFactory {
        /** Row type of a message. */
        int getItemType(IMMessage message);

        MsgViewHolderBase create(int type, BaseMultiItemFetchLoadAdapter adapter);
    }

    /**
     * Returned as the same list by getData, so callers' changes are what the adapter shows.
     */
    private final List<IMMessage> data = new ArrayList<>();
    private final HolderFactory factory;

    public BaseMultiItemFetchLoadAdapter(HolderFactory factory) {
        this.factory = factory;
    }

    public List<IMMessage> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        return factory.getItemType(data.get(position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One base object is made per created row; when a row is recycled it keeps its base and
        // only bind runs again.
        MsgViewHolderBase base = factory.create(viewType, this);
        return new Holder(base.createView(parent), base);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.base.bind(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase base;

        Holder(android.view.View itemView, MsgViewHolderBase base) {
            super(itemView);
            this.base = base;
        }
    }
}
