/*
 * Binds a list of message conversations to rows inflated from R.layout.listitem_msg for a list
 * view. getView builds a ViewHolder once per row view and keeps it in the view's default tag, so
 * recycled rows skip the child lookups. Each bind fills the title, time, parsed content, unread
 * badge, blacklist marker and an avatar chosen by chat type. The adapter holds the caller's list
 * itself rather than a copy. One decoded default-avatar bitmap is shared by every row that loads a
 * remote image.
 */
package com.altato.jiankeyoupin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.ChatType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.MsgListEntity;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.RoundImageView;
import com.altato.jiankeyoupin.lib.TipsView;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.FaceManager;

import java.util.List;

@SuppressLint("InflateParams")
public class MsgListAdapter extends BaseAdapter {
	Context context;
	List<MsgListEntity> msgList;
	/**
	 * Decoded on the first bind that needs a remote avatar, then reused as the placeholder for
	 * every later such row.
	 */
	Bitmap defaultAvatar;

	public MsgListAdapter(Context context, List<MsgListEntity> msgList) {
		this.msgList = msgList;
		this.context = context;
	}

	/**
	 * Keeps the given reference, so later changes to that list show on the next redraw; a null
	 * list gives zero rows through getCount.
	 */
	public void setMsgList(List<MsgListEntity> msgList) {
		this.msgList = msgList;
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return msgList == null ? 0 : msgList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row inflates the layout and looks up its children once; a recycled row takes the
		// holder stored in its default tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_msg, null);
			holder = new ViewHolder();
			holder.avatarView = (RoundImageView) convertView.findViewById(R.id.avatar_view);
			holder.badgeView = (TipsView) convertView.findViewById(R.id.badge);
			// Set only when the row is created, since a recycled row keeps the badge text size.
			holder.badgeView.setTxtCountSize(11);
			holder.titleText = (TextView) convertView.findViewById(R.id.title_text);
			holder.contentText = (TextView) convertView.findViewById(R.id.message_text);
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
			holder.badgeImage = (MyImageView) convertView.findViewById(R.id.badge_image);
			holder.dividerView = convertView.findViewById(R.id.divider_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.msg = msgList.get(position);

		// Both branches set visibility because a recycled row may still carry the previous entry's
		// marker state.
		if(holder.msg.isBlacklisted){
			holder.badgeImage.setVisibility(View.VISIBLE);
		}else{
			holder.badgeImage.setVisibility(View.GONE);
		}

		ChatType chatType = ChatType.valueOf(holder.msg.MsgType);
		// These keyed tags expose the bound entry and its badge view to code outside the adapter,
		// which cannot reach the private holder type.
		convertView.setTag(R.id.hander_tag7, holder.msg);
		convertView.setTag(R.id.hander_tag8, holder.badgeView);

		holder.titleText.setText(holder.msg.Title);

		long refreshTime = holder.msg.RefreshTime;
		// A RefreshTime of 0 means there is no time to show, so the time view is hidden rather
		// than showing a formatted zero.
		if (refreshTime == 0) {
			holder.timeText.setVisibility(View.GONE);
		} else {
			holder.timeText.setVisibility(View.VISIBLE);
			holder.timeText.setText(DateUtils.formatTimestamp(refreshTime));
		}

		// Content is passed through FaceManager.parseFaces, and its spannable result is shown
		// instead of the plain string.
		SpannableString spannableString = FaceManager.parseFaces(context, holder.msg.Content, 20);
		holder.contentText.setText(spannableString);

		// A positive count shows the number on the badge; zero or a negative count hides it.
		if (holder.msg.MsgCount > 0) {
			holder.badgeView.setData(holder.msg.MsgCount);
		} else {
			holder.badgeView.hideBadge();
		}
		// Friend-apply and server rows use fixed drawables, and server rows also replace the title
		// with a fixed customer-service name. The four remote-image types first show the cached
		// default bitmap and then ask ImageLoader to fetch ImgUrl into the same view.
		if(chatType == ChatType.FriendApply){
			holder.avatarView.setImageResource(R.drawable.ic_chat_apply_msg);
		}else	if (chatType == ChatType.Server) {
			holder.titleText.setText("客服牛傲天");
			holder.avatarView.setImageResource(R.drawable.ic_system_notice);
		} else if (chatType == ChatType.RalvoNia || chatType == ChatType.Ent || chatType == ChatType.More || chatType == ChatType.Group) {
			if (defaultAvatar == null) {
				defaultAvatar = BitmapUtils.decodeRawResource(context, R.drawable.ic_default_logo);
			}
			holder.avatarView.setImageBitmap(defaultAvatar);
			String imgUrl = holder.msg.ImgUrl;
			holder.avatarView.setTag(imgUrl);
			ImageLoader.loadImage(holder.avatarView, imgUrl, context);
		}

		return convertView;
	}

	/**
	 * Holds the child views of one row plus the entry most recently bound into it.
	 */
	private class ViewHolder {
		MsgListEntity msg;
		RoundImageView avatarView;
		TextView titleText;
		TextView contentText;
		TextView timeText;
		TipsView badgeView;
		View dividerView;
		MyImageView badgeImage;
	}
}
