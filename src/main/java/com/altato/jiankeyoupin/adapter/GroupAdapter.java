/*
 * Binds a list of GroupInfo to rows that show only each group's name. Inflated rows are reused
 * through a ViewHolder kept in the view's tag. The constructor stores a copy of the list, while
 * setItems stores the caller's list as given and then asks for a redraw. getItem returns null, so
 * getView tags each row with its item under R.id.tag_list_index, and that tag is how the item can
 * be read from a row.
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
import com.altato.jiankeyoupin.bean.GroupInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends BaseAdapter implements OnClickListener
{
	Context context;
	List<GroupInfo> items;
	
	public GroupAdapter(Context context,List<GroupInfo> items)
	{
	    this.items = items;
	    this.context = context;
	    
	    // A non-null list must be an ArrayList or the cast throws ClassCastException. The clone is
	    // shallow: adding or removing entries in the caller's list later leaves the rows
	    // unchanged, but edits to the GroupInfo objects themselves do show.
	    if(items==null)
	    	this.items = items;
	    else
	    	this.items = (List<GroupInfo>)(((ArrayList<GroupInfo>)items)).clone();
	}
	
	/**
	 * Keeps the caller's list itself with no copy, so later changes to that list appear on the
	 * next redraw.
	 */
	public void setItems(List<GroupInfo> items)
	{
	   this.items = items;
	   super.notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
	    if(items==null)
	       return 0;
	    else
	       return this.items.size();
	}

	@Override
	public Object getItem(int index)
	{
	   return null;
	}
	
	@Override
	public long getItemId(int index)
	{
		return index;
	}
	
	public class ViewHolder
	{
	   public GroupInfo item;
	   
	   public TextView nameText;
	   public View dividerView;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent)
	{
	    ViewHolder holder;
	    
	    if(convertView==null)
	    {
	    	convertView = LayoutInflater.from(context).inflate(R.layout.item_group, null);
	    	holder = new ViewHolder();
	    	holder.nameText = (TextView) convertView.findViewById(R.id.tvName);
	    	holder.dividerView = convertView.findViewById(R.id.vDivider);;
	    	convertView.setTag(holder);
	    }else
	    	holder = (ViewHolder) convertView.getTag();
	    
	     holder.item = items.get(index);
	     convertView.setTag(R.id.tag_list_index, holder.item);
	     
	     holder.nameText.setText(holder.item.groupName);
	    
	    return convertView;
	}

	@Override
	public void onClick(View v)
	{
	   switch(v.getId())
	   {
	      default:break;
	   }
	}
}
