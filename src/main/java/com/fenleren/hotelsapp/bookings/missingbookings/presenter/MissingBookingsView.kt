/*
 * Lists what the presenter needs from its screen: paired show and hide calls for each field's
 * error, a cancelled-booking message, keyboard hiding and the three field getters.
 */
package com.fenleren.hotelsapp.bookings.missingbookings.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView

interface MissingBookingsView : LoadingView, AlertView {

    fun showMissingFirstNameError()

    fun showMissingLastNameError()

    fun showMissingBookingNumberError()

    fun showBookingCanceled()

    fun hideFirstNameError()

    fun hideLastNameError()

    fun hideBookingNumberError()

    /**
     * The presenter treats a null or empty result as a missing field.
     */
    fun getFirstName(): String?

    fun getLastName(): String?

    fun getBookingNumber(): String?

    fun hideKeyboardScreen()
}
