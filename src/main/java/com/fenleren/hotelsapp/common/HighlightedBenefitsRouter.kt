/*
 * Navigation actions a highlighted benefits screen asks its host to perform.
 */
package com.fenleren.hotelsapp.common

interface HighlightedBenefitsRouter {
    fun navigateToHighlightedBenefitsSub()
    fun navigateToSignInFromHighlightedBenefits()
    fun navigateToJoinRewardsFromHighlightedBenefits()
    fun navigateToBenefitsFromHighlightedBenefits()
    fun goToBackFromHighlightedBenefits()
}
