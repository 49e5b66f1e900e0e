/*
 * Shows a drop-down popup of job operations from a list of BottomListItem entries and passes the
 * tapped item to a DealSelectListener. The constructor inflates the layout, makes the popup
 * focusable and dismissable by an outside touch, and sizes its list. The x, y and width arguments
 * are dp values that set the right padding, the upward shift and the list width. showMyPopupWindow
 * toggles the popup, and selecting an item dismisses it before the listener runs.
 */
package com.altato.jiankeyoupin.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altato.jiankeyoupin.BottomListItem;
import com.altato.jiankeyoupin.DealSelectListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

@SuppressLint("ViewConstructor")
public class OperJobPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private View conentView;
    DealSelectListener myLiStener;
    LinearLayout ll_content;
    ListView lv_deal;
    List<BottomListItem> dealEnums;

    Activity mContext;
    int x, y;
    public OperJobPopWindow(Activity context, List<BottomListItem> dealEnums, int x, int y, int width) {

        this.mContext = context;
        this.x = x;
        this.y = y;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_oper_job, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        this.update();
        // A fully transparent color. A non-null background lets outside touches dismiss the popup
        // on older platform versions.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);

        this.dealEnums = dealEnums;
        lv_deal = conentView.findViewById(R.id.lv_deal);
        lv_deal.setAdapter(new Adapter());
        lv_deal.setOnItemClickListener(this);
        ll_content = (LinearLayout) conentView.findViewById(R.id.ll_content);
        // Pads only the right side, by x dp; the other sides stay at zero.
        ll_content.setPadding(0, 0, AppUtils.dpToPx(mContext, x), 0);

        // Edits the list view's existing layout params object in place; the new width and height
        // are used when the popup is first laid out.
        ViewGroup.LayoutParams params = lv_deal.getLayoutParams();
        params.width = AppUtils.dpToPx(mContext, width);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list yields zero rows instead of failing.
            return dealEnums == null ? 0 : dealEnums.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            OperJobViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_oper_job, null);
                holder = new OperJobViewHolder();
                holder.tv_deal = convertView.findViewById(R.id.tv_deal);
                holder.ll_line = convertView.findViewById(R.id.ll_line);
                convertView.setTag(holder);
            } else {
                holder = (OperJobViewHolder) convertView.getTag();
            }
            holder.tv_deal.setText(dealEnums.get(position).getDesc());

            // The divider is hidden only under the last row and made visible on every other row,
            // because a recycled row may still carry a hidden one.
            if (position == dealEnums.size() - 1) {
                holder.ll_line.setVisibility(View.GONE);
            } else {
                holder.ll_line.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }

    public class OperJobViewHolder {
        TextView tv_deal;
        View ll_line;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Dismisses first, then passes the item at the clicked position; without a listener the
        // tap only closes the popup.
        dismiss();
        if (myLiStener != null) {
            myLiStener.onDealSelected(dealEnums.get(i));
        }
    }

    public void setMyListener(DealSelectListener liStener) {
        myLiStener = liStener;
    }

    public void showMyPopupWindow(View parent) {

        if (!isShowing()) {
            // The negative offset raises the popup by y dp; for y = 10 at 3 px per dp it sits 30
            // px higher than a plain drop-down. A call while the popup is already showing closes
            // it.
            showAsDropDown(parent, 0, AppUtils.dpToPx(mContext, -y));
        } else {
            dismiss();
        }
    }

}
