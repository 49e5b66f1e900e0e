/*
 * spaceDp is converted to pixels once, rounded to the nearest pixel. Each row's gaps are then
 * split so that every cell gives up the same total width.
 */
package com.altato.jiankeyoupin.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Equal gaps of spaceDp between the cells of a grid, none on its outer edges. */
class GridLayoutDecoration(context: Context, spaceDp: Int) : RecyclerView.ItemDecoration() {
    private val space = (spaceDp * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos < 0) return
        // A layout manager that is not a GridLayoutManager counts as one column, which gets no
        // side offsets.
        val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val col = pos % span
        // With span 3 and space 30, the columns get left/right offsets of 0/20, 10/10 and 20/0.
        // Each cell loses 20px and each inner gap is 30.
        outRect.left = col * space / span
        outRect.right = space - (col + 1) * space / span
        // Every row after the first gets space on top. pos % span treats each item as one span
        // wide.
        if (pos >= span) outRect.top = space
    }
}
