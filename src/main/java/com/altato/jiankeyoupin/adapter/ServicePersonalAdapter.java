/*
 * Shows service providers, each with a description block, a strip of work photos, a name coloured
 * by sex, an optional suffix, an ID-verified badge and an invite button. The list is copied both
 * at construction and in setItems. The photo strip and invite button carry the row's entity as tag
 * and share onClick. A photo tap opens an image viewer over all of that entity's work photos. An
 * invite tap passes the entity to the PersonalServiceCallback. For entities already invited, the
 * invite button's listener is removed.
 */
package com.altato.jiankeyoupin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.LibPersonalServiceItemDesc;
import com.ralvonia.widgetlibrary.widget.LibPersonalServiceItemPhoto;
import com.altato.jiankeyoupin.PersonalServiceCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ServicePersonalListEntity.ServicePersonalEntity;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class ServicePersonalAdapter extends BaseAdapter implements OnClickListener
{
	private Context context;
	List<ServicePersonalEntity> items;
	PersonalServiceCallback listener;

	public ServicePersonalAdapter(Context context, List<ServicePersonalEntity> items,PersonalServiceCallback listener)
	{
		this.context = context;
		// A non-null list must be an ArrayList or the cast fails; the clone is shallow, so entity
		// objects are shared with the caller.
		if (items == null)
			this.items = items;
		else
			this.items = (List<ServicePersonalEntity>) ((ArrayList<ServicePersonalEntity>) items).clone();
		
		this.listener = listener;
	}
	
	/**
	 * Copies the list the same way as the constructor, so later additions or removals in the
	 * caller's list do not reach the rows until setItems is called again.
	 */
	public void setItems(List<ServicePersonalEntity> items)
	{
		if (items == null)
			this.items = items;
		else
			this.items = (List<ServicePersonalEntity>) ((ArrayList<ServicePersonalEntity>) items).clone();
		
		super.notifyDataSetChanged();
	}
	
	@Override
	public int getCount()
	{
		if (items != null)
			return items.size();
		else
			return 0;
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
	
	private class ViewHolder
	{
		ServicePersonalEntity entity;
		LibPersonalServiceItemDesc descView;
		LibPersonalServiceItemPhoto photoView;
		TextView inviteButton;
		TextView  nameView,descAfterView;
		MyImageView  verifiedIcon;
	}
	
	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2)
	{
		ViewHolder holder = null;
		View view = arg1;
		
		if (arg1 == null)
		{
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.item_service_personal, null);
			holder.descView = (LibPersonalServiceItemDesc)view.findViewById(R.id.xPersonalServiceItemDesc);
			holder.photoView = (LibPersonalServiceItemPhoto)view.findViewById(R.id.xPersonalServiceItemPhoto);
			holder.photoView.setOnClickListener(this);
			holder.inviteButton = (TextView) view.findViewById(R.id.tvInviteTA);
			holder.nameView = (TextView) view.findViewById(R.id.tvName);
			holder.descAfterView  = (TextView) view.findViewById(R.id.tvAfterName);
			holder.verifiedIcon = (MyImageView) view.findViewById(R.id.ivVerifyIcon);
			view.setTag(holder);
		}else
			holder = (ViewHolder) arg1.getTag();
		
		holder.entity = items.get(arg0);
		// Both clickable views are retagged every bind so a recycled row reports its current
		// entity.
		holder.inviteButton.setTag(holder.entity);
		holder.photoView.setTag(holder.entity);
		
		view.setTag(R.id.tag_list_index, holder.entity);
		
		holder.descView.setData(holder.entity.service_personal_info_list);
		holder.photoView.setData(holder.entity.work_photos_list);
		holder.nameView.setText(holder.entity.true_name);
		holder.nameView.setTextColor(RouteUtils.getSexColor(holder.entity.sex));
		// A non-empty suffix is shown after " /", such as "name /suffix". An empty one clears the
		// text so a recycled row does not keep the earlier suffix.
		if (StringUtils.isNotEmpty(holder.entity.desc_after_true_name))
			holder.descAfterView.setText(" /"+holder.entity.desc_after_true_name);
		else
			holder.descAfterView.setText("");
		
		// When is_be_invited is 1, the listener is removed so taps do nothing, and the label is
		// "已邀约" for invite_type 1 and "系统已邀约" otherwise. In the else branch the listener is set
		// again, because a recycled row may have had it removed.
		if (holder.entity.is_be_invited == 1)
		{
			holder.inviteButton.setOnClickListener(null);
			
			if (holder.entity.invite_type == 1)
				holder.inviteButton.setText("已邀约");
			else
				holder.inviteButton.setText("系统已邀约");
		}
		else
		{
			holder.inviteButton.setOnClickListener(this);
			holder.inviteButton.setText("邀约TA");
		}
		
		// Only id_card_verify_status 3 shows the badge; every other value hides it.
		if (holder.entity.id_card_verify_status == 3)
			holder.verifiedIcon.setVisibility(View.VISIBLE);
		else
			holder.verifiedIcon.setVisibility(View.GONE);
		
		return view;
	}

	@Override
	public void onClick(View v)
	{
		// Both the photo strip and the invite button carry the entity as a plain tag set in
		// getView.
		ServicePersonalEntity entity = (ServicePersonalEntity) v.getTag();
		
		switch (v.getId())
		{
		case R.id.xPersonalServiceItemPhoto:
		{
			// Opens the viewer only when there is at least one photo. joinStrings turns the list
			// into the single argument openImageViewer takes.
			if (entity != null && entity.work_photos_list != null && entity.work_photos_list.size()>=1)
				AppUtils.openImageViewer(context, AppUtils.joinStrings(entity.work_photos_list));
		}break;
		case R.id.tvInviteTA:
		{
			if (listener != null)
				listener.onResult(entity);
		}break;
		default:break;
		}
	}
}
