/*
 * Holds the redeem choice for the profile screen; airline name and passenger number default to
 * empty text.
 */
package com.fenleren.hotelsapp.profile.myprofile.presenter.viewmodel

import com.fenleren.hotelsapp.domain.RadissonRewardsPoints

data class RedeemPreferencesViewModel(
    val selectedProgram: RadissonRewardsPoints,
    val airlineName: String = "",
    val passengerNumber: String = ""
)
