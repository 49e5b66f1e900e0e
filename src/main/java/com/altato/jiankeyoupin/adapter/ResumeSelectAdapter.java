/*
 * Shows resumes as selectable rows with a check icon, avatar and name, and keeps each item's
 * selection in its isSel flag. A selectMode set from outside can force every drawn row to selected
 * (1) or unselected (2). Tapping a row returns to per-item mode (0), flips that item's flag,
 * redraws, and calls the ActionCallback3 with no arguments. The row layout carries its item under
 * R.id.tag_list_index, which is how the click handler finds it.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.MyImageView;

import java.util.List;

public class ResumeSelectAdapter extends BaseAdapter implements OnClickListener {
	private Context context;
	List<ResumeInfoV200> items;
	private ActionCallback3 listener;
	/**
	 * 0 keeps each item's own flag, while 1 and 2 overwrite the flags as rows are drawn.
	 * setSelectMode does not redraw, so a new mode applies only from the next getView.
	 */
	private int  selectMode;

	public ResumeSelectAdapter(Context context, List<ResumeInfoV200> items) {
		this.context = context;
		this.items = items;
	}

	public void setItems(List<ResumeInfoV200> items) {
		this.items = items;
		super.notifyDataSetChanged();
	}
	
	public void setSelectMode(int mode)
	{
		selectMode = mode;
	}
	
	public void setListener(ActionCallback3 listener)
    {
	   this.listener = listener;
    }

	@Override
	public int getCount() {
		if (items != null)
			return items.size();
		else
			return 0;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	public class ViewHolder {
		ResumeInfoV200 item;

		MyImageView checkIcon;
		
		XCRoundRectImageView  avatarView;
		TextView  nameView;
		RelativeLayout  rootLayout;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view = convertView;
		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.resume_items, null);
			holder.item = items.get(index);
			holder.checkIcon = (MyImageView) view.findViewById(R.id.ivCheck);
			holder.avatarView = (XCRoundRectImageView) view.findViewById(R.id.ivAvatar);
			holder.nameView = (TextView) view.findViewById(R.id.tvName);
			holder.rootLayout = (RelativeLayout) view.findViewById(R.id.rlRoot);
			holder.rootLayout.setTag(R.id.tag_list_index, holder.item);
			holder.rootLayout.setOnClickListener(this);
			view.setTag(holder);

		} else
			holder = (ViewHolder) convertView.getTag();

		holder.item = items.get(index);
		// Retagged on each bind because the layout may be recycled from another position, and the
		// click handler reads the item from this tag.
		holder.rootLayout.setTag(R.id.tag_list_index, holder.item);
		
		// The mode writes into the item itself, so the flag stays changed after drawing. Only rows
		// that actually get drawn are changed, so items not yet shown keep their old flags.
		if (selectMode == 1)
			holder.item.isSel = true;
		else if (selectMode == 2)
			holder.item.isSel = false;
		
		if (holder.item.isSel)
			holder.checkIcon.setImageResource(R.drawable.icon_selected);
		else
			holder.checkIcon.setImageResource(R.drawable.icon_unselected2);

		ImageLoader.loadImage(holder.avatarView, holder.item.profile_url, context);
		holder.nameView.setText(holder.item.true_name);
        
        
		return view;
	}

	@Override
	public void onClick(View v) 
	{
	   ResumeInfoV200 item = (ResumeInfoV200) v.getTag(R.id.tag_list_index);
	   
	   switch(v.getId())
	   {
	      case R.id.rlRoot:
	      {
	    	 // Resetting to 0 keeps the redraw from overwriting the toggle: with mode 1 still set,
	    	 // a deselected item would be forced back to selected when redrawn.
	    	 selectMode = 0;
	    	 
	         item.isSel = !item.isSel;
	         
	         this.notifyDataSetChanged();
	         
	         if(listener!=null)
	            this.listener.callback();
	      }break;
	      default:break;
	   }
	}
}
