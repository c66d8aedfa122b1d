/*
 * Declares what the modify-booking presenter asks of its screen: showing room details and a price
 * summary, enabling guarantee editing or showing a cash-deposit alert, plus the loading and alert
 * calls inherited from LoadingView and AlertView.
 */
package com.fenleren.hotelsapp.bookings.modifybooking.presenter

import com.fenleren.hotelsapp.bookings.modifybooking.presenter.viewmodel.RoomDetailsViewModel
import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.PriceSummary

interface ModifyBookingView : LoadingView, AlertView {
    fun displayPriceSummary(priceSummary: PriceSummary,
                            bookingNotes: List<String>,
                            ecertCode: String?,
                            taxIncludedRegion: Boolean,
                            freeCancellationUpTo: String?)

    fun displayRoomDetails(roomDetailsViewModel: RoomDetailsViewModel)
    fun enableModifyGuarantee()
    fun showCashDepositAlert()
}
