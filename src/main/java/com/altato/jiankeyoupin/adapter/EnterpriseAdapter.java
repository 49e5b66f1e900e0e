/*
 * Adapter for a list of enterprise rows, each showing only the enterprise name. When a keyword is
 * set, the name goes through AppUtils.highlightKeyword so matching text is marked. The row's view
 * holder sits in its default tag, and the bound EnterpriseInfoV2 also goes under R.id.h_tag, so
 * click code can read the record from the row. setKeyword does not refresh the list, so set it
 * before updateData.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class EnterpriseAdapter extends BaseAdapter {
    Context context;
    List<EnterpriseInfoV2> enterprises;
    String keyword = null;

    public EnterpriseAdapter(Context context, List<EnterpriseInfoV2> enterprises) {
        this.context = context;
        this.enterprises = enterprises;
    }

    //刷新数据
    public void updateData(List<EnterpriseInfoV2> enterprises) {
        this.enterprises = enterprises;
        super.notifyDataSetChanged();
    }

    /**
     * Only stores the keyword; rows already on screen keep their old text until the next
     * updateData or redraw.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked to bind from it.
        if (enterprises == null) return 0;
        else return enterprises.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        // The id is just the position, so it does not stay with a record if the list is reordered.
        return arg0;
    }

    @Override
    /**列表中每个记录的显示处理*/
    public View getView(int position, View convertView, ViewGroup arg2) {
        View view;
        EnterpriseViewHolder holder;
        if (convertView == null) {
            //导入布局并且实例化
            view = LayoutInflater.from(context).inflate(R.layout.item_enterprice, null);
            holder = new EnterpriseViewHolder();
            holder.nameText = (TextView) view.findViewById(R.id.enterpriseNameTextView);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (EnterpriseViewHolder) view.getTag();
        }
        //初始化
        view.setTag(R.id.h_tag, holder.enterprise = enterprises.get(position));
        if (StringUtils.isNotEmpty(keyword)) {
            holder.nameText.setText(AppUtils.highlightKeyword(holder.enterprise.enterprise_name, keyword));
        } else {
            holder.nameText.setText(holder.enterprise.enterprise_name);
        }

        return view;
    }

    public class EnterpriseViewHolder {
        TextView nameText;
        EnterpriseInfoV2 enterprise;
    }


}
