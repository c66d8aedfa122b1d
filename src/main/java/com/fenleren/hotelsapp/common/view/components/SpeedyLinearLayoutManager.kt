/*
 * Replaces the layout manager's smooth scroll with a LinearSmoothScroller whose speed per pixel is
 * a fixed milliseconds-per-inch value divided by screen density, so a scroll covers the same
 * physical distance in the same time on any screen.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * a variant of LinearLayoutManager to scroll with specific speed
 */
class SpeedyLinearLayoutManager
@JvmOverloads constructor(context: Context, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false):
    LinearLayoutManager(context, orientation, reverseLayout)
{
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // At 160 dpi this gives 100 / 160 = 0.625 ms per pixel, and at 480 dpi about 0.21
                // ms per pixel, so one physical inch takes 100 ms either way.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 100F //bigger = slower
    }
}
