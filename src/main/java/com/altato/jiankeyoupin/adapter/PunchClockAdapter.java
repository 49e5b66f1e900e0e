/*
 * Shows punch-clock records as list rows with avatar, name, gender icon, HH:mm time, location, and
 * one status area picked from the record's status and expiry. setData swaps the backing list and
 * asks the list to redraw. A tap on a row's action button passes that row's record to a
 * ResultCallback3 set through setListener. A placeholder avatar bitmap is decoded once on first
 * bind and shared by all rows, then replaced by ImageLoader when a record has a profile URL.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.PunchClockDetailEntity;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.List;

public class PunchClockAdapter extends BaseAdapter implements View.OnClickListener {


  private Context context;
  private List<PunchClockDetailEntity> entities;
  /**
   * May stay null; onClick checks it before calling back.
   */
  ResultCallback3 listener;
  /**
   * Decoded lazily in getView on first need and reused for every later row.
   */
  Bitmap defaultAvatar;

  public PunchClockAdapter(Context context, List<PunchClockDetailEntity> entities) {
    this.entities = entities;
    this.context = context;

  }

  /**
   * Keeps the given list itself without copying, and notifies the attached list so rows are
   * rebuilt from it.
   */
  public void setData(List<PunchClockDetailEntity> entities) {
    this.entities = entities;
    super.notifyDataSetChanged();
  }

  public void setListener(ResultCallback3 listener) {
    this.listener = listener;
  }

  @Override
  public int getCount() {
    int count = 0;
    if (entities == null) {
      return count;
    } else {
      count = entities.size();
    }
    return count;
  }

  @Override
  public Object getItem(int i) {
    return null;
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    PunchClockViewHolder holder = null;
    if (convertView == null) {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.punch_clock_item_layout, null);
      holder = new PunchClockViewHolder();
      holder.avatarView = (MyImageView)convertView.findViewById(R.id.imgPho);
      holder.nameView = (TextView)convertView.findViewById(R.id.tv_name);
      holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
      holder.locationView = (TextView) convertView.findViewById(R.id.location_view);

      holder.statusLayout = convertView.findViewById(R.id.status_layout);
      holder.expiredView = (TextView) convertView.findViewById(R.id.expired_view);
      holder.actionView = (TextView) convertView.findViewById(R.id.action_view);
	  holder.genderView = (MyImageView)convertView.findViewById(R.id.gender_view);

      // Set once per new row; the adapter is the listener, so it still applies after recycling.
      convertView.findViewById(R.id.action_view).setOnClickListener(this);
      convertView.setTag(holder);
    } else {
      holder = (PunchClockAdapter.PunchClockViewHolder)convertView.getTag();
    }

    holder.item = entities.get(position);
    PunchClockDetailEntity item = entities.get(position);
    // Re-tagged on each bind so a recycled action button reports the record it now shows.
    holder.actionView.setTag(holder.item);
    // All three status views are hidden first so a recycled row keeps nothing from its earlier
    // record; the checks below then show at most one.
    holder.statusLayout.setVisibility(View.GONE);
    holder.actionView.setVisibility(View.GONE);
    holder.expiredView.setVisibility(View.GONE);
    // Any sex value that does not map to Gender.boy gets the female icon.
    if (Gender.valueOf(item.sex) == Gender.boy) {
      holder.genderView.setImageResource(R.drawable.gender_icon_male);
    } else {
      holder.genderView.setImageResource(R.drawable.gender_icon_female);
    }

    // Status 0 with isExpired true shows the expired label, status 0 otherwise shows the action
    // button, and any other status shows the status layout.
    if (item.punch_the_clock_status == 0) {
      if (item.isExpired) {
        holder.expiredView.setVisibility(View.VISIBLE);
      } else {
        holder.actionView.setVisibility(View.VISIBLE);
      }

    } else {
      holder.statusLayout.setVisibility(View.VISIBLE);
    }
    String time = AppUtils.formatTime(item.punch_the_clock_time, "HH:mm");
    holder.timeView.setText(time);
    if (defaultAvatar == null) {
      defaultAvatar = BitmapUtils.decodeRawResource(context, R.drawable.avatar_placeholder);
    }
    // The placeholder is set on every bind so a recycled row never keeps an earlier avatar, and
    // rows without a URL keep it.
    holder.avatarView.setImageBitmap(defaultAvatar);
    if (item.profile_url != null && item.profile_url.length() > 0) {
      holder.avatarView.setTag(item.profile_url);
      ImageLoader.loadImage(holder.avatarView, item.profile_url, this.context);
    }
    holder.nameView.setText(item.true_name);
    holder.locationView.setText(item.punch_the_clock_location);

    return convertView;
  }

  @Override
  public void onClick(View v) {
    PunchClockDetailEntity obj = null;
    switch (v.getId()) {
      case R.id.action_view:
        // The tag is the record set in getView for this row.
        obj =  (PunchClockDetailEntity)v.getTag();
        if (this.listener != null) {
          this.listener.callback(obj);
        }
        break;
      default:
        break;
    }
  }


  public class PunchClockViewHolder {
    public PunchClockDetailEntity item;
    public MyImageView avatarView;
    public TextView nameView;
    public TextView timeView;
    public TextView locationView;

    public LinearLayout statusLayout;
    public TextView expiredView;
    public TextView actionView;
	public MyImageView genderView;

  }
}
