/*
 * Renders each ResumeDetailEntity as a row with avatar, verified badge, name, work time and a
 * status label. getView derives the label from trade_loop_status and, for finished records, from
 * trade_loop_finish_type, and formats the time from stu_work_time, whose entries are second-based
 * timestamps scaled by 1000 before formatting. A single placeholder bitmap is decoded lazily on
 * the first bind and shown until ImageLoader replaces it with the profile image. setDetails swaps
 * the list without copying it and refreshes.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.FinishType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TradeLoopStatus;
import com.altato.jiankeyoupin.VerifyStatus2;
import com.altato.jiankeyoupin.bean.ResumeDetailEntity;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.List;

public class ResumeDetailAdapter extends BaseAdapter implements View.OnClickListener {

  private Context context;
  private List<ResumeDetailEntity> details;
  /**
   * Shared placeholder avatar, decoded on the first getView call and then reused for every row.
   */
  Bitmap defaultAvatar;

  public ResumeDetailAdapter(Context c, List<ResumeDetailEntity> details) {
    this.details = details;
    context = c;
  }

  public void setDetails(List<ResumeDetailEntity> details) {
    this.details = details;
    super.notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    if (details == null)
      return 0;
    return details.size();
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

    final ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.listitem_employee_detail, null);
      holder = new ViewHolder();
      holder.avatar = (XCRoundRectImageView) convertView.findViewById(R.id.userAvatar);
      holder.verifiedBadge = (MyImageView) convertView.findViewById(R.id.verifiedBadge);
      holder.nameText = (TextView) convertView.findViewById(R.id.userNameText);
      holder.timeText = (TextView) convertView.findViewById(R.id.timeText);
      holder.statusText = (TextView) convertView.findViewById(R.id.operationText);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // The bound entity is stored under the para1 tag key so other code can read it from the row
    // view; the plain tag keeps the holder.
    convertView.setTag(R.id.para1, holder.detail = details.get(position));
    ResumeDetailEntity entity = details.get(position);
    TradeLoopStatus status = TradeLoopStatus.valueOf(Integer.valueOf(entity.trade_loop_status));
    // Stays empty when there are no work times, or when a type-2 list has fewer than two entries;
    // the row then shows "-".
    String time = "";

    List<Long> workTimes = holder.detail.stu_work_time;
    if (workTimes != null) {
      // type 2: show the first two entries as a start/end date range
      if (holder.detail.stu_work_time_type == 2) {
        // Entries are seconds, so each is multiplied by 1000 before formatting; for example,
        // 1700000000 becomes 1700000000000 ms, and the two formatted MM/dd dates are joined with
        // 至.
        if (workTimes.size() > 1)
          time = AppUtils.formatTime(holder.detail.stu_work_time.get(0) * 1000, "MM/dd") + "至" + AppUtils.formatTime(holder.detail.stu_work_time.get(1) * 1000, "MM/dd");
      } else
        time = AppUtils.formatDateRanges(workTimes);
    }

    holder.timeText.setText(StringUtils.isEmpty(time) ? "-" : time);
    switch (status) {
      case WAIT_CONFIRM:
        // A positive ent_read_resume_time replaces the plain waiting description with the
        // resume-viewed label.
        if (entity.ent_read_resume_time > 0) {
          holder.statusText.setText("简历被查看");
          break;
        }
        holder.statusText.setText(status.getDesc());
        break;
      case EMPLOYED:
        holder.statusText.setText(status.getDesc());
        break;
      case FINISH:
        // The generic finished description is set first and then overwritten for NODeal, NoCome,
        // Complete and EntRefuse, while any other finish type keeps it. NODeal and EntRefuse share
        // one label, and NoCome and Complete share another.
        FinishType finishType = FinishType.valueOf(Integer.valueOf(entity.trade_loop_finish_type));
        holder.statusText.setText(status.getDesc());
        switch (finishType) {
          case NODeal:
            holder.statusText.setText("已拒绝");
            break;
          case NoCome:
          case Complete:
            holder.statusText.setText("录用成功");
            break;
          case EntRefuse:
            holder.statusText.setText("已拒绝");
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }

    // The placeholder is set on every bind so a recycled row does not show the previous person's
    // photo. The URL is stored as the avatar's tag, and the loader is called only for a non-null,
    // non-empty URL.
    if (defaultAvatar == null)
      defaultAvatar = BitmapUtils.decodeRawResource(context, R.drawable.default_boy_head);
    holder.avatar.setImageBitmap(defaultAvatar);
    String url = entity.profile_url;
    if (url != null && url.length() > 0) {
      holder.avatar.setTag(url);
      ImageLoader.loadImage(holder.avatar, url,  context);
    }
    holder.nameText.setText(entity.true_name);
    // The badge is visible only when verify_status equals the VERIFY_SUCCESS code; otherwise it is
    // set to GONE so recycled rows are reset.
    if (entity.verify_status == VerifyStatus2.VERIFY_SUCCESS.getCode())
      holder.verifiedBadge.setVisibility(View.VISIBLE);
    else
      holder.verifiedBadge.setVisibility(View.GONE);
    return convertView;
  }

  @Override
  public void onClick(View view) {
    view.getId();
  }

  public class ViewHolder {
    public ResumeDetailEntity detail;
    public XCRoundRectImageView avatar;
    public MyImageView verifiedBadge;
    public TextView nameText;
    public TextView timeText;
    public TextView statusText;
  }
}
