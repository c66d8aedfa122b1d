/*
 * Callbacks the first-launch presenter uses to show benefit slides, check whether notifications
 * are enabled and ask for push permission, alongside loading and alert behaviour.
 */
package com.fenleren.hotelsapp.firstlauncher.root.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.HighlightedBenefitSlider

interface FirstLauncherView : LoadingView, AlertView {
    fun displayHighlightedBenefits(highlightedBenefits: List<HighlightedBenefitSlider>)
    fun checkNotificationsEnabled()
    fun requestPushPermissions()
}
