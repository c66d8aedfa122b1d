/*
 * Declares the navigation contract for the main container. It extends contact and
 * highlighted-benefits routing and adds screen transitions for booking modification and
 * cancellation, e-certs, offers, profile and the More tab. The interface holds no state and
 * requires no call order. Per-tab container moves come as "RootOrLast" and "Root" variants, and
 * the profile and bookings variants take the caller's login state.
 */
package com.fenleren.hotelsapp.main.router

import android.content.Intent
import com.fenleren.hotelsapp.common.ContactRouter
import com.fenleren.hotelsapp.common.HighlightedBenefitsRouter
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.CancelReservation
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.domain.CancelRoom
import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.RoomBookingManagement
import com.fenleren.hotelsapp.main.MenuItem

interface MainRouter : ContactRouter, HighlightedBenefitsRouter {

    fun isPreloadedHome(): Boolean

    fun goToBack()

    fun navigateToHome()

    /**
     * Takes the same request code, result code and nullable Intent triple that an Android activity
     * result carries, so a caller can pass those values through unchanged.
     */
    fun navigateToHomeResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun navigateToAgentDeals(menuPosition: MenuItem.MenuPosition, webViewUrl: String)

    fun navigateToMissingBooking()

    /**
     * The default of false lets callers write navigateToOffers() when they do not want the offers
     * list scrolled into view.
     */
    fun navigateToOffers(scrollToOffersList: Boolean = false)

    fun navigateToSocialMenu()

    fun navigateToBookings()

    fun navigateToProfile()

    fun navigateToMyProfile()

    fun navigateToSettings()

    fun navigateToWebViewProfileFragment(url: String)

    fun navigateToOurBrands()

    fun onLanguageChanged()

    /**
     * The hash is nullable, so callers may navigate even when they have no adjusted booking
     * identifier.
     */
    fun navigateToAdjustedBookingSummary(adjustedBookingHash: String?)

    fun navigateToModifyBooking(bookings: BookingDetail, room: RoomBookingManagement, hotel: Hotel)

    fun navigateToCancelBooking(cancelReservation: CancelReservation, cancelReservationInfo: CancelReservationInfo)

    fun navigateToCancelRoom(cancelRoom: CancelRoom, cancelReservationInfo: CancelReservationInfo)

    fun navigateToBookEcert(ecert: Ecert)

    fun navigateToConfirmModify(newBookingRequest: BookingRequest, email: String)

    fun navigateToConfirmCancelBooking(cancelReservation: CancelReservation, cancelReservationInfo: CancelReservationInfo)

    fun navigateToConfirmCancelRoom(cancelRoom: CancelRoom, cancelReservationInfo: CancelReservationInfo)

    fun navigateToBookingsSummary(bookingRequest: BookingRequest)

    fun navigateToBenefits()

    /**
     * Container navigation settings
     */

    fun navigateToHomeRootOrLast()

    fun navigateToOffersRootOrLast()

    fun navigateToBookingsMenu()

    /**
     * The flag defaults to false, so the plain call opens the More tab without asking for the
     * message center.
     */
    fun navigateToMoreRootOrLast(navigateToMessageCenter: Boolean = false)

    /**
     * Unlike the home, offers and more variants, this method needs the caller's login state.
     */
    fun navigateToBookingsRootOrLast(isUserLoggedIn: Boolean)

    fun navigateToProfileRootOrLast(isUserLoggedIn: Boolean)

    /**
     * This variant is separate from navigateToProfileRootOrLast but has the same login-state
     * parameter.
     */
    fun navigateToProfileRoot(isUserLoggedIn: Boolean)

    fun navigateToBookingsRoot(isUserLoggedIn: Boolean)

    /**
     * More tab screens
     */

    fun navigateToMyAccount()

    fun navigateToMessageCenter()

    fun navigateToMyBookings()

    fun navigateToGiftCards()

    fun navigateToAbout()

    // e-cert screen
    fun navigateToSearchEcerts()

    fun navigateToAllEcerts()

    fun navigateToAllTransactions()

}
