/*
 * Screen contract for the more menu, adding menu, notification-count and server-error display to
 * alert and lifecycle support.
 */
package com.fenleren.hotelsapp.more.root.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.domain.MoreMenu

interface MoreMenuView : AlertView, LifecycleView {

    fun displayMoreMenu(moreMenuViewModel: List<MoreMenu>)

    fun displayNotifications(unreadNotifications: Int)

    fun showInternalServerError()
}
