/*
 * Shows resumes as selectable rows with avatar, name and a radio-style check icon. Tapping a row's
 * check area flips that resume's isSel flag in place, asks the list to redraw and then calls the
 * optional ActionCallback3, which can read the new selection from the resume objects. The adapter
 * keeps a shallow ArrayList clone, so flags are toggled on the same ResumeInfoV200 objects the
 * caller holds.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeSelectAdapter2 extends BaseAdapter implements View.OnClickListener {

  private Context context;
  List<ResumeInfoV200> resumes;
  private Bitmap defaultAvatar;
  ActionCallback3 selectListener;

  public void setSelectListener(ActionCallback3 selectListener) {
    this.selectListener = selectListener;
  }

  public ResumeSelectAdapter2(Context c, List<ResumeInfoV200> resumes) {
    context = c;
    defaultAvatar = BitmapUtils.decodeRawResource(context, R.drawable.default_boy_head);

    // A null list gives zero rows. A non-null list must be an ArrayList because of the cast; only
    // the list is copied, not its elements.
    if (resumes == null)
      this.resumes = resumes;
    else
      this.resumes = (List<ResumeInfoV200>) ((ArrayList<ResumeInfoV200>) resumes).clone();
  }

  /**
   * Follows the same null and clone rules as the constructor, then redraws.
   */
  public void setResumes(List<ResumeInfoV200> resumes) {
    if (resumes == null)
      this.resumes = resumes;
    else
      this.resumes = (List<ResumeInfoV200>) ((ArrayList<ResumeInfoV200>) resumes).clone();
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return resumes != null ? resumes.size() : 0;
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
      convertView = LayoutInflater.from(context).inflate(R.layout.listitem_select_resume2, null);
      holder.avatar = (MyImageView) convertView.findViewById(R.id.headImage);
      holder.nameText = (TextView) convertView.findViewById(R.id.nameText);
      holder.checkIcon = (MyImageView) convertView.findViewById(R.id.checkIcon);
      holder.checkArea = (RelativeLayout) convertView.findViewById(R.id.checkArea);
      // The click listener is attached only at inflation. The resume is re-tagged under para1 on
      // every bind, so a click always toggles the item currently shown.
      holder.checkArea.setOnClickListener(this);
      holder.checkIcon.setTag(holder);
      convertView.setTag(holder);
    } else
      holder = (ViewHolder) convertView.getTag();

    ResumeInfoV200 resume = resumes.get(position);
    holder.checkArea.setTag(R.id.para1, resume);
    String url = resume.user_profile_url;
    holder.avatar.setImageBitmap(defaultAvatar);
    // The placeholder is set first, then user_profile_url is loaded resized to 260 by 260.
    ImageLoader.loadResizedImage(holder.avatar, url, context, 260, 260);
    holder.nameText.setText(resume.true_name);
    // Both branches set an icon, so a recycled row always reflects the current resume's flag.
    if (resume.isSel)
      holder.checkIcon.setImageResource(R.drawable.btn_radio_on);
    else
      holder.checkIcon.setImageResource(R.drawable.btn_radio_off);
    return convertView;
  }

  @Override
  public void onClick(View view) {
    // Reads the resume tag set in getView; only a click on the checkArea id changes anything.
    ResumeInfoV200 resume = (ResumeInfoV200) view.getTag(R.id.para1);
    if (view.getId() == R.id.checkArea) {
      // The flag is flipped and a redraw requested before the callback runs, so the listener sees
      // the updated isSel value.
      resume.isSel = resume.isSel ? false : true;
      notifyDataSetChanged();
      if (selectListener != null)
        selectListener.callback();
    }

  }

  public class ViewHolder {
    MyImageView avatar;
    TextView nameText;
    MyImageView checkIcon;
    RelativeLayout checkArea;
  }
}
