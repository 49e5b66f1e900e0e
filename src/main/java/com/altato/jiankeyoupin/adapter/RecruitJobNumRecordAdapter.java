/*
 * Lists recruitment job-number records, each row giving a title, a begin-to-end date range and a
 * detail button. Rows are reused via a ViewHolder stored in the view tag. Every bind sets the
 * detail button's tag to the current record, and the shared click handler passes that record to
 * the RenewalClickListener given at construction. Both the constructor and setItems hold the
 * caller's list by reference, so that list is the one displayed.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.RenewalClickListener;
import com.altato.jiankeyoupin.bean.EntRecruitJobNumRecordListEntity.EntRecruitJobNumRecordEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class RecruitJobNumRecordAdapter extends BaseAdapter implements OnClickListener
{
   Context context;
   List<EntRecruitJobNumRecordEntity> items;
   RenewalClickListener listener;
   
   public RecruitJobNumRecordAdapter(Context context,List<EntRecruitJobNumRecordEntity> items,RenewalClickListener listener)
   {
      this.context = context;
      this.items = items;
      this.listener = listener;
   }
   
   public void setItems(List<EntRecruitJobNumRecordEntity> items)
   {
      this.items = items;
      super.notifyDataSetChanged();
   }
   
   @Override
   public int getCount()
   {
      if(items==null)
         return 0;
      return items.size();
   }

   @Override
   public Object getItem(int arg0)
   {
      return null;
   }

   @Override
   public long getItemId(int arg0)
   {
      return arg0;
   }
   
   public class ViewHolder
   {
      EntRecruitJobNumRecordEntity item;
      TextView  titleText;
      TextView  timeText;
      TextView  detailButton;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      ViewHolder holder = null;
      View view = convertView;
      if(view==null)
      {
         view = LayoutInflater.from(this.context).inflate(R.layout.item_recruit_job_num_record, null);
         holder = new ViewHolder();
         holder.titleText = (TextView) view.findViewById(R.id.tvTitle);
         holder.timeText = (TextView) view.findViewById(R.id.tvTime);
         holder.detailButton = (TextView) view.findViewById(R.id.tvDetail);
         holder.detailButton.setOnClickListener(this);
         view.setTag(holder);
      }
      else
         holder = (ViewHolder) view.getTag();
      
      holder.item = items.get(position);
      // Retagged on each bind because a recycled row still carries the record of its previous
      // position, and a click would otherwise report that record.
      holder.detailButton.setTag(holder.item);
     
      holder.titleText.setText(holder.item.record_title);
      // Both ends are formatted as year/month/day and joined by " 至 ", giving text of the form
      // start 至 end.
      holder.timeText.setText(AppUtils.formatTime(holder.item.begin_time, "yyyy/MM/dd")+" 至 "+AppUtils.formatTime(holder.item.end_time, "yyyy/MM/dd"));
      
      return view;
   }

   @Override
   public void onClick(View v)
   {
      // Only the detail button registers this handler, so the tag is the record set in getView for
      // that row. Without a listener the click is dropped.
      EntRecruitJobNumRecordEntity  recordEntity = (EntRecruitJobNumRecordEntity) v.getTag();
      
      if(this.listener!=null)
         this.listener.onRecordClick(recordEntity);
   }
}
