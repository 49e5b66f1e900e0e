/*
 * A multi-select bottom sheet over a JobClassifierEntity list. Tapping a cell flips that entity's
 * isSel flag and redraws the grid, so the selection lives on the caller's own objects. Pressing OK
 * joins the selected names and ids, in list order, into two comma-separated strings and gives them
 * to ReturnMet, then closes the dialog. If nothing is selected, it sends a fixed prompt text with
 * an empty id string. The constructor shows the dialog itself.
 */
package com.altato.jiankeyoupin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowJobGridDataDlg extends Dialog implements View.OnClickListener {
    GridView grid;
    Context mContext;
    List<JobClassifierEntity> jobClassEntity;
    ArrayList<String> Jobnames = new ArrayList<String>();
    ArrayList<String> Jobids = new ArrayList<String>();
    MyAdapter adapter;
    private ReturnMet returnMet;

    public ShowJobGridDataDlg(Context context, String title, List<JobClassifierEntity> jobClassEntity) {
        super(context, R.style.myDialogStyle);
        init(context, title, jobClassEntity);
    }

    /**
     * The content view is set before the lookups. show() runs before the grid is wired, and the
     * adapter is attached right after, inside the same constructor call.
     */
    private void init(Context context, String title, final List<JobClassifierEntity> jobClassEntity) {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.mContext = context;
        this.jobClassEntity = jobClassEntity;

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.show_grid, null);
        this.setContentView(v);

        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTitle.setText(title);

        TextView txtOk = (TextView) findViewById(R.id.txtOK);
        txtOk.setOnClickListener(this);

        this.getWindow().setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = AppUtils.getScreenWidth(mContext);
        this.getWindow().setAttributes(wl);
        this.show();
        grid = (GridView) findViewById(R.id.gridview);

        adapter = new MyAdapter();
        grid.setAdapter(adapter);

        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entity comes from the text view's tag, set in getView, not from the
                // position. Because isSel lives on the entity, the selection survives cell
                // recycling.
                TextView textView = (TextView) view.findViewById(R.id.txtJobClassName);
                JobClassifierEntity job = (JobClassifierEntity) textView.getTag();
                job.isSel = !job.isSel;
                // Rebinding runs getView again, which restyles each cell from its isSel flag.
                adapter.notifyDataSetChanged();
            }
        });

    }

    class ViewHolder {
        TextView txtContent;
        int position;
        JobClassifierEntity data;
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return jobClassEntity.size();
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
        @SuppressLint("NewApi")
        public View getView(int position, View contentView, ViewGroup arg2) {
            ViewHolder holder;
            if (contentView == null) {
                contentView = LayoutInflater.from(mContext).inflate(R.layout.list_item_searich_job_classer, null);
                holder = new ViewHolder();
                holder.txtContent = (TextView) contentView.findViewById(R.id.txtJobClassName);
                contentView.setTag(holder);
            } else {
                holder = (ViewHolder) contentView.getTag();
            }
            holder.data = jobClassEntity.get(position);
            holder.txtContent.setText(holder.data.job_classfier_name);
            holder.txtContent.setTag(holder.data);
            holder.position = position;

            // Selected cells get the round_while_corner background and the text_orange color.
            // Unselected cells get the bordered background and the blue-gray color state list.
            if (holder.data.isSel) {
                holder.txtContent.setBackgroundResource(R.drawable.round_while_corner);
                holder.txtContent.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            } else {
                holder.txtContent.setBackgroundResource(R.drawable.rect_border_corner_3gr);
                holder.txtContent.setTextColor(mContext.getResources().getColorStateList((R.color.text_corlor_blue_gray)));
            }
            return contentView;
        }
    }

    /**
     * Only txtOK is handled here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtOK:
                String jobname = "";
                String jobid = "";
                // Each selected entry adds its name or id plus a comma. For example, if A (id 3)
                // and C (id 7) are selected, the strings become "A,C," and "3,7,".
                for (JobClassifierEntity job : jobClassEntity) {
                    if (job.isSel) {
                        String Jname = job.job_classfier_name + ",";
                        String Jid = job.job_classfier_id + ",";
                        jobname += Jname;
                        jobid += Jid;
                    }
                }
                if (returnMet != null) {
                    // An empty name string means no entry was selected, so a fixed prompt is sent
                    // in place of names, with an empty id.
                    if (jobname.equals("")) {
                        returnMet.setData("请选择意向岗位", "");
                    } else {
                        // Drops the trailing comma from both strings, so "A,C," becomes "A,C" and
                        // "3,7," becomes "3,7".
                        returnMet.setData(jobname.substring(0, jobname.length() - 1), jobid.substring(0, jobid.length() - 1));
                    }
                }
                // The dialog closes even when returnMet is null, in which case the selection is
                // not reported.
                dismiss();
                break;
        }

    }

    /**
     * 设置回调函数
     *
     * @param returnMet
     */
    public void setReturnMet(ReturnMet returnMet) {
        this.returnMet = returnMet;
    }

    /**
     * Receives the joined names first and the joined ids second.
     */
    public interface ReturnMet {
        public void setData(String str1, String str2);
    }

}
