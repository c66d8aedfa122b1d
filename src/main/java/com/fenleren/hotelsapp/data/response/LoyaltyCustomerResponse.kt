/*
 * Wraps a single non-null loyalty customer entity as the response body.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.LoyaltyCustomerEntity

data class LoyaltyCustomerResponse(
    val customer: LoyaltyCustomerEntity
)
