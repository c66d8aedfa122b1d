package com.fenleren.hotelsapp.common.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import android.view.ViewGroup

fun getScreenHeight(activity: Activity): Int {
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

fun getPercentScrollViewed(scrollY: Int, root: ViewGroup?, scrollView: ViewGroup, screenHeight: Int): Int {
    // Scrollable extent is the content height minus the visible height, which is root's second
    // child or else the scroll view itself.
    var scrollViewHeight = scrollView.getChildAt(0).height - (root?.getChildAt(1)?.height ?: scrollView.height)
    if (scrollViewHeight < 0) {
        scrollViewHeight = 0
    }
    // E.g. content 3000, visible 1000, screen 1000: scrollY 0 gives 33, scrollY 2000 gives 100.
    return if (screenHeight > 0) {
        // calculate the % of scroll view. If scrollY equals <scrollViewHeight> it means
        // that the user has reached the bottom of scroll. (we consider the screenHeight as additional helper height for the scroll)
        (scrollY + screenHeight) * 100 / (scrollViewHeight + screenHeight)
    } else {
        0
    }
}

fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean = try {
    // A missing package throws rather than returning null, which the catch turns into false.
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
