/*
 * Adds spacing between the cells of a RecyclerView laid out by a GridLayoutManager. For each
 * child, getItemOffsets looks up its adapter position and hands off to addSpaceToView. That method
 * uses the manager's span sizes and the configured column count to decide on a right gap, then
 * sets left and top gaps from the position alone.
 */
package com.fenleren.hotelsapp.common.view.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val space: Int,
    private val columns: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        addSpaceToView(outRect, parent.getChildAdapterPosition(view), parent)
    }

    private fun addSpaceToView(outRect: Rect?, position: Int?, parent: RecyclerView?) {
        if (position == null || parent == null)
            return

        // The parent's layout manager must be a GridLayoutManager; any other manager makes this
        // cast throw.
        val gridManager = parent.layoutManager as GridLayoutManager

        // An item spanning every column fills its row by itself, so it always gets a right gap.
        if (gridManager.spanSizeLookup.getSpanSize(position) == columns) {
            outRect?.right = space
        } else {
            // total span used up to and including this item tells whether it closes a row
            val sumOfSizes = (0..position).sumBy {
                gridManager.spanSizeLookup.getSpanSize(it)
            }
            // Example with 3 columns and spans [1, 2]: at position 1 the sum is 3, which closes a
            // row, and (1+1)%3 is 2, so a right gap is added. With spans [1, 1, 1], position 2
            // also sums to 3, but (2+1)%3 is 0, so no gap is added.
            if (sumOfSizes % columns == 0 &&
                ((position + 1) % columns != 0)) {
                outRect?.right = space
            }
        }

        // The left and top checks use the raw position rather than span totals, so they match rows
        // only when every span is 1.
        if (position % columns != 0) {
            outRect?.left = space
        }
        if (position >= columns) {
            outRect?.top = space
        } else {
            outRect?.top = 0
        }
    }
}
