/*
 * Defines what the bookings presenter reads from and drives on the form: three nullable field
 * values, show and hide calls for each field's error, and cancelled or past booking notices.
 */
package com.fenleren.hotelsapp.bookings.root.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView

interface BookingsView : AlertView, LoadingView {

    val firstName: String?

    val lastName: String?

    val bookingNumber: String?

    fun showMissingFirstNameError()

    fun showMissingLastNameError()

    fun showMissingBookingNumberError()

    fun hideFirstNameError()

    fun hideLastNameError()

    fun hideBookingNumberError()

    fun showBookingCanceled()

    fun showBookingPast()
}
