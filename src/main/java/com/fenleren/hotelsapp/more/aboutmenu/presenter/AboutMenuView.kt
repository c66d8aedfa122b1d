/*
 * Lets the presenter drive the About screen: it receives the filtered menu, supplies the lifecycle
 * owner for observation, and shows the rating dialog.
 */
package com.fenleren.hotelsapp.more.aboutmenu.presenter

import androidx.lifecycle.LifecycleOwner
import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.more.aboutmenu.view.AboutMenuViewModel

interface AboutMenuView : AlertView, LoadingView {
    fun displayAboutMenu(aboutMenuViewModel: List<AboutMenuViewModel>)

    val lifecycleOwner: LifecycleOwner

    fun showRateAppDialog(feedBackEmail: String?)
}
