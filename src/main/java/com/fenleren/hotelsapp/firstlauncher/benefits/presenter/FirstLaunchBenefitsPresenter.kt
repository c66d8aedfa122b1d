/*
 * View model that asks the router to open the benefits screen once the view reports ready.
 */
package com.fenleren.hotelsapp.firstlauncher.benefits.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router

class FirstLaunchBenefitsPresenter(
        private val router: Router
) : ViewModel() {
    fun viewReady() {
        router.navigateToBenefits()
    }
}
