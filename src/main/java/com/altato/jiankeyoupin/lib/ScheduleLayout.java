/*
 * Shows three progress stages (applied, hired, finished) for a SocialActivistTaskEntity. Both
 * constructors inflate the row layout into this view and look up its views. setData then writes
 * each stage's count and colours that stage's text, icon and bar: the highlight colour and
 * selected circle when the count is above zero, and the muted colour and unselected circle
 * otherwise. Each stage is judged on its own count, so a later stage can be highlighted while an
 * earlier one is not.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.SocialActivistTaskEntity;

/**
 * 时间轴
 */
public class ScheduleLayout extends LinearLayout {

  private Context context;
  private TextView applyText;
  private TextView hireText;
  private TextView finishText;
  private MyImageView applyIcon;
  private MyImageView hireIcon;
  private MyImageView finishIcon;
  private View applyBar;
  private View hireBar;
  private View finishBar;
  private View finishBarTwo;

  public ScheduleLayout(Context context) {
    super(context);
    init(context);
  }

  public ScheduleLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context c) {
    context = c;
    // Passing this as the root attaches the inflated children to this layout, which lets the
    // findViewById calls below find them.
    LayoutInflater.from(context).inflate(R.layout.view_schedule_list_item, this);
    applyBar = findViewById(R.id.scheduleApplyBar);
    hireBar = findViewById(R.id.scheduleHireBar);
    finishBar = findViewById(R.id.scheduleFinishBar);
    finishBarTwo = findViewById(R.id.scheduleFinishBarTwo);
    applyText = findViewById(R.id.tvApplyText);
    hireText = findViewById(R.id.tvHireText);
    finishText = findViewById(R.id.tvFinishText);
    applyIcon = findViewById(R.id.ivApplyIcon);
    hireIcon = findViewById(R.id.ivHireIcon);
    finishIcon = findViewById(R.id.ivFinishIcon);
  }

  /**
   * The count is joined with fixed text by string concatenation, which the lint suppression
   * allows.
   */
  @SuppressLint("SetTextI18n")
  public void setData(SocialActivistTaskEntity entity) {
    applyText.setText(entity.apply_num + "人已报名");
    if (entity.apply_num > 0) {
      applyText.setTextColor(Color.parseColor("#9ee98f"));
      applyIcon.setImageResource(R.drawable.cirrle_item_s);
      applyBar.setBackgroundColor(Color.parseColor("#9ee98f"));
    } else {
      applyText.setTextColor(Color.parseColor("#e5e5e5"));
      applyIcon.setImageResource(R.drawable.cirrle_item_n);
      applyBar.setBackgroundColor(Color.parseColor("#e5e5e5"));
    }

    // The hired stage is checked independently of the applied count.
    hireText.setText(entity.hire_num + "人被录用");
    if (entity.hire_num > 0) {
      hireText.setTextColor(Color.parseColor("#9ee98f"));
      hireIcon.setImageResource(R.drawable.cirrle_item_s);
      hireBar.setBackgroundColor(Color.parseColor("#9ee98f"));
    } else {
      hireText.setTextColor(Color.parseColor("#e5e5e5"));
      hireIcon.setImageResource(R.drawable.cirrle_item_n);
      hireBar.setBackgroundColor(Color.parseColor("#e5e5e5"));
    }

    finishText.setText(entity.finish_work_num + "人已完工");
    // The finished stage is the only one that has two bars, and both take the same colour.
    if (entity.finish_work_num > 0) {
      finishText.setTextColor(Color.parseColor("#9ee98f"));
      finishIcon.setImageResource(R.drawable.cirrle_item_s);
      finishBar.setBackgroundColor(Color.parseColor("#9ee98f"));
      finishBarTwo.setBackgroundColor(Color.parseColor("#9ee98f"));
    } else {
      finishText.setTextColor(Color.parseColor("#e5e5e5"));
      finishIcon.setImageResource(R.drawable.cirrle_item_n);
      finishBar.setBackgroundColor(Color.parseColor("#e5e5e5"));
      finishBarTwo.setBackgroundColor(Color.parseColor("#e5e5e5"));
    }
  }
}
