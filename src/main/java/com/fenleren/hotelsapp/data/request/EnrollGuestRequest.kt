/*
 * Wraps an EnrollGuestEntity as the single customer field of a guest enrollment request.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.data.entity.EnrollGuestEntity

data class EnrollGuestRequest(
    val customer: EnrollGuestEntity
)
