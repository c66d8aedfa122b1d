/*
 * Wraps one UpdateLoyaltyCustomerEntity under the customer property name.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.data.entity.UpdateLoyaltyCustomerEntity

data class UpdateLoyaltyCustomerRequest(
    val customer: UpdateLoyaltyCustomerEntity
)
