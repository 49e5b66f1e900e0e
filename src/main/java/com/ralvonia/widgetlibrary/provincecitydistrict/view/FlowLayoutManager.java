/*
 * Lays out every item on each pass and tracks a scroll offset together with the content height
 * that bounds it. onLayoutChildren scraps the attached views, places each item at its flow
 * position shifted up by offset, and pulls offset back if the content has shrunk.
 * scrollVerticallyBy clamps offset to the range from 0 to totalHeight minus the view height and
 * moves the children by the change.
 */
package com.ralvonia.widgetlibrary.provincecitydistrict.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Places items left to right, wrapping to a new row when one does not fit, and scrolls
 * vertically. All items are laid out, which suits the short selection list it serves.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Pixels scrolled from the top, kept between 0 and totalHeight minus the view height.
     */
    private int offset;
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left, y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // The x > left test keeps an item wider than the row on a row of its own instead of
            // wrapping before it.
            if (x > left && x + w > right) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y - offset, x + w, y + h - offset);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        totalHeight = y + lineHeight + getPaddingBottom();
        // Content of 900px in a 600px view gives max 300; if items were removed while offset was
        // 400, the children move down 100 and offset becomes 300.
        int max = Math.max(0, totalHeight - getHeight());
        if (offset > max) {
            offsetChildrenVertical(offset - max);
            offset = max;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With offset 250, dy 100 and max 300, target is 300, so only 50 is consumed and returned,
        // which tells RecyclerView the edge was reached.
        int target = Math.max(0, Math.min(offset + dy, Math.max(0, totalHeight - getHeight())));
        int moved = target - offset;
        offset = target;
        // Negative because a positive dy moves the content up.
        offsetChildrenVertical(-moved);
        return moved;
    }
}
