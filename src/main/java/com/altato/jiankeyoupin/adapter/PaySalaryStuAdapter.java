/*
 * Lists workers on a salary payment screen. Each row shows avatar, name, application source, work
 * time or missed clock-in count, a checkbox, pay progress and a salary kept in hundredths. The
 * item list is a shallow ArrayList clone, so edits to isSel and app_client_salary_num land on the
 * caller's entries. Clicks reach onClick through holder tags: the action text goes to
 * itemListener, the card body toggles selection, and the price opens one shared EditPriceDialog
 * that writes to the row in selectedHolder. changeListener hears of selection flips and of price
 * edits on selected rows.
 */
package com.altato.jiankeyoupin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.ApplyJobSource;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.QueryPaySalaryStuInfo;
import com.altato.jiankeyoupin.bean.QueryPaySalaryStuMainInfo;
import com.altato.jiankeyoupin.dialog.EditPriceDialog;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class PaySalaryStuAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private Bitmap defaultAvatar;

    List<QueryPaySalaryStuInfo> items;
    /**
     * The row whose price is being edited. It is set before the dialog opens and read when its
     * callback fires, because the one dialog serves every row.
     */
    PaySalaryStuViewHolder selectedHolder;
    QueryPaySalaryStuMainInfo mainInfo;
    private ActionListener itemListener;
    ResultCallback3 changeListener;
    private boolean showMissed;
    private EditPriceDialog editPriceDialog;
    boolean payEnabled;

    public PaySalaryStuAdapter(Context _context, List<QueryPaySalaryStuInfo> items, QueryPaySalaryStuMainInfo mainInfo, ActionListener itemListener, boolean payEnabled) {
        this.payEnabled = payEnabled;
        context = _context;
        // Decoded once here and reused as the placeholder image for every row.
        defaultAvatar = BitmapUtils.decodeRawResource(context, R.mipmap.default_avatar);
        if (items == null)
            this.items = items;
        else
            this.items = (List<QueryPaySalaryStuInfo>) ((ArrayList<QueryPaySalaryStuInfo>) items).clone();
        this.mainInfo = mainInfo;

        this.itemListener = itemListener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final PaySalaryStuViewHolder holder;
        if (convertView == null) {
            holder = new PaySalaryStuViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_salary_stu, null);
            holder.avatar = convertView.findViewById(R.id.iv_item_user_head);
            holder.nameText = convertView.findViewById(R.id.tv_item_user_name);
            holder.payStatusText = convertView.findViewById(R.id.tv_pay_status);
            holder.workTimeText = convertView.findViewById(R.id.tv_item_posit_time);
            holder.sourceText = convertView.findViewById(R.id.tv_apply_job_source);
            holder.selectIcon = convertView.findViewById(R.id.imgview_availabelSelectBox_Bg);
            holder.salaryText = convertView.findViewById(R.id.tv_price);
            holder.salaryText.setOnClickListener(this);
            holder.selectArea = convertView.findViewById(R.id.ly_user_card_body);
            holder.bottomLayout = convertView.findViewById(R.id.ly_pay_salary);
            holder.badgeIcon = convertView.findViewById(R.id.iv_seal);
            holder.actionText = convertView.findViewById(R.id.tv_pay_detail_btn);
            holder.payLayout = convertView.findViewById(R.id.ly_pay_status_container);

            holder.actionText.setOnClickListener(this);
            holder.selectArea.setOnClickListener(this);
            holder.selectArea.setTag(holder);
            holder.actionText.setTag(holder);

            // The holder is kept under R.id.viewholder rather than the default tag, and is read
            // back with the same key below.
            convertView.setTag(R.id.viewholder, holder);
        } else {
            holder = (PaySalaryStuViewHolder) convertView.getTag(R.id.viewholder);
        }
        QueryPaySalaryStuInfo info = items.get(position);
        holder.info = info;
        // Reset on every bind, this points the price view at this row's holder for the tv_price
        // branch of onClick.
        holder.salaryText.setTag(holder);
        holder.sourceText.setVisibility(View.GONE);

        ApplyJobSource applyJobSource = null;
        if (holder.info.resume_info != null) {
            // The enum is cached on the resume entity at its first bind, so valueOf runs once per
            // entity.
            if (holder.info.resume_info.applyJobSourceEnum == null) {
                holder.info.resume_info.applyJobSourceEnum = ApplyJobSource.valueOf(holder.info.resume_info.apply_job_source);
            }
            applyJobSource = holder.info.resume_info.applyJobSourceEnum;
        }
        // The source label appears only when the source resolves, has a non-empty description and
        // is not RegistrationPlatform; otherwise it stays hidden from the reset above.
        if (applyJobSource != null && StringUtils.isNotEmpty(applyJobSource.getDesc()) && (applyJobSource != ApplyJobSource.RegistrationPlatform)) {
            holder.sourceText.setVisibility(View.VISIBLE);
            holder.sourceText.setText(applyJobSource.getDesc());
        }

        // In missed mode the time line reads "漏签 N 次" with N from stu_unPunck_num, e.g. 2 gives
        // "漏签 2 次".
        if (showMissed) {
            holder.workTimeText.setVisibility(View.VISIBLE);
            holder.workTimeText.setText("漏签 " + holder.info.stu_unPunck_num + " 次");
        } else
            holder.workTimeText.setText(holder.info.resume_info.my_stu_work_time_str);

        String userHead = info.resume_info.user_profile_url;
        // The default bitmap is applied first and loadImage is then given the profile URL, so a
        // recycled row does not start from the previous person's picture.
        holder.avatar.setImageBitmap(defaultAvatar);
        ImageLoader.loadImage(holder.avatar, userHead, context);
        holder.nameText.setText(info.resume_info.true_name);
        holder.badgeIcon.setVisibility(View.GONE);
        if (info.isSel)
            holder.selectIcon.setImageResource(R.drawable.checkbox_selected);
        else
            holder.selectIcon.setImageResource(R.drawable.checkbox_normal);
        // There are three layouts. With pay enabled and outside missed mode, an app-added user
        // gets the bottom area without pay progress, and other users get it with paid and pending
        // day counts. In missed mode or with pay disabled, both areas are hidden.
        if (!showMissed && payEnabled && info != null && info.resume_info != null && info.resume_info.is_app_add_user) {
            holder.payLayout.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else if (!showMissed && payEnabled) {
            holder.payLayout.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.payStatusText.setText(String.format("已支付%d天，待支付%d天", info.appPaySuccDay, info.appWaitPayDay));
        } else {
            holder.payLayout.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);
        }
        // Amounts are stored in hundredths, so 12345 is formatted from 123.45.
        holder.salaryText.setText(AppUtils.formatTwoDecimals(info.app_client_salary_num / 100.0));

        return convertView;
    }

    private class PaySalaryStuViewHolder {
        XCRoundRectImageView avatar;
        TextView nameText;
        TextView workTimeText;
        TextView payStatusText;
        public QueryPaySalaryStuInfo info;
        View selectArea;
        View bottomLayout;
        MyImageView selectIcon;
        TextView salaryText;
        MyImageView badgeIcon;
        TextView actionText;
        TextView sourceText;
        RelativeLayout payLayout;
    }

    @Override
    public void onClick(View v) {
        final PaySalaryStuViewHolder holder = (PaySalaryStuViewHolder) v.getTag();
        switch (v.getId()) {
            case R.id.tv_pay_detail_btn:
                if (itemListener != null)
                    itemListener.onAction(v.getId(), holder.info);
                break;
            case R.id.ly_user_card_body:
                holder.info.isSel = !holder.info.isSel;
                super.notifyDataSetChanged();
                if (changeListener != null) {
                    changeListener.callback(null);
                }
                break;
            case R.id.tv_price:

                PaySalaryStuViewHolder holder2 = (PaySalaryStuViewHolder) v.getTag();
                selectedHolder = holder2;
                if (editPriceDialog == null) {
                    editPriceDialog = new EditPriceDialog(context);
                    editPriceDialog.setReturnMet(new ResultCallback3() {
                        @Override
                        public void callback(Object arg1) {
                            // Empty input becomes 0. Otherwise the text is parsed and scaled to
                            // hundredths with rounding, e.g. "12.5" gives 1250.
                            String num = arg1.toString();
                            int price = 0;
                            if (!TextUtils.isEmpty(num)) {
                                price = Math.round(AppUtils.toFloat(num) * 100);
                            }
                            // An unchanged amount returns here, skipping both the redraw and the
                            // change callback.
                            if (selectedHolder.info.app_client_salary_num == price) {
                                return;
                            }
                            selectedHolder.info.app_client_salary_num = price;
                            notifyDataSetChanged();

                            // Only a selected row reports the new price to changeListener.
                            if (selectedHolder.info.isSel) {
                                if (changeListener != null)
                                    changeListener.callback(null);
                            }
                        }
                    });
                }

                // The dialog opens with the current amount divided by 100, the same scale that the
                // callback multiplies back.
                editPriceDialog.show(selectedHolder.info.app_client_salary_num / 100.0);
                break;
        }
    }

    public void setItems(List<QueryPaySalaryStuInfo> _items) {
        if (_items == null)
            items = _items;
        else
            items = (List<QueryPaySalaryStuInfo>) ((ArrayList<QueryPaySalaryStuInfo>) _items).clone();
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Only stores the mode; it takes effect on the next getView, e.g. after refresh().
     */
    public void setShowMissed(boolean _showMissed) {
        showMissed = _showMissed;
    }

    public void setChangeListener(ResultCallback3 listener) {
        changeListener = listener;
    }

}
