/*
 * Parcelable snapshot of the guest details that the checkout form renders and returns. The
 * secondary constructor builds one from a LoyaltyCustomer, resolving the country and state from
 * the supplied lists.
 */
package com.fenleren.hotelsapp.checkout.my_details.presentation.custom

import android.os.Parcelable
import com.fenleren.hotelsapp.checkout.my_details_logged_in.presentation.BookingFor
import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.Gender
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.State
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyDetailsViewModel(
    val name: String,
    val lastName: String,
    val email: String,
    val city: String,
    var state: State?,
    val postalCode: String,
    val phoneNumber: String,
    val address: String,
    val address2: String?,
    val country: Country,
    val radissonRewardsNumber: String?,
    val travelAgencyName: String?,
    val gender: Gender?,
    val bookingFor: BookingFor,
    val isTravelAgent: Boolean,
    val shouldRender: Boolean = true
): Parcelable {
    /**
     * Lowercases the email, cuts the phone to 14 and the addresses to 40 characters, and turns a
     * blank rewards number into null. Travel agents get bookingFor OTHER and shouldRender false.
     * It throws IllegalArgumentException if no country matches the customer's code. With state
     * "CA" and country "US", the state is looked up under "US" and must have code "CA-US",
     * otherwise it is null.
     */
    constructor(customer: LoyaltyCustomer, countries: List<Country>, states: Map<String, List<State>>): this(
        customer.firstName,
        customer.lastName,
        customer.email.toLowerCase(),
        customer.city,
        state = states.stateFor(customer, countries.countryFor(customer)),
        customer.postalCode,
        customer.phone.take(14),
        customer.address.take(40),
        customer.address2?.take(40),
        countries.countryFor(customer),
        customer.rewardsNumber.ifBlank { null },
        travelAgencyName = null,
        customer.title,
        bookingFor = if (customer.isTravelAgent) BookingFor.OTHER else BookingFor.MY_SELF,
        customer.isTravelAgent,
        shouldRender = customer.isTravelAgent.not()
    )

    companion object {
        private fun List<Country>.countryFor(customer: LoyaltyCustomer) = find { it.code == customer.countryCode }
            ?: throw IllegalArgumentException("Country cannot be null on Checkout My Details module")

        // State codes are keyed as "<state>-<country code>"
        private fun Map<String, List<State>>.stateFor(customer: LoyaltyCustomer, country: Country) =
            get(country.code)?.find { it.code == "${customer.state}-${country.code}" }
    }
}
