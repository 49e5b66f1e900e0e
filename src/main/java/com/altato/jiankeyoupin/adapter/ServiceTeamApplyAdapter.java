/*
 * Lists service-team applications. Each row shows a category logo, name, success-case count,
 * creation date and time, a status stamp, and a start button. The list is copied both at
 * construction and in setItems. Each row's start button is tagged with its item. Tapping it opens
 * a web page for posting service info, keyed by that item's service_classify_id.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ServiceTeamApplyInfoList.ServiceTeamApplyInfo;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceTeamApplyAdapter extends BaseAdapter implements OnClickListener
{
   Context  context;
   List<ServiceTeamApplyInfo> items;
   
   public ServiceTeamApplyAdapter(Context context,List<ServiceTeamApplyInfo> items)
   {
      this.context = context;
      
      // A non-null list must be an ArrayList or the cast fails; the clone is shallow.
      if(items==null)
         this.items = items;
      else
         this.items = (List<ServiceTeamApplyInfo>) ((ArrayList<ServiceTeamApplyInfo>)items).clone();
   }
   
   public void setItems(List<ServiceTeamApplyInfo> items)
   {
      if(items==null)
         this.items = items;
      else
         this.items = (List<ServiceTeamApplyInfo>) ((ArrayList<ServiceTeamApplyInfo>)items).clone();
      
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
   public Object getItem(int position)
   {
      return null;
   }
   
   @Override
   public long getItemId(int arg0)
   {
      return arg0;
   }
   
   private class ViewHolder
   {
      ServiceTeamApplyInfo  item;
      TextView  titleText;
      TextView experienceText;
      TextView  dateText;
      TextView  timeText;
      MyImageView  logoView;
      ImageView statusIcon;
      TextView actionButton;
      
      View  dividerView;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      ViewHolder holder = null;
      View view = convertView;
      if(view==null)
      {
        view = LayoutInflater.from(this.context).inflate(R.layout.item_service_team_apply, null);
        holder = new ViewHolder();
        holder.titleText = (TextView) view.findViewById(R.id.tvTitle);
        holder.experienceText = (TextView) view.findViewById(R.id.tvExperienceCount);
        holder.dateText = (TextView) view.findViewById(R.id.tvDate);
        holder.timeText = (TextView) view.findViewById(R.id.tvTime);
        holder.logoView = (MyImageView) view.findViewById(R.id.ivLogo);
        holder.statusIcon = (ImageView) view.findViewById(R.id.ivStatus);
        holder.dividerView = view.findViewById(R.id.vDividerView);
        holder.actionButton = (TextView) view.findViewById(R.id.tvStart);
        holder.actionButton.setOnClickListener(this);
        view.setTag(holder);
      }else
         holder = (ViewHolder) view.getTag();
      
      holder.item = items.get(position);
      holder.actionButton.setTag(holder.item);
      // Also exposes the item on the row view under R.id.tag_list_index, since getItem returns
      // null.
      view.setTag(R.id.tag_list_index, holder.item);
      
      // The logo is requested resized to 260 by 260.
      ImageLoader.loadResizedImage(holder.logoView, holder.item.service_classify_img_url, context, 260, 260);
      holder.titleText.setText(holder.item.service_classify_name);
      holder.experienceText.setText(holder.item.experience_count+"条成功案例");
      // The same create_time fills two views: month/day in dateText and hours:minutes in timeText.
      holder.dateText.setText(AppUtils.formatTime(holder.item.create_time,"MM/dd"));
      holder.timeText.setText(AppUtils.formatTime(holder.item.create_time,"HH:mm"));
      // Made visible first on every bind because status 1 hides it, and a recycled row would
      // otherwise keep the button hidden.
      holder.actionButton.setVisibility(View.VISIBLE);
      // Status 1 shows stamp 5 and hides the action button, 2 shows stamp 2, and 3 shows stamp 1.
      // Any other value leaves whatever image the recycled icon last had.
      if(holder.item.status == 1)
      {
         holder.statusIcon.setImageResource(R.drawable.a_stamp_5);
         holder.actionButton.setVisibility(View.GONE);
      }
      else if(holder.item.status == 2)
         holder.statusIcon.setImageResource(R.drawable.a_stamp_2);
      else if(holder.item.status == 3)
         holder.statusIcon.setImageResource(R.drawable.a_stamp_1);
      
         
      
      // The divider is shown only under the last row: with 5 items, only position 4 shows it.
      // INVISIBLE on the rest keeps their space.
      if(position==items.size()-1)
         holder.dividerView.setVisibility(View.VISIBLE);
      else
         holder.dividerView.setVisibility(View.INVISIBLE);
      
		return view;
   }

   @Override
   public void onClick(View v)
   {
      switch(v.getId())
      {
         case R.id.tvStart:
         {
            // The tag is the item set in getView; a missing one ends the click without navigating.
            ServiceTeamApplyInfo item = (ServiceTeamApplyInfo) v.getTag();
            
            if(item==null)
               return ;
            
            // The category id is appended as a query parameter, so id 7 opens the path ending
            // "?classifyId=7".
            RouteUtils.openWebPage(this.context, "/m/serviceTeam/toPostServiceInfoPage?classifyId="+item.service_classify_id);
         }break;
         default:break;
      }
   }
}
