/*
 * Declares the main screen's view contract. It combines alert, loading and lifecycle behaviour
 * with operations to render or refresh the menu, manage its notification badge and open tabs.
 */
package com.fenleren.hotelsapp.main.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.main.MenuItem

interface MainView : AlertView, LoadingView, LifecycleView {

    fun displayMenu(items: List<MenuItem>)

    fun updateMenu(items: List<MenuItem>)

    fun addNotificationBadgeToMenu(notificationText: String)

    fun hideNotificationBadge()

    fun showHomeOption()

    fun openTab(tab: MenuItem.MenuPosition)

    fun showMenuNotFoundError()

    fun selectMoreMenuItem()

}
