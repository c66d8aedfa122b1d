/*
 * Holds a customer's contact and loyalty details as an immutable data class. It can be built field
 * by field, or filled from a MyDetailsViewModel through the secondary constructor.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel

data class CustomerEntity(
    val title: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val address: String?,
    val postalCode: String?,
    val city: String?,
    val countryCode: String?,
    val phone: String?,
    val rewardsNumber: String?,
    val frequentGuestNumber: String?
) {
    /**
     * Uses the view model's gender as title through toString, so title stays null when gender is
     * null. Takes country.code as countryCode. The frequentGuestNumber is passed in separately and
     * defaults to null.
     */
    constructor(myDetailsViewModel: MyDetailsViewModel, frequentGuestNumber: String? = null) : this(
        myDetailsViewModel.gender?.toString(),
        myDetailsViewModel.name,
        myDetailsViewModel.lastName,
        myDetailsViewModel.email,
        myDetailsViewModel.address,
        myDetailsViewModel.postalCode,
        myDetailsViewModel.city,
        myDetailsViewModel.country.code,
        myDetailsViewModel.phoneNumber,
        myDetailsViewModel.radissonRewardsNumber,
        frequentGuestNumber
    )
}
