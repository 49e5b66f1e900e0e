/*
 * Shows payroll entries as rows with avatar, name, phone, gender icon, amount and payout status.
 * The list is held by reference and swapped with setItems. Each bind stores the row's
 * TradeDetailtem as the tag of the row layout and of the action button, and onClick reads that tag
 * back. A tap on an unclaimed row goes to the ResultCallback3 from setItemCallback, and the action
 * button sends the entry's SMS text to its phone number.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.TradeDetailtem;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.List;

public class PayrollListAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    List<TradeDetailtem> items;
    private Bitmap defaultAvatar;
    private ResultCallback3 itemCallback;

    public void setItems(List<TradeDetailtem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemCallback(ResultCallback3 itemCallback) {
        this.itemCallback = itemCallback;
    }

    public PayrollListAdapter(Context context, List<TradeDetailtem> items) {
        this.context = context;
        // Decoded once here and drawn in every row before that row's remote image loads.
        defaultAvatar = BitmapUtils.decodeRawResource(context, com.altato.jiankeyoupin.R.drawable.ic_default_resume_personal_head);
        this.items = items;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class PayrollViewHolder {
        XCRoundRectImageView avatar;
        TextView nameText;
        TextView amountText;
        TextView statusText;
        MyImageView genderIcon;
        TextView telText;
        RelativeLayout rootLayout;
        TextView actionButton;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayrollViewHolder holder;
        if (convertView == null) {

            holder = new PayrollViewHolder();
            convertView = LayoutInflater.from(context).inflate(com.altato.jiankeyoupin.R.layout.jiankestyle_employer_payroll_listitem, null);
            holder.avatar = convertView.findViewById(com.altato.jiankeyoupin.R.id.avatar);
            holder.nameText = convertView.findViewById(com.altato.jiankeyoupin.R.id.name);
            holder.amountText = convertView.findViewById(com.altato.jiankeyoupin.R.id.amount);
            holder.genderIcon = convertView.findViewById(com.altato.jiankeyoupin.R.id.genderIcon);
            holder.statusText = convertView.findViewById(com.altato.jiankeyoupin.R.id.npstatus);
            holder.telText = convertView.findViewById(com.altato.jiankeyoupin.R.id.tel);
            holder.rootLayout = convertView.findViewById(com.altato.jiankeyoupin.R.id.rootlayout);
            holder.actionButton = convertView.findViewById(com.altato.jiankeyoupin.R.id.action_button);

            // The button listener is attached once per inflated row. The row-layout listener is
            // instead set or cleared on every bind according to status.
            holder.actionButton.setOnClickListener(this);

            convertView.setTag(holder);
        } else {
            holder = (PayrollViewHolder) convertView.getTag();
        }
        TradeDetailtem item = items.get(position);
        holder.rootLayout.setTag(item);
        holder.actionButton.setTag(item);

        // Any sex value that does not map to Gender.boy shows the female icon.
        if (Gender.valueOf(item.sex) == Gender.boy) {
            holder.genderIcon.setImageResource(com.altato.jiankeyoupin.R.drawable.ic_male);
        } else {
            holder.genderIcon.setImageResource(com.altato.jiankeyoupin.R.drawable.ic_female);
        }

        // The button, row click, status and name are reset first because recycled rows keep the
        // previous entry's state. A status other than 1 or 2 leaves both status and name blank.
        holder.actionButton.setVisibility(View.GONE);
        holder.rootLayout.setOnClickListener(null);
        holder.statusText.setText("");
        holder.nameText.setText("");
        // With status 1, a withdrawn payment shows only its status text. Otherwise the action
        // button appears and the row becomes clickable. Both cases show the payroll check name
        // followed by the real name in parentheses.
        if (item.payroll_check_status == 1) {//待领取
            if (item.is_cancel_pay_salary == 1) {
                holder.statusText.setText("已撤回");
            } else {
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.statusText.setText("未领取");
                holder.rootLayout.setOnClickListener(this);
            }
            holder.nameText.setText(item.payroll_check_name + "  (" + item.true_name + ")");
        } else if (item.payroll_check_status == 2) {//已发放
            holder.statusText.setText("已发放");
            holder.nameText.setText(item.true_name);
        }

        holder.telText.setText(item.telphone);

        String profile = item.user_profile_url;
        XCRoundRectImageView avatar = holder.avatar;
        avatar.setImageBitmap(defaultAvatar);
        // Remote loading is tried only for a non-empty URL. Any exception is caught, so the row
        // keeps the default avatar set just above.
        if (profile != null && profile.length() > 0) {
            try {
                avatar.setTag(profile);
                ImageLoader.loadImage(avatar, profile, context);
            } catch (Exception e) {
            }
        }
        // The stored amount is divided by 100 before formatting, so 1234 is passed as 12.34 and
        // shown after the ¥ sign.
        holder.amountText.setText("\u00a5" + com.altato.jiankeyoupin.utils.AppUtils.formatTwoDecimals(item.actual_amount / 100d));
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Both clickable views carry the row's item as their tag; the view id decides whether to
        // notify the callback or send the SMS.
        TradeDetailtem item = (TradeDetailtem) v.getTag();
        switch (v.getId()) {
            case com.altato.jiankeyoupin.R.id.rootlayout:
                if (itemCallback != null) {
                    itemCallback.callback(item);
                }
                break;
            case com.altato.jiankeyoupin.R.id.action_button:
                com.altato.jiankeyoupin.utils.AppUtils.sendSms(context, item.telphone, item.payroll_check_sms);
                break;
        }
    }

}
