/*
 * Flattens a domain LoyaltyCustomer into the fields the home screen shows, with a secondary
 * constructor doing the conversion.
 */
package com.fenleren.hotelsapp.home.root.presenter.viewmodel

import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.TierType

data class LoyaltyCustomerViewModel(
    val firstName: String,
    val lastName: String,
    val tier: TierType,
    val points: Int?,
    val isTravelAgent: Boolean,
    val showDealsLink: Boolean
) {
    /**
     * Resolves the raw tier through TierType's indexer and copies point into points; showDealsLink
     * is false unless the caller passes true.
     */
    constructor(
        loyaltyCustomer: LoyaltyCustomer,
        showDealsLink: Boolean = false
    ) : this(
        firstName = loyaltyCustomer.firstName,
        lastName = loyaltyCustomer.lastName,
        tier = TierType[loyaltyCustomer.tier],
        points = loyaltyCustomer.point,
        isTravelAgent = loyaltyCustomer.isTravelAgent,
        showDealsLink = showDealsLink
    )
}
