/*
 * Passes taps on the hotel summary's phone, email and address to the router. It holds no state
 * except that router.
 */
package com.fenleren.hotelsapp.bookings.summaryhotelinfo

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router

class SummaryInfoHotelPresenter(
    private val router: Router
) : ViewModel() {

    fun phoneClicked(phone: String) = router.callPhone(phone)
    fun emailClicked(email: String) = router.sendEmail(email)
    fun addressClicked(code: String) = router.navigateToHotelMap(code)
}
