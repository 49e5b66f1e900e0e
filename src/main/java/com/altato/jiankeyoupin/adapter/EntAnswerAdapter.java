/*
 * Feeds a list of answer entries into reusable answer item views and turns a tap on an item's
 * answer control into a reply flow. Each bound row gets a new ReplyClickListener that holds that
 * row's entry and opens a reply dialog. The dialog's callback then calls the AnswerReplyListener
 * passed to this adapter.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.altato.jiankeyoupin.AnswerReplyListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.EntAnswerListEntity.EntAnswerEntity;
import com.altato.jiankeyoupin.lib.EntAnswerItemLayout;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class EntAnswerAdapter extends BaseAdapter {
	Context context;
	List<EntAnswerEntity> answers;
	private Bitmap mBitmap;
	AnswerReplyListener listener;

	public EntAnswerAdapter(Context context, List<EntAnswerEntity> answers,
			AnswerReplyListener listener) {
		this.context = context;
		this.listener = listener;
		// A non-null list must be an ArrayList, or the cast throws ClassCastException. The clone
		// is a shallow copy, so later adds or removes on the caller's list are not seen until
		// setAnswers is called again.
		if (answers == null) {
			this.answers = answers;
		} else {
			this.answers = (List<EntAnswerEntity>) ((ArrayList<EntAnswerEntity>) answers)
					.clone();
		}
	}

	public void setAnswers(List<EntAnswerEntity> answers) {
		// Same copy rule as the constructor; a null list gives zero rows.
		if (answers == null) {
			this.answers = answers;
		} else {
			this.answers = (List<EntAnswerEntity>) ((ArrayList<EntAnswerEntity>) answers)
					.clone();
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return answers != null ? answers.size() : 0;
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
		if (convertView == null) {
			convertView = new EntAnswerItemLayout(context);
		}
		// The entry is read from the copied list by position. A new ReplyClickListener for this
		// entry is attached on every bind, so a recycled view replies to the entry it now shows.
		final EntAnswerEntity answer = answers.get(position);
		// The placeholder bitmap is decoded once, on the first bound row, and then shared by every
		// row.
		if (mBitmap == null)
			mBitmap = BitmapUtils.decodeRawResource(context,
					R.drawable.index_qa_nologo);
		((EntAnswerItemLayout) convertView).setData(answer, mBitmap);

		((EntAnswerItemLayout) convertView)
				.setOnAnswerclickLisner(new ReplyClickListener(this, answer));
		return convertView;
	}
}
