/*
 * Holds a guest's first and last name, copied from an OtherGuest or from a CheckoutGuest's name
 * and surname.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.CheckoutGuest
import com.fenleren.hotelsapp.domain.OtherGuest

data class OtherGuestEntity(val firstName: String, val lastName: String) {
    constructor(guest: OtherGuest) : this(guest.firstName, guest.lastName)
    constructor(guest: CheckoutGuest) : this(guest.name, guest.surname)
}
