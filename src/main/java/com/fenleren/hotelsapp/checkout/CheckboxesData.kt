/*
 * Holds the flags that the checkout checkboxes need. It can be built field by field, or from a
 * pre-booking, a hotel and an optional loyalty customer.
 */
package com.fenleren.hotelsapp.checkout

import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.PreBooking

data class CheckboxesData(
    val rateConditions: RateConditionsViewModel,
    val isMember: Boolean,
    val GDPRCode: String,
    val showEnrollCheckbox: Boolean,
    val showMarketingCheckbox: Boolean
) {
    /**
     * A null customer shows the enroll checkbox. The marketing checkbox shows unless the customer
     * has consented, so a null customer shows it too.
     */
    constructor(preBooking: PreBooking, hotel: Hotel, customer: LoyaltyCustomer?) : this(
        RateConditionsViewModel(preBooking),
        preBooking.loyaltyMembershipRequired,
        hotel.gdprCode,
        customer == null,
        !(customer?.marketingEmailsConsent ?: false)
    )
}
