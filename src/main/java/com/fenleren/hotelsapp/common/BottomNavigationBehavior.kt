package com.fenleren.hotelsapp.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Slides the bottom navigation bar out of sight while the content scrolls down and back in while it
 * scrolls up; [showBottomNavigation] brings it back at once.
 */
class BottomNavigationBehavior<V : View>(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    /**
     * Only vertical scrolls are followed. For any other axis the pre-scroll calls never come.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Scrolling down (positive dy) pushes the bar down, clamped between 0 (shown) and its
        // height (hidden). For example, height 56, at 50, dy 20 gives 56. Nothing is consumed, so
        // the content still scrolls the full dy.
        child.translationY = (child.translationY + dy).coerceIn(0f, child.height.toFloat())
    }

    fun showBottomNavigation(view: View) {
        view.animate().translationY(0f)
    }
}
