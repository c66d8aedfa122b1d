/*
 * Holds a customer's tier, rewards number, points, names and frequent guest number, built either
 * field by field or from a CustomerAccount.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.domain.CustomerAccount

data class RewardsPassbookRequest(
    val tier: String,
    val rewardsNumber: String,
    val points: Int,
    val firstName: String,
    val lastName: String,
    val frequentGuestNumber:String
) {
  /**
   * Copies a CustomerAccount, turning a null tier, rewards number or frequent guest number into an
   * empty string and null points into 0, so no field here is null; names pass through as they are.
   */
  constructor(customerAccount: CustomerAccount) : this(
      tier = customerAccount.tier ?: "",
      rewardsNumber = customerAccount.rewardsNumber ?: "",
      points = customerAccount.points ?: 0,
      firstName = customerAccount.firstName,
      lastName = customerAccount.lastName,
      frequentGuestNumber = customerAccount.frequentGuestNumber ?: "",
  )
}
