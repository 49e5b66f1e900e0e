/*
 * Binds job postings to list rows and opens a job's detail screen when a row is tapped. getView
 * fills each recycled row from a StationV2. On first use it derives display strings for work
 * dates, location, settlement and salary unit, storing them back on the station so later binds
 * reuse them. The logo placeholder and filled-badge bitmaps are decoded lazily once and shared
 * across rows. A tap reaches onClick through the row layout's tag, which holds the view holder
 * whose station is reassigned on every bind. It goes to the StationCallback from setClickListener,
 * or, when none is set, marks the job read and starts the detail activity.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.HotStatus;
import com.altato.jiankeyoupin.SalaryUnit;
import com.altato.jiankeyoupin.SettlementType;
import com.altato.jiankeyoupin.StationCallback;
import com.altato.jiankeyoupin.VerifyStatus2;
import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.List;

public class JobListAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<StationV2> stations;
    private boolean compact;
    private int[] cachedIndexes;

    private boolean selectable = false;
    private boolean selectMode = false;
    private boolean showLastDivider = true;
    /**
     * Read jobs get the grey title color and unread ones the dark color; onClick switches a tapped
     * row to the read color immediately.
     */
    private int readTitleColor = Color.parseColor("#95A1AB");
    private int unreadTitleColor = Color.parseColor("#223a50");
    private Bitmap placeholderImage;
    private String keyword = null;
    private StationCallback clickListener;
    private boolean hideBadges;
    private Bitmap filledBadgeBitmap;

    /**
     * The list is kept by reference, not copied, so edits the caller makes to it appear on the
     * next refresh. The cached index array is dropped along with the old list.
     */
    public void setStations(List<StationV2> stations) {
        cachedIndexes = null;
        this.stations = stations;
        this.notifyDataSetChanged();
    }

    public void setClickListener(StationCallback clickListener) {
        this.clickListener = clickListener;
    }

    public JobListAdapter(Context context, List<StationV2> stations, boolean compact) {
        this.compact = compact;
        this.context = context;
        this.stations = stations;
        cachedIndexes = null;
    }

    public void setSelectMode(boolean flag) {
        selectMode = flag;
    }

    /**
     * Nothing here calls notifyDataSetChanged, so the flag affects only rows bound afterwards. It
     * suppresses only the filled and hot badges in getView.
     */
    public void setHideBadges(boolean flag) {
        hideBadges = flag;
    }

    @Override
    public int getCount() {
        if (stations == null) {
            return 0;
        } else {
            return stations.size();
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

    /**
     * Stored as the tag of both the row view and the clickable root layout, so onClick can reach
     * the tapped row's station and title view.
     */
    public class JobViewHolder {
        public StationV2 station;
        private RelativeLayout rootLayout;
        private MyImageView topBadge;
        private MyImageView hotBadge;
        private MyImageView vipBadge;
        private MyImageView filledBadge;
        private MyImageView verifiedBadge;
        private View divider;
        private MyImageView guaranteeBadge;
        private MyImageView urgentBadge;
        private MyImageView logoImage;
        private TextView titleText;
        private TextView locationText;
        private TextView timeText;
        private TextView salaryText;
        private TextView settlementText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JobViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(com.altato.jiankeyoupin.R.layout.jiankestyle_jobapp_joblist_row, null);
            // Inflating with a null parent leaves the row without list layout params, so
            // full-width, wrap-content params are set explicitly.
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new JobViewHolder();
            holder.logoImage = convertView.findViewById(com.altato.jiankeyoupin.R.id.logoImage);
            holder.topBadge = convertView.findViewById(com.altato.jiankeyoupin.R.id.topBadge);
            holder.vipBadge = convertView.findViewById(com.altato.jiankeyoupin.R.id.vipBadge);
            holder.urgentBadge = convertView.findViewById(com.altato.jiankeyoupin.R.id.urgentBadge);
            holder.guaranteeBadge = convertView.findViewById(com.altato.jiankeyoupin.R.id.guaranteeBadge);
            holder.verifiedBadge = convertView.findViewById(com.altato.jiankeyoupin.R.id.verifiedBadge);
            holder.titleText = convertView.findViewById(com.altato.jiankeyoupin.R.id.titleText);
            holder.locationText = convertView.findViewById(com.altato.jiankeyoupin.R.id.addressText);
            holder.locationText = convertView.findViewById(com.altato.jiankeyoupin.R.id.addressText);
            holder.timeText = convertView.findViewById(com.altato.jiankeyoupin.R.id.timeText);
            holder.salaryText = convertView.findViewById(com.altato.jiankeyoupin.R.id.salaryText);
            holder.settlementText = convertView.findViewById(com.altato.jiankeyoupin.R.id.settlementText);
            holder.rootLayout = convertView.findViewById(com.altato.jiankeyoupin.R.id.jobLayout);
            holder.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
            // The listener and tag are attached once per inflated row. Because holder.station is
            // reassigned on each bind, a click always reports the station currently shown.
            holder.rootLayout.setOnClickListener(this);
            holder.rootLayout.setTag(holder);
            holder.filledBadge = convertView.findViewById(com.altato.jiankeyoupin.R.id.filledBadge);
            holder.hotBadge = convertView.findViewById(com.altato.jiankeyoupin.R.id.hotBadge);
            holder.divider = convertView.findViewById(com.altato.jiankeyoupin.R.id.divider);
            convertView.setTag(holder);
        } else {
            holder = (JobViewHolder) convertView.getTag();
        }

        holder.station = stations.get(position);

        StationV2 station = stations.get(position);

        // Every badge and color is either set on both branches or reset first, because a recycled
        // row still shows what the previous station set.
        if (holder.station.stick == 1) {
            holder.topBadge.setVisibility(View.VISIBLE);
        } else {
            holder.topBadge.setVisibility(View.GONE);
        }

        if (holder.station.isReadJob) {
            holder.titleText.setTextColor(readTitleColor);
        } else {
            holder.titleText.setTextColor(unreadTitleColor);
        }
        // Decoded once and shared by all rows. Each row shows it until the remote logo, requested
        // at 260 by 260, arrives.
        if (placeholderImage == null) {
            placeholderImage = BitmapUtils.decodeRawResource(context, com.altato.jiankeyoupin.R.drawable.ic_default_jcgc_search_listitem);
        }
        holder.logoImage.setImageBitmap(placeholderImage);

        String jobClassifyImgUrl = station.job_classfie_img_url;
        ImageLoader.loadResizedImage(holder.logoImage, jobClassifyImgUrl, context, 260, 260);

        // A non-empty search keyword sends the title through highlightKeyword; otherwise the plain
        // title is shown.
        if (StringUtils.isNotEmpty(keyword)) {
            holder.titleText.setText(com.altato.jiankeyoupin.utils.AppUtils.highlightKeyword(station.job_title, keyword));
        } else {
            holder.titleText.setText(station.job_title);
        }

        // Computed once per station and cached in workTimeStr. A job whose start and end format to
        // the same day shows one date, e.g. 3/5; otherwise it shows a range such as 3/5 至 3/9.
        if (StringUtils.isEmpty(station.workTimeStr)) {
            String startDate = com.altato.jiankeyoupin.utils.AppUtils.formatTime(station.working_time_start_date, "M/d");

            String endDate = com.altato.jiankeyoupin.utils.AppUtils.formatTime(station.working_time_end_date, "M/d");

            if (startDate.equals(endDate)) {
                station.workTimeStr = startDate;
            } else {
                station.workTimeStr = startDate + " 至 " + endDate;
            }
        }
        holder.timeText.setText(station.workTimeStr);

        // Falls back to 全市 when the station has no area name, and is cached like the work time.
        if (StringUtils.isEmpty(station.LocationStr)) {
            if (StringUtils.isNotEmpty(station.address_area_name)) {
                station.LocationStr = station.address_area_name;
            } else {
                station.LocationStr = "全市";
            }
        }
        holder.locationText.setText(station.LocationStr);

        // A settlement code of 0 skips the lookup and leaves the string unset, so the settlement
        // view is blank.
        if (StringUtils.isEmpty(station.txtSettlementMethodStr)) {
            int settlement = station.salary.settlement;
            if (settlement != 0) {
                SettlementType type = SettlementType.valueOf(settlement);
                station.txtSettlementMethodStr = type.getDesc();
            }
        }
        holder.settlementText.setText(station.txtSettlementMethodStr);

        // These three badges are hidden first; only the VIP and guarantee badges can be turned
        // back on, so the urgent badge always stays hidden here.
        holder.urgentBadge.setVisibility(View.GONE);
        holder.guaranteeBadge.setVisibility(View.GONE);
        holder.vipBadge.setVisibility(View.GONE);

        if (station.is_vip_job == 1) {
            holder.vipBadge.setVisibility(View.VISIBLE);
        }

        if (station.guarantee_amount_status == 1) {
            holder.guaranteeBadge.setVisibility(View.VISIBLE);
        }

        // The unit description is cached on first bind. The salary then reads as the value, 元,
        // then that unit text, e.g. 100元 followed by the unit.
        if (StringUtils.isEmpty(station.salaryUnitStr)) {
            station.salaryUnitStr = SalaryUnit.valueOf(station.salary.unit).getDesc();
        }
        holder.salaryText.setText(holder.station.salary.value + "元" + station.salaryUnitStr);

        holder.filledBadge.setVisibility(View.GONE);
        holder.hotBadge.setVisibility(View.GONE);

        // The filled and hot badges are reset just above, so with hideBadges set both stay hidden
        // even on reused rows. The filled-badge bitmap is decoded on first need and shared.
        if (!hideBadges) {
            if (holder.station.has_been_filled == 1) {
                holder.filledBadge.setVisibility(View.VISIBLE);
                if (filledBadgeBitmap == null) {
                    filledBadgeBitmap = BitmapUtils.decodeRawResource(context, com.altato.jiankeyoupin.R.drawable.ic_filled_badge_v4);
                }
                holder.filledBadge.setImageBitmap(filledBadgeBitmap);
            }

            if (HotStatus.valueOf(station.hot) == HotStatus.HOT) {
                holder.hotBadge.setVisibility(View.VISIBLE);
            }
        }

        // The verification code is converted to VerifyStatus2 once and cached on the station; only
        // VERIFY_SUCCESS shows the verified badge.
        if (station.statusEnum == null) {
            station.statusEnum = VerifyStatus2.valueOf(station.job_post_ent_verify_status);
        }

        if (station.statusEnum == VerifyStatus2.VERIFY_SUCCESS) {
            holder.verifiedBadge.setVisibility(View.VISIBLE);
        } else {
            holder.verifiedBadge.setVisibility(View.GONE);
        }

        // Reset to visible on every bind. It is made invisible, keeping its space, only on the
        // last row and only when showLastDivider is false.
        holder.divider.setVisibility(View.VISIBLE);
        if (!showLastDivider && position == stations.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        JobViewHolder holder = (JobViewHolder) v.getTag();
        // The id check limits the handling to the job row layout, the view this listener is
        // attached to in getView.
        if (v.getId() == com.altato.jiankeyoupin.R.id.jobLayout) {
            if (clickListener != null) {
                clickListener.onStation(holder.station);
            } else {
                // Without a callback the row is marked read in place and recolored at once. The
                // detail activity then opens with the job id and a flag asking it to record the
                // read. FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                // Activity.
                if (!holder.station.isReadJob) {
                    holder.station.isReadJob = true;
                    holder.titleText.setTextColor(readTitleColor);
                }

                Intent intent = new Intent(context, PJobDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("jobId", holder.station.job_id);
                intent.putExtra("isAddJobReadRecord", true);
                context.startActivity(intent);
            }
        }
    }

}
