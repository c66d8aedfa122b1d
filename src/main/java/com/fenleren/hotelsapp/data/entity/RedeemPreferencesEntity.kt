/*
 * Stores the selected rewards program with a nullable airline program code and frequent flyer
 * number.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.RadissonRewardsPoints

data class RedeemPreferencesEntity(
    val selectedProgram: RadissonRewardsPoints,
    val airlineProgramCode: String?,
    val frequentFlyerNumber: String?
)
