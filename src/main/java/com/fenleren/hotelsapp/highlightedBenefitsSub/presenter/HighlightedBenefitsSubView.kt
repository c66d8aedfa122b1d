/*
 * Calls the presenter makes to show the title, the benefit list and a bottom margin, plus
 * AlertView's alerts.
 */
package com.fenleren.hotelsapp.highlightedBenefitsSub.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.domain.HighlightedBenefit

interface HighlightedBenefitsSubView : AlertView {
    fun displayTitle(title: String)

    fun displayBenefits(benefits: List<HighlightedBenefit>)

    fun showNavigationBarBottomMargin()
}
