/*
 * Base RecyclerView adapter that leaves layout choice and holder creation to subclasses.
 * onCreateViewHolder inflates the layout from getLayoutId for the view type and passes it to
 * createHolder. onBindViewHolder tags the item view with its data and calls the holder's bind.
 * Subclasses that need several row kinds override getItemViewType together with getLayoutId.
 */
package com.altato.jiankeyoupin.adapter.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.AdapterClickListener;
import com.altato.jiankeyoupin.R;

import java.util.List;

public abstract class RvAdapter<T> extends RecyclerView.Adapter<RvHolder> {
    /**
     * Read directly by subclasses; it must be non-null before the list is laid out, since
     * getItemCount calls size on it.
     */
    protected List<T> items;
    protected AdapterClickListener listener;
    protected Context context;
    protected LayoutInflater inflater;

    public RvAdapter(Context context, List<T> items, AdapterClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent so layout params are resolved but does not attach the view, since
        // RecyclerView adds it itself.
        View view = inflater.inflate(getLayoutId(viewType), parent, false);
        return createHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RvHolder holder, int position) {
        // The item is stored under the R.id.RecyclerView key, so code holding only the view can
        // recover its data.
        holder.itemView.setTag(R.id.RecyclerView, items.get(position));
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected abstract int getLayoutId(int viewType);
    protected abstract RvHolder createHolder(View v, int viewType);
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
