/*
 * Lists money rewards, with each row showing the user's avatar, the item title and the paid
 * amount. The rewards list is copied in the constructor and in setRewards, so the caller's later
 * edits do not reach the adapter until the list is set again. A default avatar bitmap is decoded
 * once in the constructor and shared by every row without a profile URL. Rows that have a URL load
 * the image from it.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.MoneyRewardEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class MoneyRewardAdapter extends BaseAdapter {
    private Context context;
    private Bitmap placeholder;
    private List<MoneyRewardEntity> rewards;

    public MoneyRewardAdapter(Context context, List<MoneyRewardEntity> rewards) {
        super();

        this.context = context;
        // Decoded once here rather than per row, because every row lacking a profile URL shows the
        // same bitmap.
        this.placeholder = BitmapUtils.decodeRawResource(context, R.drawable.photo_default);

        // Non-null input must be an ArrayList for the clone cast to work; null is kept as is and
        // counts as zero rows.
        if(rewards == null)
            this.rewards = rewards;
        else
            this.rewards = (List<MoneyRewardEntity>) ((ArrayList<MoneyRewardEntity>)rewards).clone();
    }

    public void setRewards(List<MoneyRewardEntity> rewards) {
        if(rewards == null)
            this.rewards = rewards;
        else
            this.rewards = (List<MoneyRewardEntity>) ((ArrayList<MoneyRewardEntity>)rewards).clone();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (rewards == null)
            return 0;
        return rewards.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    public class ViewHolder {
        XCRoundRectImageView avatarView;
        TextView titleView;
        TextView amountView;

    }

    @Override
    public View getView(final int positon, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_money_reward, null);

            holder.avatarView = convertView.findViewById(R.id.iv_avatar);
            holder.titleView = convertView.findViewById(R.id.tv_content);
            holder.amountView = convertView.findViewById(R.id.tv_amount);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MoneyRewardEntity reward = rewards.get(positon);
        // A reused row still holds the previous row's image, so both branches set the avatar to
        // keep it from showing the wrong user.
        if (StringUtils.isNotEmpty(reward.user_profile_url)) {
            ImageUtils.loadImage(holder.avatarView, reward.user_profile_url, context);
        } else
            holder.avatarView.setImageBitmap(placeholder);

        holder.titleView.setText(reward.item_title);
        // actual_amount is in hundredths and is divided by 100 before formatting, so 1250 is
        // passed as 12.5.
        holder.amountView.setText(AppUtils.formatTwoDecimals(reward.actual_amount / 100.0));

        return convertView;
    }
}
