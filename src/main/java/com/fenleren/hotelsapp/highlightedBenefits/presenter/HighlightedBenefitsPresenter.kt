/*
 * ViewModel that only forwards the view's ready signal to the router's sub-screen navigation.
 */
package com.fenleren.hotelsapp.highlightedBenefits.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router

class HighlightedBenefitsPresenter(
    private val router: Router
) : ViewModel() {
    fun viewReady() {
        router.navigateToHighlightedBenefitsSub()
    }
}
