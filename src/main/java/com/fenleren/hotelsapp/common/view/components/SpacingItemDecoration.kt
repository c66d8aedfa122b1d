/*
 * Spaces list items by giving every item except the last a bottom offset of padding
 * density-independent pixels, so the gap sits only between items. The value is converted to pixels
 * on each call using the current display density.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    val context: Context,
    val padding: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // For example, padding 8 at density 2.0 gives 16 px; the last position gets no offset.
        if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
            outRect.bottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                padding.toFloat(), metrics
            ).toInt()
        }
    }
}
