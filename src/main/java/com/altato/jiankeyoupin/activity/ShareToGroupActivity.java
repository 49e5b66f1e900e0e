/*
 * Lists the groups the current user manages and shares the job from the "jobData" extra into the
 * one the user taps. getData requests the groups on a worker thread, stores them in the groups
 * field, reports error or empty state through the loading view, and always calls updateAdapter.
 * updateAdapter creates or refreshes the list adapter. A tap runs shareToGroup on a worker thread,
 * which sends a ShareJob group message and then opens the matching local group chat. The activity
 * finishes in either case.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.ToastUtil;
import com.wodan.shijianke.im.tsproto.bean.ImBusiDataObject;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.ChatType;
import com.altato.jiankeyoupin.ImBusiDataHelper;
import com.altato.jiankeyoupin.ImMsgSender;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.MsgIdUtil;
import com.altato.jiankeyoupin.MsgListDao;
import com.altato.jiankeyoupin.MsgOwner;
import com.altato.jiankeyoupin.MsgType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.SalaryUnit;
import com.altato.jiankeyoupin.TopClickListener;
import com.altato.jiankeyoupin.adapter.ShareGroupAdapter;
import com.altato.jiankeyoupin.bean.GroupInfo;
import com.altato.jiankeyoupin.bean.GroupsListInfo;
import com.altato.jiankeyoupin.bean.MsgListEntity;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.StationdetailMainLib;
import com.altato.jiankeyoupin.utils.UserInfoUtil;

import java.util.List;

import org.json.JSONObject;

public class ShareToGroupActivity extends BaseActivity {
  private ListView listView;
  private LineLoading loadingView;
  private StationV2 job;
  private List<GroupInfo> groups;
  private ShareGroupAdapter adapter;

  /**
   * The job must be Serializable to travel as an extra, and FLAG_ACTIVITY_NEW_TASK lets callers
   * start this from a non-Activity context.
   */
  public static void launch(Context context, StationV2 job) {
    Intent intent = new Intent(context, ShareToGroupActivity.class);
    intent.putExtra("jobData", job);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected void refreshMet() {
  }

  /**
   * Runs on the worker thread started in onItemClick; the half-second sleep blocks only that
   * thread.
   */
  private void shareToGroup(final GroupInfo targetGroup, final String targetUserId, final String targetGroupUuid) {
    // 目标群，群id，群uuid
    JSONObject jsonobj = new JSONObject();
    try {
      Thread.sleep(500);
      final ImBusiDataObject busiData = new ImBusiDataObject();

      busiData.setFromUser(targetUserId);
      busiData.setToUser(targetUserId);

      busiData.setFromType(ChatType.Group.getCode());
      busiData.setToType(ChatType.Group.getCode());

      ImBusiDataHelper.fill(mContext, busiData, jsonobj, targetGroupUuid, MsgOwner.Me);

      // 发送岗位名片消息到IM
      final String headUrl = UserInfoUtil.getHeadUrl(mContext);
      final String name = UserInfoUtil.getName(mContext);
      String money = "";
      // The description is value, then the unit text and a separator, then the salary description
      // with spaces removed; with no salary it stays "" and "desc" is sent empty.
      if (job.salary != null) {
        money += job.salary.value + "";
        money += SalaryUnit.valueOf(job.salary.unit).getDesc() + "\uff0c";
        money += StationdetailMainLib.getSalaryDesc(job).replace(" ", "");
      }
      // 分享出去的岗位详情id
      jsonobj.put("jobId", job.job_id);
      // 分享的岗位信息
      jsonobj.put("title", job.job_title);
      jsonobj.put("jobIcon", job.job_classfie_img_url);
      jsonobj.put("desc", money);
      // 当前登录的用户信息
      JsonUtil.put("headUrl", headUrl, jsonobj);
      JsonUtil.put("name", name, jsonobj);

      // Sent with the current user id as sender and the group id as target, with a freshly created
      // message id.
      ImMsgSender.send(mContext, UserInfoUtil.getUserId(mContext), targetUserId, MsgType.ShareJob, jsonobj, MsgIdUtil.create(), MsgOwner.Me, null,
          ChatType.Group, 0, targetUserId);
    } catch (final Exception ex) {
      showMsg(ex.getMessage());
    } finally {
      closeLoadDialog();
      handler.runOnUi(new Runnable() {
        public void run() {
          openChat(targetUserId);
        }
      });
    }
  }

  private void showLoadResult(String errMsg, boolean isError) {
    loadingView.setError(handler, errMsg, isError);
  }

  /**
   * Looks up the local message-list row for this user and group id and, if any, opens the group
   * chat with the first row's title, uuid and jsonchar. The activity finishes whether or not a row
   * is found.
   */
  private void openChat(String scrUserId) {
    // 打开聊天窗口
    List<MsgListEntity> lists = null;
    MsgListDao users = null;
    users = new MsgListDao(mContext);
    lists = users.queryList("OwnUserId=? and GroupId=?",
        new String[]{UserInfoUtil.getUserId(mContext), scrUserId});
    if (lists != null && lists.size() > 0) {
      UserChatActivity.startGroupChat(mContext, handler, null,
          scrUserId, ChatType.Group, null, 0, lists.get(0).Title,
          lists.get(0).GroupUuid, lists.get(0).jsonchar);
      finish();
    } else
      finish();
  }

  private void init() {
    LineTop titleBar = (LineTop) findViewById(R.id.linetop1);
    titleBar.setTopStyle("");
    titleBar.setLOrRClick(new TopClickListener() {
      @Override
      public void rightClick() {
      }

      @Override
      public void leftClick() {
        finish();
      }
    });

    listView = (ListView) findViewById(R.id.listview);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
        // The cast relies on each row view carrying its GroupInfo as the tag under the btn_action1
        // key.
        final GroupInfo targetGroup = (GroupInfo) view.getTag(R.id.btn_action1);
        showLoadDialog("\u5206\u4eab\u4e2d");
        startThread(new Runnable() {
          @Override
          public void run() {
            // groupId is turned into a string with + "" because shareToGroup and the chat lookup
            // take the id as a String.
            shareToGroup(targetGroup, targetGroup.groupId + "", targetGroup.groupUuid);
          }
        });
      }
    });

    loadingView = findViewById(R.id.lineLoading1);
    // Tapping the loading view retries the request, e.g. after an error.
    loadingView.setLineLoadingClick(new LoadingClickListener() {
      public void onClick() {
        getData();
      }
    });

    getData();
  }

  /**
   * Called from getData's worker thread, so adapter work goes through post. The first call creates
   * and attaches the adapter, and later calls pass the new groups to it.
   */
  public void updateAdapter() {
    post(new Runnable() {
      public void run() {
        if (adapter == null) {
          adapter = new ShareGroupAdapter(mContext, groups);
          listView.setAdapter(adapter);
        } else
          adapter.updateList(groups);
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.share_togroup);
    // Read before init because init may start a share that reads job.
    job = (StationV2) getIntent().getSerializableExtra("jobData");
    init();
  }

  public void getData() {
    startThread(new Runnable() {
      @Override
      public void run() {
        try {
          JSONObject reqobj = new JSONObject();
          ApiRequest connect = new ApiRequest();
          Object result = connect.request(
              mContext, "shijianke_im_getMgrGroups", reqobj, GroupsListInfo.class,
              handler);
          // When the request layer reports the error as handled, this returns early, but the
          // finally block still calls updateAdapter.
          if (connect.isHandled()) return;
          if (result == null) {
            showLoadResult(connect.getErrorMsg(), true);
            return;
          }
          GroupsListInfo res = (GroupsListInfo) result;
          groups = res.groups;
          // A null or empty list shows the empty-state text with isError false, not as an error.
          if (groups == null || groups.size() < 1) {
            showLoadResult("\u6682\u65e0\u7fa4\u7ec4", false);
            return;
          }
          showLoadResult(null, false);
        } catch (final Exception ex) {
          ToastUtil.showShortByHandler(mContext, ex.getMessage(), handler);
        } finally {
          // Runs on every path, including exceptions, so the adapter is built even when groups is
          // null or the request failed.
          updateAdapter();
        }
      }
    });
  }
}
