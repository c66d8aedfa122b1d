/*
 * Holds a guest's editable first and last name and optional rewards number, built empty, from a
 * Guest, or from an OtherGuest.
 */
package com.fenleren.hotelsapp.common.view.viewmodel

import com.fenleren.hotelsapp.domain.Guest
import com.fenleren.hotelsapp.domain.OtherGuest

data class GuestViewModel(var firstName: String = "", var lastName: String = "", var rewardsNumber: String? = null) {
    constructor(guest: Guest) : this(guest.firstName, guest.lastName, guest.rewardsNumber)
    /**
     * OtherGuest supplies no rewards number, so it stays null.
     */
    constructor(guest: OtherGuest) : this(guest.firstName, guest.lastName)
}
