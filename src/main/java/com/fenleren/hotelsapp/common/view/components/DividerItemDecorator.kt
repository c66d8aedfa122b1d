/*
 * Draws a divider drawable under each attached RecyclerView child except the last, stretched
 * across the list's width between its left and right padding.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R

class DividerItemDecorator(
    context: Context,
    dividerResource: Int = R.drawable.divider
) :
    RecyclerView.ItemDecoration() {
    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerResource)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // The range 0..childCount-2 skips the last child. With 3 children, dividers go under
        // children 0 and 1; with 0 or 1 child the range is empty.
        val childCount = parent.childCount
        (0..childCount - 2).forEach {
            val child = parent.getChildAt(it)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Each divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
