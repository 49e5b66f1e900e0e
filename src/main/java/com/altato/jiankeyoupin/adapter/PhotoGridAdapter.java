/*
 * Feeds a grid of equal square photo cells, three across the screen width. A cell shows a fixed
 * add-photo image when its entry is marked as the add button, and otherwise loads the entry's
 * photo URL. The entry is also attached to the cell under its own tag key so click handlers can
 * find it, while the ViewHolder stays in the plain tag.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.LifePhotoEntity;
import com.altato.jiankeyoupin.R;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {
    private Context context;
    private List<LifePhotoEntity> items;
    private int itemWidth;
    private int itemHeight;

    public PhotoGridAdapter(Context context, List<LifePhotoEntity> items) {
        this.context = context;
        this.items = items;
        // square cells, three per row
        itemWidth = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(this.context, 32.0F) - DensityUtil.dp2px(this.context, 28.0F)) / 3;
        itemHeight = itemWidth;
    }

    @Override
    public int getCount() {
        if(items == null)
            return 0;
        return items.size();
    }

    /**
     * Returns the entry itself, so getItemAtPosition on the grid yields a LifePhotoEntity.
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        ImageView photoView;

        public ViewHolder(View convertView) {
            photoView = convertView.findViewById(R.id.iv_photo);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the layout params from the XML.
            convertView = LayoutInflater.from(context).inflate(R.layout.gridlist_photo, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LifePhotoEntity entity = items.get(position);
        // The entity goes under its own tag key so the holder stays at the default tag. Read it
        // with getTag(R.id.info).
        convertView.setTag(R.id.info, entity);

        // The cast requires the photo view's parent in the cell layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.photoView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        holder.photoView.setLayoutParams(layoutParams);

        // The add-button entry shows a drawable and loads no URL.
        if(entity.IsAddBtn){
            holder.photoView.setImageResource(R.drawable.btn_photo_normal);
        }else {
            ImageLoader.loadImage(holder.photoView, entity.life_photo, context);
        }

        return convertView;
    }
}
