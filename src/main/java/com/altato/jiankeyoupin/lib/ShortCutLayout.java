/*
 * Quick-reply panel. setData picks the enterprise or student reply list depending on
 * LoginUtils.isEnterpriseUser. It prefers the lists from ApiCalls.getQuickReplyInfo and falls back
 * to AppUtils.getQuickReplies when those are missing or empty, then shows them in a
 * StringListAdapter with its buttons hidden. Tapping a row passes the row view's R.id.tag_string
 * tag to the ResultCallback5. The edit button opens EditComLanguageActivity.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.activity.EditComLanguageActivity;
import com.altato.jiankeyoupin.adapter.StringListAdapter;
import com.altato.jiankeyoupin.bean.QuickReplyInfo;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class ShortCutLayout extends LinearLayout implements View.OnClickListener {

  private Context context;
  private ImageView editButton;
  private ListView listView;
  private StringListAdapter adapter;
  private ResultCallback5 callback;
  private List<String> quickReplies;
  private QuickReplyInfo quickReplyInfo;

  public ShortCutLayout(Context context) {
    super(context);
    init(context);
  }

  public ShortCutLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context c) {
    // In the layout editor nothing is inflated and context and listView stay null.
    if (isInEditMode()) {
      return;
    }
    context = c;
    LayoutInflater.from(context).inflate(R.layout.view_shortcut_layout, this);
    listView = findViewById(R.id.list);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int arg2, long arg3) {
        if (callback != null) {
          // The value passed is whatever the row view holds under R.id.tag_string.
          callback.callback(view.getTag(R.id.tag_string));
        }
      }
    });
    editButton = findViewById(R.id.ib_edit);
    editButton.setOnClickListener(this);
  }

  /**
   * This is null until setData has run.
   */
  public List<String> getQuickReplies() {
    return quickReplies;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(context, EditComLanguageActivity.class);
    /**如果本动作在Activity Task之外被执行，需要它能启动新的Task，这就是通过在Intent中包含“FLAG_ACTIVITY_NEW_TASK”标签来实现的！*/
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public void setData() {
    quickReplies = new ArrayList<>();
    quickReplyInfo = ApiCalls.getQuickReplyInfo(context);
    if (LoginUtils.isEnterpriseUser(context)) {

      // A list of size 1 or more counts as usable; null or empty falls back to the defaults.
      if (quickReplyInfo != null
          && quickReplyInfo.ent_quick_reply != null
          && quickReplyInfo.ent_quick_reply.size() >= 1) {
        quickReplies = quickReplyInfo.ent_quick_reply;
      } else {
        quickReplies = AppUtils.getQuickReplies().ent_quick_reply;
      }
    } else {

      if (quickReplyInfo != null
          && quickReplyInfo.student_quick_reply != null
          && quickReplyInfo.student_quick_reply.size() >= 1) {
        quickReplies = quickReplyInfo.student_quick_reply;
      } else {
        quickReplies = AppUtils.getQuickReplies().student_quick_reply;
      }
    }
    // A new adapter is built on each call, so calling setData again reloads the list.
    adapter = new StringListAdapter(context, quickReplies);
    adapter.setHideButtons(true);
    listView.setAdapter(adapter);
  }

  public void setObjectCallback(ResultCallback5 callback) {
    this.callback = callback;
  }
}
