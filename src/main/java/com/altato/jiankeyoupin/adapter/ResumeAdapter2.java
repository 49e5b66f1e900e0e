/*
 * Adapter for a resume list. Each row shows an avatar, the name in a color chosen by sex, and a
 * divider shown only under the last row. A recycled row's holder comes back from the default tag,
 * and the bound ResumeInfoV200 also goes under R.id.h_tag for click code. updateData replaces the
 * list and redraws.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.CircleImageView;

import java.util.List;

/*简历列表适配器V2*/
public class ResumeAdapter2 extends BaseAdapter implements View.OnClickListener {

    private List<ResumeInfoV200> resumes;
    private Context context;

    public ResumeAdapter2(Context context, List<ResumeInfoV200> resumes) {
        this.resumes = resumes;
        this.context = context;
    }

    //刷新数据
    public void updateData(List<ResumeInfoV200> resumes) {
        this.resumes = resumes;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        if (resumes == null) return 0;
        return resumes.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Always null; the resume is read from the row's R.id.h_tag tag.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        View view;
        ResumeViewHolder holder;
        if (convertView == null) {
            //导入布局并且实例化
            view = LayoutInflater.from(context).inflate(R.layout.item_resume_2, null);
            holder = new ResumeViewHolder();
            holder.avatar = (CircleImageView) view.findViewById(R.id.resumeAvatar);
            holder.nameText = (TextView) view.findViewById(R.id.nameTextView);
            holder.divider = view.findViewById(R.id.line);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (ResumeViewHolder) view.getTag();
        }
        // One assignment sets both the holder's resume and the row's R.id.h_tag tag.
        view.setTag(R.id.h_tag, holder.resume = resumes.get(position));

        String profileUrl = holder.resume.profile_url;
        // A non-empty URL is saved as the avatar's tag and then loaded. Otherwise the tag is
        // cleared and the placeholder is set, so a recycled row never keeps the previous person's
        // photo.
        if (null != profileUrl && profileUrl.length() > 0) {
            holder.avatar.setTag(profileUrl);
            ImageLoader.loadImage(holder.avatar, profileUrl, context);
        } else {
            holder.avatar.setTag(null);
            holder.avatar.setImageResource(R.drawable.bg_avater_user);
        }
        holder.nameText.setText(holder.resume.true_name);

        Integer sex = holder.resume.sex;
        // Only a sex of 1 gets the first color. A null or any other value gets the second.
        if (sex != null && sex.intValue() == 1) {
            holder.nameText.setTextColor(Color.parseColor("#00bcd4"));
        } else {
            holder.nameText.setTextColor(Color.parseColor("#ff618e"));
        }

        // Only the last row shows its divider. With 4 resumes, only position 3 shows it. INVISIBLE
        // keeps the line's space on the other rows, so rows stay the same height.
        if (position == resumes.size() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void onClick(View v) {

    }

    private class ResumeViewHolder {
        CircleImageView avatar;
        TextView nameText;
        ResumeInfoV200 resume;
        View divider;
    }

}
