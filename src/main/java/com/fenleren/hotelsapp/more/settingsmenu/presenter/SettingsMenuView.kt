/*
 * Contract used by the settings presenter: besides alerts and loading, it provides a lifecycle
 * owner for observing menu data and shows the finished list.
 */
package com.fenleren.hotelsapp.more.settingsmenu.presenter

import androidx.lifecycle.LifecycleOwner

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.more.settingsmenu.view.SettingsMenuViewModel

interface SettingsMenuView:AlertView, LoadingView{

    val lifecycleOwner: LifecycleOwner

    fun displaySettingsMenu(settingsMenuViewModel: List<SettingsMenuViewModel>)

    fun showRateAppDialog(feedBackEmail: String?)
}
