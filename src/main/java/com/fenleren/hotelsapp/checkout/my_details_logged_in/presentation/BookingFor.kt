/*
 * Pairs each booking-for choice with the radio button id that selects it in the layout.
 */
package com.fenleren.hotelsapp.checkout.my_details_logged_in.presentation

import com.fenleren.hotelsapp.R

enum class BookingFor(val id: Int) {
    MY_SELF(R.id.myDetailsLoggedInDetailsMyself),
    OTHER(R.id.myDetailsLoggedInDetailsAnotherGuest);

    fun mySelf() = this == MY_SELF
}
