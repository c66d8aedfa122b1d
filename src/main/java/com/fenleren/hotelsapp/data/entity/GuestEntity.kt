/*
 * Holds a guest's names and optional rewards number, built directly, from a domain Guest or from a
 * CheckoutGuest.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.CheckoutGuest
import com.fenleren.hotelsapp.domain.CheckoutMainGuest
import com.fenleren.hotelsapp.domain.Guest

data class GuestEntity(
    val firstName: String,
    val lastName: String,
    val rewardsNumber: String?,
) {
    constructor(guest: Guest) : this(guest.firstName, guest.lastName, guest.rewardsNumber)

    constructor(guest: CheckoutGuest, rewardsNumber: String? = null) : this(
        guest.name,
        guest.surname,
        (guest as? CheckoutMainGuest)?.rewardsNumber ?: rewardsNumber,
    )
}
