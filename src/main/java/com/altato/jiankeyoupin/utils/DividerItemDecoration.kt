/*
 * getItemOffsets reserves the gap and onDraw paints it, and both apply the same rule: skip the
 * last adapter item and any view without an adapter position. One Paint is reused and recoloured
 * for each rectangle.
 */
package com.altato.jiankeyoupin.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal line of dividerHeight pixels below every item but the last: dividerColor under the
 * item's own width, bgColor over the rest of the list's width.
 */
class DividerItemDecoration(context: Context, private val bgColor: Int, private val dividerHeight: Int, private val dividerColor: Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // pos is NO_POSITION (-1) for a view being removed. The upper bound leaves the last item
        // without a gap, e.g. index 4 of 5 items.
        if (pos >= 0 && pos < state.itemCount - 1) outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            // This matches getItemOffsets, so painting only fills gaps that were reserved.
            if (pos < 0 || pos >= state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            val bottom = top + dividerHeight
            // The background is drawn first across the padded list width, then the divider over
            // the child's span. A child with 16px side margins leaves 16px strips of bgColor at
            // both ends.
            paint.color = bgColor
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, paint)
            paint.color = dividerColor
            c.drawRect(child.left.toFloat(), top, child.right.toFloat(), bottom, paint)
        }
    }
}
