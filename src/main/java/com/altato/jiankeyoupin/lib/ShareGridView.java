/*
 * Share board whose grid lists share targets. init fills it with WeChat, WeChat Moments, QQ and
 * QZone; setFrmActivityEnum and setGroupShare can append special entries. Each cell's clickable
 * layout carries its ShareItemHolder as a tag. onClick reads the holder's typeName and passes the
 * listener either the special entry's name with true, or a MyShareParams from buildShareParams
 * with false. setShareInfo must be called before a platform entry is clicked, because
 * buildShareParams reads shareInfo.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.altato.jiankeyoupin.DebugLog;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.FrmCode;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.MyShareParams;
import com.altato.jiankeyoupin.bean.ShareComponent;
import com.altato.jiankeyoupin.bean.ShareInfo;
import com.altato.jiankeyoupin.bean.SharedEntity;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareGridView extends LinearLayout implements View.OnClickListener {

  /**
   * 用于管理分享视图中的一项的数据结构
   */
  class ShareItemHolder {

    RelativeLayout layout;
    TextView titleView;
    MyImageView iconView;
    /**
     * activity名字
     */
    public String className;
    /**
     * 包名
     */
    public String packageName;
    /**
     * 分享类型
     */
    public String typeName;
  }

  GridView gridView = null;
  Context context;
  /**
   * Backing list for the adapter; cells are shown in insertion order.
   */
  List<ShareComponent> components;
  ShareInfo shareInfo;
  ShareAdapter adapter;
  DateCallbackListener clickListener;
  FrmCode activityEnum = FrmCode.valueOf(-1);

  public ShareGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ShareGridView(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    this.context = context;
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View contentView = inflater.inflate(R.layout.view_shareboard, this);
    gridView = contentView.findViewById(R.id.girdview);
    // This must run after context and gridView are set, because loadComponents uses both.
    loadComponents();
  }

  /**
   * Each branch compares platform with a SHARE_MEDIA name and fills only the fields that platform
   * uses. SINA and SMS put the link inside the text. An unknown platform yields an empty entity
   * that still carries the platform name.
   */
  public MyShareParams buildShareParams(String platform) {
    SharedEntity sharedEntity = new SharedEntity();

    if (SHARE_MEDIA.SINA.getName().equals(platform)) {
      sharedEntity.setText(shareInfo.share_content + " " + shareInfo.share_url);
      sharedEntity.setImageUrl(shareInfo.share_img_url);
    } else if (SHARE_MEDIA.QZONE.getName().equals(platform)) {
      sharedEntity.setTitle(shareInfo.share_title);
      sharedEntity.setTitleUrl(shareInfo.share_url);
      sharedEntity.setText(shareInfo.share_content);
      sharedEntity.setImageUrl(shareInfo.share_img_url);
      sharedEntity.setComment(shareInfo.share_content);
      sharedEntity.setSite(context.getString(com.umeng.R.string.app_name));
      sharedEntity.setSiteUrl("http://www.shareapp.example");
    } else if (SHARE_MEDIA.WEIXIN.getName().equals(platform)) {
      sharedEntity.setTitle(shareInfo.share_title);
      sharedEntity.setText(shareInfo.share_content);
      sharedEntity.setImageUrl(shareInfo.share_img_url);
      sharedEntity.setUrl(shareInfo.share_url);
    } else if (SHARE_MEDIA.WEIXIN_CIRCLE.getName().equals(platform)) {
      sharedEntity.setTitle(shareInfo.share_title);
      sharedEntity.setText(shareInfo.share_content);
      sharedEntity.setImageUrl(shareInfo.share_img_url);
      sharedEntity.setUrl(shareInfo.share_url);
    } else if (SHARE_MEDIA.QQ.getName().equals(platform)) {
      sharedEntity.setTitle(shareInfo.share_title);
      sharedEntity.setTitleUrl(shareInfo.share_url);
      sharedEntity.setText(shareInfo.share_content);
      sharedEntity.setImageUrl(shareInfo.share_img_url);
    } else if (SHARE_MEDIA.SMS.getName().equals(platform)) {
      sharedEntity.setText(shareInfo.share_content + " " + shareInfo.share_url);
    }
    MyShareParams params = new MyShareParams();
    params.sharedEntity = sharedEntity;
    params.platform = platform;

    return params;
  }

  // 装载分享组件
  public void loadComponents() {
    // The list is recreated on each call, so any entries appended earlier are dropped and a new
    // adapter is attached.
    components = new ArrayList<>();
    ShareComponent weixinComponent = new ShareComponent();
    weixinComponent.typeName = SHARE_MEDIA.WEIXIN.getName();
    weixinComponent.appName = context.getResources().getString(R.string.share_weixin);
    weixinComponent.icon = BitmapUtils.decodeRawResource(context, R.drawable.ic_share_weixin);
    components.add(weixinComponent);

    ShareComponent friendComponent = new ShareComponent();
    friendComponent.typeName = SHARE_MEDIA.WEIXIN_CIRCLE.getName();
    friendComponent.appName = context.getResources().getString(R.string.share_weixin_friend);
    friendComponent.icon = BitmapUtils.decodeRawResource(context, R.drawable.ic_share_friend);
    components.add(friendComponent);

    ShareComponent qqComponent = new ShareComponent();
    qqComponent.typeName = SHARE_MEDIA.QQ.getName();
    qqComponent.appName = context.getResources().getString(R.string.share_qq);
    qqComponent.icon = BitmapUtils.decodeRawResource(context, R.drawable.ic_share_qq);
    components.add(qqComponent);

    ShareComponent qzoneComponent = new ShareComponent();
    qzoneComponent.typeName = SHARE_MEDIA.QZONE.getName();
    qzoneComponent.appName = context.getResources().getString(R.string.share_qqzone);
    qzoneComponent.icon = BitmapUtils.decodeRawResource(context, R.drawable.ic_share_qzone);
    components.add(qzoneComponent);

    adapter = new ShareAdapter();
    gridView.setAdapter(adapter);
  }

  /**
   * The count follows components; getItem returns null and the id is the position.
   */
  private class ShareAdapter extends BaseAdapter {

    @Override
    public int getCount() {
      return components.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {

      ShareItemHolder holder;
      // A new cell's holder is stored on the root view for reuse and on the inner layout for
      // onClick.
      if (view == null) {
        view = LayoutInflater.from(context).inflate(R.layout.gridview_share_item, null);
        holder = new ShareItemHolder();
        holder.titleView = view.findViewById(R.id.share_app_name);
        holder.iconView = view.findViewById(R.id.share_app_icon);
        holder.layout = view.findViewById(R.id.share_app_layout);
        // Clicks go to ShareGridView.onClick through the inner layout, not through a grid
        // item-click listener.
        holder.layout.setOnClickListener(ShareGridView.this);
        holder.layout.setTag(holder);
        view.setTag(holder);
      } else {
        holder = (ShareItemHolder) view.getTag();
      }
      // The holder fields are rewritten on every bind, so a reused cell's tag matches its current
      // position.
      ShareComponent item = components.get(i);
      holder.titleView.setText(item.appName);
      holder.iconView.setImageBitmap(item.icon);
      holder.packageName = item.packageName;
      holder.className = item.clsname;
      holder.typeName = item.typeName;
      return view;
    }
  }

  @Override
  public void onClick(View view) {
    // With no listener set, clicks are ignored.
    if (clickListener == null) {
      return;
    }
    ShareItemHolder holder = (ShareItemHolder) view.getTag();
    String platform = holder.typeName;
    DebugLog.log(" platform:" + platform);
    // Special entries are reported by name without building params; every other typeName,
    // including null, goes to buildShareParams.
    if (!TextUtils.isEmpty(platform) && platform.equals("RESUME_LIBRARY")) {
      clickListener.callback("RESUME_LIBRARY", true);
    } else if (!TextUtils.isEmpty(platform) && platform.equals("GROUP_SHARE")) {
      clickListener.callback("GROUP_SHARE", true);
    } else {
      clickListener.callback(buildShareParams(platform), false);
    }
  }

  public void setClickListener(DateCallbackListener callback) {
    clickListener = callback;
  }

  public void setFrmActivityEnum(FrmCode tag) {
    activityEnum = tag;

    // Only ON_FragmentStation adds the resume entry, and each such call appends another one.
    if (
        tag != null
            && tag == FrmCode.ON_FragmentStation) {
      ShareComponent resume = new ShareComponent();
      resume.typeName = "RESUME_LIBRARY";
      resume.appName = context.getResources().getString(R.string.share_resume_library);
      resume.icon = BitmapUtils.decodeRawResource(context, R.drawable.resume);
      components.add(resume);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * 设置群组分享
   */
  public void setGroupShare() {
    ShareComponent group = new ShareComponent();
    group.typeName = "GROUP_SHARE";
    group.appName = "群组";
    group.icon = BitmapUtils.decodeRawResource(context, R.drawable.icon_share_group);
    components.add(group);
    // Refreshes the grid so the appended entry appears.
    adapter.notifyDataSetChanged();
  }

  /**
   * 填充分享的参数
   */
  public void setShareInfo(ShareInfo sinfo) {
    // Only the reference is stored; it is read when a platform entry is clicked.
    shareInfo = sinfo;
  }

}
