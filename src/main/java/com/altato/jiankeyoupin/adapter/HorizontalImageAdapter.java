/*
 * Feeds a horizontal strip of local images, each with a check mark, and lets the user toggle up to
 * six of them. The constructor installs the item click handler on the list view, so the adapter
 * itself owns selection. A tap reads the row's ImageHolder from its tag, flips the entry's isSel
 * flag, adjusts selectedCount and reports the new count to the listener. getView binds rows from
 * the adapter's shallow copy of the list, and setImages and clearSelection replace or reset that
 * copy and the count.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResizeMode;
import com.altato.jiankeyoupin.RequestSpec;
import com.altato.jiankeyoupin.ImageLoader2;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.bean.ImgDataEntity;
import com.altato.jiankeyoupin.dialog.ConfirmV2;

import java.util.ArrayList;

public class HorizontalImageAdapter extends BaseAdapter {
    Context context;
    /**
     * Number of entries whose isSel is true. The click handler and setImages keep it in step with
     * the flags, and the limit check reads it.
     */
    int selectedCount = 0;
    RequestSpec displayOptions;
    LayoutInflater inflater;
    ArrayList<ImgDataEntity> images;
    ImageLoader2 imageLoader;
    ResultCallback6 selectionListener;

    /**
     * View holder stored as the row's tag. Its image field is rebound on every getView, so a
     * recycled row always points at the entry it currently shows.
     */
    public class ImageHolder {
        public ImgDataEntity image;
        public ImageView imageView;
        public ImageView checkView;
    }

    /**
     * Resets the count to zero even when there is no list, but clears the flags and redraws only
     * when a list is present.
     */
    public void clearSelection() {
        selectedCount = 0;
        if (images == null) {
            return;
        }
        for (ImgDataEntity image : images) {
            image.isSel = false;
        }
        super.notifyDataSetChanged();
    }

    HorizontalListView listView;

    public HorizontalImageAdapter(final HorizontalListView listView, Context context, ArrayList<ImgDataEntity> images,
                                  ImageLoader2 imageLoader2, final ResultCallback6 selectionListener2) {
        this.selectionListener = selectionListener2;
        this.listView = listView;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The holder comes from the tag set in getView, so this cast relies on every row
                // having been built by this adapter.
                ImageHolder holder = (ImageHolder) arg1.getTag();
                ImgDataEntity img = holder.image;

                boolean isSel = img.isSel;
                // Only a new selection is limited, and deselecting is always allowed. With six
                // selected, selectedCount is 6, the test 6 > 5 holds, and the tap returns without
                // changing the flag or the count.
                if (!isSel) {
                    // at most six images can be selected
                    if (selectedCount > 5) {
                        new ConfirmV2(HorizontalImageAdapter.this.context, "确定", "最多只能选择6张图片");
                        return;
                    }
                }
                img.isSel = !isSel;
                // The check view is updated directly rather than through notifyDataSetChanged, so
                // only the tapped row changes.
                holder.checkView.setSelected(img.isSel);
                if (holder.image.isSel) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }
                if (selectionListener != null) {
                    // The listener gets the count after the toggle; for example, selecting a third
                    // image reports 3.
                    selectionListener.callback(selectedCount);
                }
            }
        });
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (images == null) {
            this.images = null;
        } else {
            // ArrayList.clone is shallow. Later adds or removes on the caller's list do not reach
            // the adapter, but the ImgDataEntity objects are shared, so isSel changes made here
            // are visible to the caller.
            this.images = (ArrayList<ImgDataEntity>) images.clone();
        }
        this.imageLoader = imageLoader2;

        // Options passed to every displayImage call. One placeholder drawable covers loading, an
        // empty URI and failure, and RGB_565 uses two bytes per pixel with no alpha channel.
        displayOptions =
            new RequestSpec.Builder().showImageOnLoading(R.drawable.avatar_placeholder).showImageForEmptyUri(
                R.drawable.avatar_placeholder).showImageOnFail(R.drawable.avatar_placeholder).cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(
                ResizeMode.IN_SAMPLE_INT).build();
    }

    public void setImages(ArrayList<ImgDataEntity> images) {
        // The count is rebuilt from the entries of the new list.
        selectedCount = 0;
        if (images == null) {
            this.images = null;
        } else {
            this.images = (ArrayList<ImgDataEntity>) images.clone();
            // Counts the flags the new list carries, so the limit check and the listener start
            // from the preselected total rather than zero.
            for (ImgDataEntity image : this.images) {
                if (image.isSel) {
                    selectedCount++;
                }
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty strip instead of an exception.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ImageHolder holder;
        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(
                R.layout.albums_browse_item, null);
            holder = new ImageHolder();
            holder.imageView = (ImageView) rowView.findViewById(R.id.imageView);
            holder.checkView = (ImageView) rowView.findViewById(R.id.check_icon);
            rowView.setTag(holder);
        } else {
            holder = (ImageHolder) rowView.getTag();
        }

        // Both the picture and the check state are set on every bind, so a recycled row never
        // shows a previous entry's image or check.
        holder.image = images.get(position);

        holder.imageView.setTag(holder);
        imageLoader.displayImage("file://" + holder.image.path,
            holder.imageView, displayOptions);
        holder.checkView.setSelected(holder.image.isSel);
        return rowView;
    }

}
