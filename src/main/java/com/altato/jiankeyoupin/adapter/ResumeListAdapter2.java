/*
 * Lists candidate resumes with avatar, name, gender icon, verification and accurate-resume
 * markers, an age/experience/education line, counters, a flow of classification tags and action
 * buttons. The adapter keeps a shallow clone of the list it receives, so later edits to the
 * caller's list appear only after setResumes is called again. Every clickable child gets this
 * adapter as its listener and the current resume as its tag, and onClick forwards the view id and
 * that resume to the registered ActionListener, which decides the action by view id.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.widgetlibrary.widget.FlowLayout;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.FinishType;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TradeLoopStatus;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeListAdapter2 extends BaseAdapter implements View.OnClickListener {

  private Context context;
  private List<ResumeInfoV200> resumes;
  /**
   * Decoded once in the constructor and reused as the placeholder in every row.
   */
  private Bitmap defaultAvatar;
  private ActionListener listener;

  public ResumeListAdapter2(Context c, List<ResumeInfoV200> entityList) {
    context = c;
    defaultAvatar = BitmapUtils.decodeRawResource(context, R.drawable.default_boy_head);
    // A null list is kept as null, so getCount returns 0. A non-null list is cast to ArrayList
    // before clone, so any other List type throws ClassCastException. The clone copies only the
    // list, not the ResumeInfoV200 objects.
    if (entityList == null)
      resumes = entityList;
    else
      resumes = (List<ResumeInfoV200>) ((ArrayList<ResumeInfoV200>) entityList).clone();
  }

  /**
   * Inflates a fresh chip for each tag; chips are not reused, because bindTags removes all old
   * children first.
   */
  private View createTagView(String tag) {
    View tagView = LayoutInflater.from(context).inflate(R.layout.listitem_homeselect_tag, null);
    TextView textView = (TextView) tagView.findViewById(R.id.nameText);
    textView.setText(tag);
    return tagView;
  }

  /**
   * Clearing first means a recycled row shows only the current resume's tags; a null or empty list
   * hides the layout entirely.
   */
  private void bindTags(FlowLayout tagsLayout, List<String> classList) {
    tagsLayout.removeAllViews();
    if (classList == null || classList.size() < 1) {
      tagsLayout.setVisibility(View.GONE);
    } else {
      tagsLayout.setVisibility(View.VISIBLE);
      for (String classify : classList) {
        tagsLayout.addView(createTagView(classify));
      }
    }
  }

  /**
   * Follows the same null and clone rules as the constructor, then asks the list to redraw.
   */
  public void setResumes(List<ResumeInfoV200> entityList) {
    if (entityList == null)
      resumes = entityList;
    else
      resumes = (List<ResumeInfoV200>) ((ArrayList<ResumeInfoV200>) entityList).clone();
    notifyDataSetChanged();
  }

  public void setListener(ActionListener listener) {
    this.listener = listener;
  }

  @Override
  public int getCount() {
    if (resumes == null)
      return 0;
    return resumes.size();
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
    ViewHolder holder = null;
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = LayoutInflater.from(context).inflate(R.layout.listitem_resume, null);
      holder.statusLayout = (LinearLayout) convertView.findViewById(R.id.statusLayout);
      holder.verifyIcon = (ImageView) convertView.findViewById(R.id.verifiedIcon);
      holder.avatar = (CircleImageView) convertView.findViewById(R.id.avatar);
      holder.nameText = (TextView) convertView.findViewById(R.id.nameText);
      holder.genderIcon = (ImageView) convertView.findViewById(R.id.genderIcon);
      holder.accurateTag = (TextView) convertView.findViewById(R.id.accurateTag);
      holder.infoText = (TextView) convertView.findViewById(R.id.infoText);
      holder.countText = (TextView) convertView.findViewById(R.id.countText);
      holder.callButton = (TextView) convertView.findViewById(R.id.callButton);
      holder.actionLayout = (RelativeLayout) convertView.findViewById(R.id.actionLayout);
      holder.chatButton = (TextView) convertView.findViewById(R.id.chatButton);
      holder.inviteButton = (TextView) convertView.findViewById(R.id.inviteButton);
      holder.tagsLayout = (FlowLayout) convertView.findViewById(R.id.tagsFlowLayout);
      holder.likeButton = (MyImageView) convertView.findViewById(R.id.likeButton);
      holder.shareButton = (MyImageView) convertView.findViewById(R.id.shareButton);
      // Listeners are attached only when the row is inflated; recycled rows keep them, and only
      // their tags are updated on each bind.
      holder.callButton.setOnClickListener(this);
      holder.chatButton.setOnClickListener(this);
      holder.inviteButton.setOnClickListener(this);
      holder.statusLayout.setOnClickListener(this);
      holder.likeButton.setOnClickListener(this);
      holder.shareButton.setOnClickListener(this);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    ResumeInfoV200 resume = resumes.get(position);
    holder.resume = resume;
    // Every button's tag is refreshed on each bind, because onClick passes the tag on as the
    // resume the action applies to.
    holder.callButton.setTag(resume);
    holder.chatButton.setTag(resume);
    holder.inviteButton.setTag(resume);
    holder.statusLayout.setTag(resume);
    holder.likeButton.setTag(resume);
    holder.shareButton.setTag(resume);
    String url = resume.profile_url;
    // The placeholder shows until ImageLoader.loadImage replaces it with the image at profile_url.
    holder.avatar.setImageBitmap(defaultAvatar);
    ImageLoader.loadImage(holder.avatar, url,  context);
    holder.nameText.setText(resume.true_name);
    // Any sex value that does not map to Gender.boy gets the girl icon.
    if (Gender.valueOf(resume.sex) == Gender.boy)
      holder.genderIcon.setImageResource(R.drawable.icon_boy);
    else
      holder.genderIcon.setImageResource(R.drawable.icon_girl);

    // The verify icon appears only when id_card_verify_status is 3, and the accurate tag only when
    // accurate_resume_type is 1.
    holder.verifyIcon.setVisibility(resume.id_card_verify_status == 3 ? View.VISIBLE : View.GONE);
    holder.accurateTag.setVisibility(resume.accurate_resume_type == 1 ? View.VISIBLE : View.GONE);
    // Joins up to three parts with " · ": age followed by 岁, work_year with 经验 appended unless it
    // already contains 无工作, and education_max. Missing parts are dropped; e.g. age 22, work_year
    // "1年" and education_max "本科" give "22岁 · 1年经验 · 本科".
    holder.infoText.setText(String.format("%s%s%s", resume.age == null ? "" : resume.age + "岁", TextUtils.isEmpty(resume.work_year) ? "" : " · " + (resume.work_year.contains("无工作") ? resume.work_year : resume.work_year + "经验"), !TextUtils.isEmpty(resume.education_max) ? " · " + resume.education_max : ""));
    holder.countText.setText(String.format("被邀约%s次 · 被投诉%s次", resume.complete_work_num, resume.break_promise_count));
    // The action area is hidden first and shown only for WAIT_CONFIRM; every other status,
    // including every finish type, leaves it hidden.
    TradeLoopStatus status = TradeLoopStatus.valueOf(Integer.valueOf(resume.trade_loop_status));
    holder.actionLayout.setVisibility(View.GONE);
    switch (status) {
      case WAIT_CONFIRM:
        holder.actionLayout.setVisibility(View.VISIBLE);
        break;
      case EMPLOYED:
        holder.actionLayout.setVisibility(View.GONE);
        break;
      case FINISH:
        FinishType finishType = FinishType.valueOf(Integer.valueOf(resume.trade_loop_finish_type));
        switch (finishType) {
          case NODeal:
          case NoCome:
          case Complete:
            holder.actionLayout.setVisibility(View.GONE);
            break;
          case EntRefuse:
            holder.actionLayout.setVisibility(View.GONE);
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
    holder.likeButton.setVisibility(View.VISIBLE);
    // Because VISIBLE was set just before, the like button ends up visible exactly when
    // MyApplication.isNimAvailable() returns true. Share is always shown and call is always
    // hidden.
    holder.likeButton.setVisibility(MyApplication.isNimAvailable() ? holder.likeButton.getVisibility() : View.GONE);
    holder.shareButton.setVisibility(View.VISIBLE);
    holder.callButton.setVisibility(View.GONE);
    bindTags(holder.tagsLayout, resume.resume_accurat_classify_list);
    return convertView;
  }

  /**
   * Without a listener, clicks are dropped. Otherwise the tag passed on is the ResumeInfoV200 set
   * during the latest bind of that row.
   */
  @Override
  public void onClick(View view) {
    if (listener != null)
      listener.onAction(view.getId(), view.getTag());
  }

  /**
   * Holds the inflated children of one row and the resume last bound to it.
   */
  static class ViewHolder {
    public ResumeInfoV200 resume;
    CircleImageView avatar;
    ImageView verifyIcon;
    TextView nameText, accurateTag, infoText, countText, callButton, inviteButton, chatButton;
    ImageView genderIcon;
    FlowLayout tagsLayout;
    RelativeLayout actionLayout;
    LinearLayout statusLayout;
    MyImageView likeButton, shareButton;
  }
}
