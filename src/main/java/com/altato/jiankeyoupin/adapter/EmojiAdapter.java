/*
 * Supplies cells for a list of emoji models, where each cell is an inflated item layout whose
 * single ImageView shows the model's drawable resource. The item count is captured once in the
 * constructor, so getCount does not follow later size changes of the passed list. Cells are
 * recycled through a ViewHolder stored as the view's tag.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.MsgEmojiModle;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {

  private LayoutInflater inflater;
  /**
   * Snapshot of emojis.size() taken in the constructor; getCount returns this value rather than
   * asking the list.
   */
  private int count = 0;
  private List<MsgEmojiModle> emojis;

  class ViewHolder {
    public ImageView icon;
  }

  public EmojiAdapter(Context context, List<MsgEmojiModle> emojis) {
    inflater = LayoutInflater.from(context);
    this.emojis = emojis;
    count = emojis.size();
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public Object getItem(int position) {
    return emojis.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    MsgEmojiModle item = emojis.get(position);
    ViewHolder holder;
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = inflater.inflate(R.layout.listitem_emoji, null);
      holder.icon = (ImageView) convertView.findViewById(R.id.emoji_icon);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Entries flagged by isDelBtn always show their resource id. Other entries show it only when
    // they carry a non-empty character; otherwise the image is cleared so a recycled cell does not
    // keep a previous emoji. Only that non-empty case stores the model as the icon's tag.
    if (item.isDelBtn()) {
      holder.icon.setImageResource(item.getId());
    } else {
      if (TextUtils.isEmpty(item.getCharacter())) {
        holder.icon.setImageDrawable(null);
      } else {
        holder.icon.setTag(item);
        holder.icon.setImageResource(item.getId());
      }
    }

    return convertView;
  }
}
