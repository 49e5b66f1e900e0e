/*
 * Shows a grid of management actions for one part-time job and sends each tapped entry to the
 * screen or operation it stands for. onCreate loads the entries from AppUtils.getPartTimeDeals and
 * the job from the "jobEntity" extra before initView binds the grid, because both the adapter and
 * the click handler read these fields. A tap takes the entry from the tapped cell's ViewHolder tag
 * and checks that the entry and the job are present. It then switches on the entry's enum. Most
 * cases start an activity carrying the job id, while the makeup entry first opens a two-choice
 * dialog.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.JobOperator;
import com.altato.jiankeyoupin.PhotoSourceType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.PartTimeDealInfo;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.dialog.DealDialog;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.ScrollGridView;
import com.altato.jiankeyoupin.lib.TipsView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreManagerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Comes from the "jobEntity" extra and may be null; in that case, and also when its
     * parttime_job is null, every grid tap returns before doing anything.
     */
    private StationDetailV2 stationDetail;
    private ScrollGridView gridView;
    /**
     * Assigned in onCreate before the adapter exists; getCount and getView read it directly on
     * every layout pass.
     */
    private List<PartTimeDealInfo> dealList;

    private DealAdapter adapter;

    @Override
    protected void refreshMet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_work);
        // This must run before initView, because setAdapter makes the grid call getCount, which
        // dereferences dealList.
        dealList = AppUtils.getPartTimeDeals();
        stationDetail = (StationDetailV2) getIntent().getSerializableExtra("jobEntity");
        initView();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Offers manual or link-based makeup, and either choice starts an activity with extra
     * "job_id". It dereferences stationDetail.parttime_job without checking it, so it depends on
     * the grid tap having already passed its null guard.
     */
    private void showDealDialog() {
        List<PhotoSourceType> dialogItems = new ArrayList<>();
        dialogItems.add(PhotoSourceType.MakeUpByHand);
        dialogItems.add(PhotoSourceType.LinksMakeup);
        DealDialog dealDialog = new DealDialog(mContext, dialogItems, 0, 0, 250, Gravity.CENTER);
        dealDialog.setOnDialogClickLisner(new DealDialog.DialogClickLisner() {
            @Override
            public void OnDialogClickLisner(PhotoSourceType photoSourceType) {
                switch (photoSourceType) {
                    case MakeUpByHand:
                        Intent intent = new Intent(mContext,
                                ManualMakeupActivity.class);
                        intent.putExtra("job_id",
                                stationDetail.parttime_job.job_id);
                        startActivity(intent);
                        break;
                    case LinksMakeup:
                        Intent intent2 = new Intent(mContext,
                                LinksMakeupActivity.class);
                        intent2.putExtra("job_id",
                                stationDetail.parttime_job.job_id);
                        startActivity(intent2);
                        break;
                    default:
                        break;
                }
            }
        });
        dealDialog.show();
    }

    /**
     * getItem returns null, so entry data reaches the click handler only through the ViewHolder
     * stored as each cell's tag.
     */
    private class DealAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dealList.size();
        }

        @SuppressLint("NewApi")
        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            ViewHolder mHolder;
            // Reuses recycled cells: the child views are looked up once per inflated cell and
            // cached in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.part_time_deal_item, null);
                mHolder = new ViewHolder();
                mHolder.titleView = (TextView) convertView.findViewById(R.id.name);
                mHolder.iconView = (ImageView) convertView.findViewById(R.id.icon);
                mHolder.tipsView = (TipsView) convertView.findViewById(R.id.tips_view);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            // The entry is reassigned on every bind, so a recycled cell's holder always points at
            // the entry for its current position, which onItemClick later reads.
            mHolder.dealInfo = dealList.get(position);
            mHolder.titleView.setText(mHolder.dealInfo.title);
            mHolder.iconView.setImageResource(mHolder.dealInfo.img_source);
            // The badge is hidden unconditionally for every entry.
            mHolder.tipsView.hideBadge();
            return convertView;
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so the id passed to onItemClick carries no extra
            // information.
            return position;
        }

    }

    private class ViewHolder {
        public PartTimeDealInfo dealInfo;
        TextView titleView;
        ImageView iconView;
        TipsView tipsView;
    }

    private void initView() {
        LineTop mLineTop = (LineTop) findViewById(R.id.lineTop);
        mLineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void rightClick() {
            }
            @Override
            public void leftClick() {
                finish();
            }
        });

        gridView = (ScrollGridView) findViewById(R.id.gridview);
        // Overscroll effects are turned off for the grid.
        gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new DealAdapter();
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The tag here is the ViewHolder set in getView, so the entry comes from the
                // holder rather than from the position.
                ViewHolder mHolder = (ViewHolder) view.getTag();
                PartTimeDealInfo dealInfo = mHolder.dealInfo;
                // Every case below dereferences stationDetail.parttime_job, so any missing piece
                // ends the tap silently.
                if (dealInfo == null || dealInfo.partTimeDealEnum == null || stationDetail == null || stationDetail.parttime_job == null) {
                    return;
                }
                switch (dealInfo.partTimeDealEnum) {
                    case JobManage:
                        ApiCalls.recordPageVisit(1, handler, mContext);
                        Intent intent = null;
                        Bundle bundle = new Bundle();
                        // The target screen gets both the whole job under "jobEntity" and its id
                        // under "jobId". Other cases use "job_id" instead, so the key spelling
                        // must match what each receiving activity reads.
                        bundle.putSerializable("jobEntity", stationDetail);
                        intent = new Intent(mContext, WorkManageActivity.class);
                        intent.putExtra("jobId", stationDetail.parttime_job.job_id);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case PersonnelMakeup:
                        showDealDialog();
                        break;
                    case PaymentRecords:
                        Intent intent3 = new Intent(mContext, PaymentRecordsActivity.class);
                        intent3.putExtra("job_id", stationDetail.parttime_job.job_id);
                        startActivity(intent3);
                        break;
                    case RegistrationManagement:
                        Intent intent5 = new Intent(mContext, PunchManagerActivity.class);
                        intent5.putExtra("jobId", stationDetail.parttime_job.job_id);
                        startActivity(intent5);
                        break;
                    case ResumDeal:
                        Intent intent2 = new Intent(mContext, ResumeMgrActivityNew.class);
                        intent2.putExtra("job_id", stationDetail.parttime_job.job_id);
                        startActivity(intent2);
                        break;
                    case ExportList:
                        // No screen is opened here; the job id goes to JobOperator together with
                        // this activity's handler.
                        JobOperator jobOperator = new JobOperator(mContext, handler);
                        jobOperator.loadEnterpriseInfo(stationDetail.parttime_job.job_id);
                        break;
                    case Payroll:
                        Bundle bund = new Bundle();
                        // The payroll screen receives the whole job under "jobData", not
                        // "jobEntity".
                        bund.putSerializable("jobData", stationDetail);
                        Intent intent8 = new Intent(mContext, PayUserWageActivity.class);
                        intent8.putExtra("jobId", stationDetail.parttime_job.job_id);
                        intent8.putExtras(bund);
                        startActivity(intent8);
                        break;

                    case MessageNotification:
                        Intent intent7 = new Intent(mContext, GroupSendActivity.class);
                        // The group-send screen is flagged with isEmploy and gets the id under
                        // "parttimeId".
                        intent7.putExtra("isEmploy", true);
                        intent7.putExtra("parttimeId", stationDetail.parttime_job.job_id);
                        startActivity(intent7);
                        break;
                    case ServiceOutSource:
                        // This is the only case that starts an activity with no job data.
                        Intent intent9 = new Intent(mContext, DescribeTeamRequirementsActivity.class);
                        startActivity(intent9);
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
