/*
 * Lets the presenter show the confirmation message for an email.
 */
package com.fenleren.hotelsapp.bookings.confirmmodifybooking.presenter

interface ConfirmModifyView {
    fun displayMessage(email: String)
}
