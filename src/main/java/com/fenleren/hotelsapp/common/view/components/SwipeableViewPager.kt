/*
 * ViewPager whose swiping can be switched off from XML and whose page changes take a fixed time.
 * The flag is read once at construction. When it is false, both touch handlers return false, so
 * the pager never intercepts or consumes touches.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import com.fenleren.hotelsapp.R

private const val TRANSITION_TIME = 300

class SwipeableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var swipeable: Boolean = true

    init {
        configSmoothScroller()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeableViewPager)
        try {
            swipeable = typedArray.getBoolean(0, true)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeable) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeable) {
            super.onTouchEvent(event)
        } else false
    }


    /**
     * Swaps ViewPager's private mScroller field by reflection; if the field cannot be found or
     * set, the stack trace is printed and the stock scroller stays in place.
     */
    private fun configSmoothScroller() {
        try {
            val viewPager = ViewPager::class.java
            val scroller = viewPager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller.set(this, MyScroller(context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class MyScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        /**
         * Whatever duration ViewPager asks for, every scroll lasts TRANSITION_TIME milliseconds
         * with a decelerating curve.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, TRANSITION_TIME)
        }
    }
}
