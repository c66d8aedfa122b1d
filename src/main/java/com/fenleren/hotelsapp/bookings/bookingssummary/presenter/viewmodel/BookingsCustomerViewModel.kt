/*
 * Holds the customer fields the booking summary shows; gender and rewards number may be null.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel

import com.fenleren.hotelsapp.domain.Customer
import com.fenleren.hotelsapp.domain.Gender

data class BookingsCustomerViewModel(
    val gender: Gender?,
    val firstName: String,
    val lastName: String,
    val rewardsNumber: String?
) {

    /**
     * Copies the four fields straight from a Customer.
     */
    constructor(customer: Customer) : this(
        customer.gender,
        customer.firstName,
        customer.lastName,
        customer.rewardsNumber
    )

}
