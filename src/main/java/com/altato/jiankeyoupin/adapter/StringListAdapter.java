/*
 * Shows a list of strings and supports drag reordering. resetItems copies the shown list into a
 * working list, moveItem reorders that copy, and commitOrder writes it back into the shown list in
 * place. While a drag runs, the caller sets the dragged position, direction and row distance, and
 * getView hides the dragged row and slides its neighbors. Taps on a row's pin icon report the row
 * position to a ResultCallback3.
 */
package com.altato.jiankeyoupin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	/**
	 * The shown list. commitOrder clears and refills this same object, so the caller's list
	 * changes too.
	 */
	List<String> data;
	private int animDistance;
	boolean hideButtons = false;

	private ResultCallback3 callback;

	/**
	 * Index of the dragged row, compared with each position in getView.
	 */
	private int animPosition = -1;
	/**
	 * Set by moveItem and not cleared by this code; the drag effects in getView run only once it
	 * is true.
	 */
	private boolean moved = false;
	private boolean keepPosition = false;

	private boolean dragEnabled = true;
	/**
	 * A value of 1 slides the rows after the dragged one up, 0 slides the rows before it down, and
	 * -1 slides none.
	 */
	private int animDirection = -1;
	private int pendingIndex = -1;
	// working copy that drag operations reorder before commitOrder()
	private List<String> items = new java.util.ArrayList<String>();

	public StringListAdapter(Context context, List<String> data) {
		this.context = context;
		this.data = data;
	}

	/**
	 * Moves the view from its place by deltax and deltaY pixels over 100 ms and keeps it there
	 * after the end; the AccelerateInterpolator set last is the one used.
	 */
	private Animation createSlideAnimation(int deltax, int deltaY) {
		TranslateAnimation an = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, deltax,
				Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, deltaY);
		an.setInterpolator(new AccelerateDecelerateInterpolator());
		an.setFillAfter(true);
		an.setDuration(100);
		an.setInterpolator(new AccelerateInterpolator());
		return an;
	}

	public void resetItems() {
		// Must run before moveItem, which indexes into items; an empty working list makes
		// getItemAt throw.
		items.clear();
		for (String bj : data) {
			items.add(bj);
		}
	}

	public void moveItem(int from, int to) {
		Object object = getItemAt(from);

		// Inserts a copy first, then removes the old one, shifting the remove index when the
		// insert came before it. For items [A,B,C,D], moveItem(1,3) adds B at 4, giving
		// [A,B,C,D,B], then removes index 1, giving [A,C,D,B]. moveItem(3,1) adds D at 1, giving
		// [A,D,B,C,D], then removes index 4, giving [A,D,B,C].
		if (from < to) {
			items.add(to + 1, (String) object);
			items.remove(from);
		} else {
			items.add(to, (String) object);
			items.remove(from + 1);
		}

		moved = true;
	}

	public Object getItemAt(int index) {
		return items.get(index);
	}

	public void setData(List<String> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	public void commitOrder() {
		// Replaces the shown list's contents with the working order, so data must be non-null and
		// modifiable.
		data.clear();
		for (String bj : items) {
			data.add(bj);
		}
	}

	public void setCallback(ResultCallback3 callback) {
		this.callback = callback;
	}

	@Override
	public int getCount() {
		return data != null ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A new row is inflated on every call, so no state carries over from a recycled view.
		LayoutInflater inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.spinner_list_item, null);

		TextView nameTv = (TextView) view.findViewById(R.id.bj_name);
		ImageView menu = (ImageView) view.findViewById(R.id.item_menu);
		ImageView pin = (ImageView) view.findViewById(R.id.item_pin);
		pin.setOnClickListener(this);
		pin.setTag(position);
		// The position tag feeds onClick, and the string under tag_first travels with the row.
		view.setTag(position);
		view.setTag(R.id.tag_first, data.get(position));

		nameTv.setText(data.get(position));

		if (hideButtons) {
			pin.setVisibility(View.GONE);
			menu.setVisibility(View.GONE);
		} else {
			pin.setVisibility(View.VISIBLE);
			menu.setVisibility(View.VISIBLE);
		}

		if (moved) {
			// hide the row that is being dragged
			if (position == animPosition && !keepPosition) {
				// Setting keepPosition leaves the dragged row visible.
				view.findViewById(R.id.bj_area).setBackgroundColor(
						Color.TRANSPARENT);
				view.setVisibility(View.INVISIBLE);
			}
			// shift the rows on the drag direction's side by one row height
			if (animDirection != -1) {
				// For example, with animPosition 2 and direction 1, rows 3 and after slide up by
				// animDistance.
				if (animDirection == 1) {
					if (position > animPosition) {
						view.startAnimation(createSlideAnimation(0,
								-animDistance));
					}
				} else if (animDirection == 0) {
					if (position < animPosition) {
						view.startAnimation(createSlideAnimation(0, animDistance));
					}
				}
			}
		}

		return view;
	}

	public void setAnimDistance(int distance) {
		animDistance = distance;
	}

	public void setAnimPosition(int position) {
		animPosition = position;
	}

	public void setDragEnabled(boolean dragEnabled) {
		this.dragEnabled = dragEnabled;
	}

	public void setAnimDirection(int animDirection) {
		this.animDirection = animDirection;
	}

	public void setHideButtons(boolean hideButtons) {
		this.hideButtons = hideButtons;
	}

	public void setKeepPosition(boolean keepPosition) {
		this.keepPosition = keepPosition;
	}

	@Override
	public void onClick(View view) {
		// The pin's Integer position tag, set in getView, is passed to the callback.
		int position = (Integer) view.getTag();
		switch (view.getId()) {
		case R.id.item_pin:
			if (callback != null) {
				callback.callback(position);
			}
			break;
		}
	}

}
