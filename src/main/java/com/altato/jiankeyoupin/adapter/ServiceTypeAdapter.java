/*
 * Shows a checklist of service types in which each row toggles its own selection. The adapter
 * keeps a shallow ArrayList copy of the supplied list. Adding or removing entries in the caller's
 * list therefore does not change the rows, while isSel flags written on tap land on the same
 * objects the caller holds. getView binds a recycled row and stores the current type in the
 * holder; onClick reads the holder back from the row tag and flips that type's flag.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ServiceTypeClassify;
import com.altato.jiankeyoupin.lib.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务类型adapter
 */
public class ServiceTypeAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	List<ServiceTypeClassify.ServiceTypeValue> types;

	/**
	 * A non-null list must be an ArrayList, since it is cast to one before cloning; null is kept
	 * as is and shows no rows.
	 */
	public ServiceTypeAdapter(Context context, List<ServiceTypeClassify.ServiceTypeValue> serviceType) {
		this.context = context;
		if (serviceType == null) {
			this.types = serviceType;
		} else {
			this.types = (List<ServiceTypeClassify.ServiceTypeValue>) ((ArrayList<ServiceTypeClassify.ServiceTypeValue>) serviceType).clone();
		}
	}

	/**
	 * Same copy rule as the constructor, followed by a redraw.
	 */
	public void setTypes(List<ServiceTypeClassify.ServiceTypeValue> serviceType) {
		if (serviceType == null) {
			types = serviceType;
		} else {
			types = (List<ServiceTypeClassify.ServiceTypeValue>) ((ArrayList<ServiceTypeClassify.ServiceTypeValue>) serviceType).clone();
		}
		super.notifyDataSetChanged();

	}

	@Override
	public int getCount() {
		if (types != null) {
			return types.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int arg0) {

		return null;
	}

	private class ServiceTypeViewHolder {

		TextView nameText;
		MyImageView iconView;
		RelativeLayout rowLayout;
		ServiceTypeClassify.ServiceTypeValue type;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ServiceTypeViewHolder holder;

		if (convertView == null) {

			holder = new ServiceTypeViewHolder();

			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_service_type, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.rule_text);
			holder.iconView = (MyImageView) convertView.findViewById(R.id.check_icon);
			// The inflated root itself is the clickable row, so the row's tag, the holder, is what
			// onClick receives.
			holder.rowLayout = (RelativeLayout) convertView;

			holder.rowLayout.setOnClickListener(this);
			convertView.setTag(holder);
		} else {
			holder = (ServiceTypeViewHolder) convertView.getTag();
		}

		holder.type = types.get(position);

		// Selected rows get the checked icon, the field-area background and dark text; unselected
		// rows get a flat grey background and lighter text.
		if (holder.type.isSel) {
			holder.iconView.setImageResource(R.drawable.btn_checked_checkbox);
			holder.rowLayout.setBackgroundResource(R.drawable.background_checked_fieldarea);
			holder.nameText.setTextColor(Color.parseColor("#223a50"));
		} else {
			holder.iconView.setImageResource(R.drawable.btn_unchecked_checkbox);
			holder.rowLayout.setBackgroundColor(Color.parseColor("#f6f7f8"));
			holder.nameText.setTextColor(Color.parseColor("#9aa5ac"));
		}

		holder.nameText.setText(holder.type.name);

		return convertView;
	}

	@Override
	public void onClick(View view) {
		ServiceTypeViewHolder serviceHolder = (ServiceTypeViewHolder) (view.getTag());
		if (serviceHolder == null || serviceHolder.type == null) {
			return;
		}
		// Other types are left untouched, so any number of them can be selected at once.
		serviceHolder.type.isSel = !serviceHolder.type.isSel;
		notifyDataSetChanged();
	}

}
