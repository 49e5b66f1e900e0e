/*
 * Shows action buttons for one part-time job and opens the matching screen when one is tapped.
 * setData stores the job detail, its parttime_job station and a CallbackHandler, and picks which
 * buttons are visible. onClick reads that stored state to decide where the promotion button leads,
 * while the manage and more buttons both open MoreManagerActivity with the stored detail. Until
 * setData runs, station is an empty StationV2 and stationDetail is null.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvonia.utillibrary.CallbackHandler;
import com.altato.jiankeyoupin.ActionUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.activity.MoreManagerActivity;
import com.altato.jiankeyoupin.activity.PaidPromotionActivity;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.utils.RouteUtils;

public class MainPartTimeManagerLayout extends LinearLayout implements View.OnClickListener{
        private Context context;
        private ImageView promotionButton;
        private ImageView manageButton;
        private ImageView moreButton;
        /**
         * Starts as an empty object so a tap before setData passes the null check in onClick;
         * setData may replace it with null.
         */
        private StationV2 station = new StationV2();
        private StationDetailV2 stationDetail;
        private CallbackHandler jobCallback;

        public MainPartTimeManagerLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView(context);
        }

        public MainPartTimeManagerLayout(Context context) {
            super(context);
            initView(context);
        }
        public void initView(final Context context){
            this.context = context;
            //获取布局并填充到自身
            LayoutInflater.from(context).inflate(R.layout.kjwyp_part_time_manager_layout, this);
            promotionButton = (ImageView)findViewById(R.id.part_detail_promotion_button);
            manageButton = (ImageView)findViewById(R.id.part_detail_manage_button);
            moreButton = (ImageView)findViewById(R.id.part_detail_more_button);

            promotionButton.setOnClickListener(this);
            manageButton.setOnClickListener(this);
            moreButton.setOnClickListener(this);


        }
    @Override
    public void onClick(View v) {
        // station is null when setData received a detail without parttime_job; every tap is then
        // ignored.
        if(station == null) {
            // 异常，不处理
            return;
        }
        switch (v.getId()){
            case R.id.part_detail_promotion_button:
                // The same three-part test as in setData, but with a non-empty push string: such a
                // job opens the push order list by route instead of the promotion screen.
                if (station.job_type != 5 && station.status == 3 && !TextUtils.isEmpty(station.job_last_vas_push_str)) {
                    RouteUtils.openPage(context, "/m/jobPushOrderList/" + station.job_id);
                }else {
                    // Otherwise the action handler is called with code 2 before
                    // PaidPromotionActivity starts with the job id, title and status.
                    ActionUtils.handleAction(2, jobCallback, context);

                    Intent promotionIntent = new Intent(context, PaidPromotionActivity.class);
                    promotionIntent.putExtra("job_id",station.job_id);
                    promotionIntent.putExtra("job_title", station.job_title);
                    promotionIntent.putExtra("job_status",station.status);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                    // Activity.
                    promotionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(promotionIntent);
                }
                break;
            case R.id.part_detail_manage_button:
            // Both ids share one branch; the Intent carries stationDetail under "jobEntity", which
            // is null if setData has not run.
            case R.id.part_detail_more_button:
                Intent i2 =new Intent(context, MoreManagerActivity.class);
                i2.putExtra("jobEntity", stationDetail);
                context.startActivity(i2);
                break;
        }
    }

        //修改数据
        public void setData(StationDetailV2 jobEntity, CallbackHandler jobCallback) {
            // A null detail hides the whole bar and leaves the previous station, detail and
            // callback in place.
            if(jobEntity == null ){
                this.setVisibility(GONE);
                return;
            }
            this.setVisibility(VISIBLE);
            this.stationDetail = jobEntity;
            this.station = jobEntity.parttime_job;
            this.jobCallback = jobCallback;
            // With no station the buttons keep whatever visibility they had before.
            if (station == null) {
                return;
            }
            // For such a job only the more button shows; otherwise promotion and manage show and
            // more is hidden.
            if (station.job_type != 5 && station.status == 3 && TextUtils.isEmpty(station.job_last_vas_push_str)) {
                promotionButton.setVisibility(GONE);
                manageButton.setVisibility(GONE);
                moreButton.setVisibility(VISIBLE);
            }else{
                promotionButton.setVisibility(VISIBLE);
                manageButton.setVisibility(VISIBLE);
                moreButton.setVisibility(GONE);
            }
        }
}
