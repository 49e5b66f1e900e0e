/*
 * A vertical LinearLayout that shows one inflated row per student bill entry and reuses rows
 * across setData calls. It only ever adds rows, growing to the longest list seen so far. Surplus
 * rows are hidden with GONE and never removed.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.JobBillBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class AddBillViewLayout extends LinearLayout {
  private Context context;
  private List<View> billViews;

  public AddBillViewLayout(Context context) {
    super(context);
    init(context);
  }

  public AddBillViewLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    this.context = context;
    this.setOrientation(LinearLayout.VERTICAL);
  }

  /**
   * Only the shortfall is inflated. With 3 rows and 5 entries, subCount is 2, so two rows are
   * added. With 5 rows and 3 entries, subCount is -2, nothing is added, and rows 3 and 4 are
   * hidden. A null list gives subCount 0 and hides every row.
   */
  public void setData(List<JobBillBaseInfo.StuInfo> stuInfos) {
    if (billViews == null) {
      billViews = new ArrayList<>();
    }
    int viewCount = billViews.size();
    int subCount = stuInfos != null ? (stuInfos.size() - viewCount) : 0;
    if (subCount > 0) {
      for (int i = 0; i < subCount; i++) {
        View view = LayoutInflater.from(context).inflate(R.layout.ordinary_list_item_layout1, null);
        billViews.add(view);
        this.addView(view);
      }
    }
    viewCount = billViews.size();
    for (int i = 0; i < viewCount; i++) {
      // getChildAt(i) lines up with billViews.get(i) only while this layout holds no children
      // other than the rows added here.
      View view = getChildAt(i);
      if (stuInfos != null && i <= stuInfos.size() - 1) {
        view.setVisibility(VISIBLE);
        ListItemlayout1 item = view.findViewById(R.id.wBillItem);
        item.setData(stuInfos.get(i).profile_url, stuInfos.get(i).true_name, stuInfos.get(i).ent_publish_price, stuInfos.get(i).sex);
      } else {
        view.setVisibility(GONE);
      }
    }
  }
}
