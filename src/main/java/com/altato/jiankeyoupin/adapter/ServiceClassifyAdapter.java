/*
 * Lists service categories, showing each ServiceTeamApplyInfo's name and experience count, with a
 * divider under every row except the last. No click handling is set here. Each row is tagged with
 * its item under R.id.tag_list_index, so the item can be read from the row view, since getItem
 * returns null. The list is held by reference in both the constructor and setItems.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ServiceTeamApplyInfoList.ServiceTeamApplyInfo;

import java.util.List;

public class ServiceClassifyAdapter extends BaseAdapter
{
   Context  context;
   List<ServiceTeamApplyInfo> items;
   
   public ServiceClassifyAdapter(Context context,List<ServiceTeamApplyInfo> items)
   {
      this.context = context;
      this.items = items;
   }
   
   public void setItems(List<ServiceTeamApplyInfo> items)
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
      ServiceTeamApplyInfo  item;
      TextView  nameText;
      TextView  countText;
      
      View  dividerView;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      ViewHolder holder = null;
      View view = convertView;
      
      if(view==null)
      {
         view = LayoutInflater.from(this.context).inflate(R.layout.item_service_classify, null);
         holder = new ViewHolder();
         holder.nameText = (TextView) view.findViewById(R.id.tvName);
         holder.countText = (TextView) view.findViewById(R.id.tvCount);
         holder.dividerView = view.findViewById(R.id.vDividerView);
         view.setTag(holder);
      }
      else
         holder = (ViewHolder) view.getTag();
      
      holder.item = items.get(position);
      view.setTag(R.id.tag_list_index, holder.item);
      
      holder.nameText.setText(holder.item.service_classify_name);
      // Concatenating with "" turns the count into text; passing the int directly would make
      // setText treat it as a string resource id.
      holder.countText.setText(""+holder.item.experience_count);
      
      // INVISIBLE hides the last divider but keeps its space: with 4 items, only position 3 hides
      // it. Other positions set VISIBLE explicitly because a recycled row may have been the last
      // one before.
      if(position==items.size()-1)
         holder.dividerView.setVisibility(View.INVISIBLE);
      else
         holder.dividerView.setVisibility(View.VISIBLE);
   
      return view;
   }

}
