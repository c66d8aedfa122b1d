/*
 * Drives the booking-modification screen. viewReady loads settings and the points-banner flag,
 * fills the room details and price summary, then records screen analytics. onApplyChangesClicked
 * validates the main guest and guarantee, then builds a ModifyBookingInput that carries guarantee
 * and card data only when they changed. It sends that input through the interactor and either
 * shows the service error or records analytics and routes to confirmation. The other handlers
 * route back, to contact or to rate conditions, and put guarantee editing behind a cash-deposit
 * alert.
 */
package com.fenleren.hotelsapp.bookings.modifybooking.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.bookings.modifybooking.interactor.ModifyBookingInteractor
import com.fenleren.hotelsapp.bookings.modifybooking.presenter.viewmodel.RoomDetailsViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.weak
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.TealiumEventsTitle
import com.fenleren.hotelsapp.common.analytics.datalayer.EservicingModifyAnalyticsEntity
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.daysLeft
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetFnboFlagInteractor
import com.fenleren.hotelsapp.common.view.viewmodel.GuestViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.CreditCardBookingManagement
import com.fenleren.hotelsapp.domain.CreditCardCheckout
import com.fenleren.hotelsapp.domain.Customer
import com.fenleren.hotelsapp.domain.GuaranteeType
import com.fenleren.hotelsapp.domain.Guest
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.ModifyBookingInput
import com.fenleren.hotelsapp.domain.OtherGuest
import com.fenleren.hotelsapp.domain.RoomBookingManagement
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor

class ModifyBookingPresenter(modifyBookingView: ModifyBookingView,
                             private val modifyBookingInteractor: ModifyBookingInteractor,
                             private val getSettingsInteractor: GetSettingsInteractor,
                             private val getFnboFlagInteractor: GetFnboFlagInteractor,
                             private val router: Router,
                             private val mainRouter: MainRouter,
                             private val tagManager: TagManager) : ViewModel() {

    /**
     * The view is read through the weak delegate, so it can be null at any call; every access here
     * goes through ?. or an early return.
     */
    private val view: ModifyBookingView? by weak(modifyBookingView)

    fun viewReady(newBookings: BookingDetail,
                  newRoom: RoomBookingManagement,
                  newHotel: Hotel) {
        launch {
            // The block runs only when settings come back as a right value; if the view is gone by
            // then, nothing is displayed, but the tracking below still runs.
            getSettingsInteractor(Unit).right().map { settings ->
                val view = this@ModifyBookingPresenter.view ?: return@map
                // Null when the rate has no extended cancellation policies; it is passed on to the
                // price summary as is.
                val freeCancellationUpTo = newBookings.stay.rate.conditions.cancellationPoliciesExtended?.freeCancellationUpTo

                // When component2() yields null, the points banner defaults to hidden.
                val displayPointsBanner = getFnboFlagInteractor(Unit).component2() ?: false
                view.displayRoomDetails(RoomDetailsViewModel(newBookings, newRoom, newHotel, displayPointsBanner))
                view.displayPriceSummary(newRoom.priceSummary, newBookings.bookingNotes,
                        newBookings.promotionCode, settings.isTaxIncluded, freeCancellationUpTo)
            }
            // Tracked whether or not the settings could be loaded
            trackView()
        }
    }

    private fun trackView() {
        tagManager.trackEvent(TealiumEventsTitle.BOOKING_MODIFICATION_START.title)
        tagManager.addScreenDataLayer(ScreenName.SCREENREWARDSMYRESERVATIONSMODIFY.title,
                ScreenCategory.CATEGORYREWARDS.title)
        tagManager.trackView(ScreenName.SCREENREWARDSMYRESERVATIONSMODIFY.title)
    }

    fun onBackButtonClicked() {
        mainRouter.goToBack()
    }

    fun onRateDetailsClicked(bookings: BookingDetail) {
        router.navigateToRateConditions(RateConditionsViewModel(bookings.stay))
    }

    fun onApplyChangesClicked(comments: String, guests: List<GuestViewModel>, guaranteeType: GuaranteeType, creditCardBookingManagement: CreditCardBookingManagement?,
                              bookings: BookingDetail, room: RoomBookingManagement) {
        launch {
            // guests must not be empty, since first() throws on an empty list; the first entry is
            // the main guest here and in createInput.
            val mainGuest = guests.first()
            // Invalid input returns silently, before any loading dialog or request.
            if (!mandatoryFieldsAreValid(mainGuest, guaranteeType, creditCardBookingManagement)) {
                return@launch
            }
            val modifyBookingInput = createInput(comments, guests, guaranteeType, creditCardBookingManagement, bookings, room.reservationId)

            // Shown before the call and hidden after fold, on both the error and the success path.
            view?.showLoadingDialog()

            modifyBookingInteractor(modifyBookingInput).fold(
                    { view?.showServiceAlertError(it) },
                    {
                        // The modify data layer is added before the confirm event is sent and
                        // removed once navigation to the confirmation has been started.
                        tagManager.addEservicingModifyDataLayer(EservicingModifyAnalyticsEntity(bookings.bookingId, bookings.stay.checkInDate.daysLeft()))
                        tagManager.trackEvent(TealiumEventsTitle.CONFIRM_BOOKING_MODIFICATION.title)
                        mainRouter.navigateToConfirmModify(BookingRequest(mainGuest, bookings.bookingId), bookings.customer.email)
                        tagManager.removeEservicingModifyDataLayer()
                    })
            view?.hideLoadingDialog()
        }
    }

    fun onContactUsClicked() {
        mainRouter.navigateToContactUs()
    }

    fun onDiscardChangesClicked() {
        mainRouter.goToBack()
    }

    private fun mandatoryFieldsAreValid(mainGuest: GuestViewModel, guaranteeType: GuaranteeType, creditCard: CreditCardBookingManagement?): Boolean {
        // Example: a cash-deposit guarantee with a null card passes when both names are filled; a
        // credit-card guarantee with a null card fails.
        return (isMainGuestValid(mainGuest)
                && (!guaranteeType.isCreditCard() || (guaranteeType.isCreditCard() && creditCard != null)))
    }

    private fun isMainGuestValid(mainGuest: GuestViewModel) =
            mainGuest.firstName.isNotEmpty() && mainGuest.lastName.isNotEmpty()

    private fun createInput(extraReq: String, guests: List<GuestViewModel>, guaranteeType: GuaranteeType, creditCard: CreditCardBookingManagement?,
                            bookings: BookingDetail, roomReservationId: String): ModifyBookingInput {

        return ModifyBookingInput(bookings.bookingId, roomReservationId, extraReq,
                parseMainGuest(guests[0]), parseUpdatedUser(guests[0], bookings.customer),
                parseOtherGuests(guests), parseGuaranteeTypeName(guaranteeType, creditCard, bookings.guaranteeType, bookings.creditCardDetails),
                parseCreditCardDetails(guaranteeType, creditCard, bookings.creditCardDetails))
    }

    /**
     * currentGuaranteeType is the type chosen on screen and guaranteeType is the booking's
     * existing one. Returns the chosen type's code name when it differs from the booking's type or
     * a new card was entered; null means the guarantee is unchanged. Example: booking and choice
     * are both credit card with the same card gives null, while a different card gives the name.
     */
    private fun parseGuaranteeTypeName(currentGuaranteeType: GuaranteeType,
                                       creditCard: CreditCardBookingManagement?,
                                       guaranteeType: GuaranteeType,
                                       bookingCardDetail: CreditCardBookingManagement?): String? {
        val value = currentGuaranteeType.code.name

        if (guaranteeType != currentGuaranteeType || isNewCreditCard(currentGuaranteeType, bookingCardDetail, creditCard)) {
            return value
        }
        return null
    }

    private fun parseCreditCardDetails(currentGuaranteeType: GuaranteeType,
                                       creditCard: CreditCardBookingManagement?,
                                       bookingCardDetail: CreditCardBookingManagement?): CreditCardCheckout? {
        // Card details are sent only when the chosen guarantee is credit card and the card differs
        // from the booking's; otherwise the result is null, including when no card was given.
        return creditCard?.takeIf { isNewCreditCard(currentGuaranteeType, bookingCardDetail, creditCard) }?.run {
            CreditCardCheckout(creditCard.type.code, creditCard.number, creditCard.expireDate)
        }
    }

    private fun isNewCreditCard(currentGuaranteeType: GuaranteeType,
                                bookingCardDetail: CreditCardBookingManagement?,
                                creditCard: CreditCardBookingManagement?): Boolean {
        // Compares the two card objects with equals; a null booking card paired with a non-null
        // entered card counts as new.
        return currentGuaranteeType.isCreditCard() && bookingCardDetail != creditCard
    }

    /**
     * Null when the main guest's first name, last name and rewards number all match the account
     * customer; otherwise a Guest is built from the customer, not from the edited guest.
     */
    private fun parseUpdatedUser(guest: GuestViewModel, customer: Customer) =
            when (guest.firstName == customer.firstName
                    && guest.lastName == customer.lastName
                    && guest.rewardsNumber == customer.rewardsNumber) {
                true -> null
                false -> Guest(customer)
            }

    private fun parseMainGuest(guest: GuestViewModel) =
            Guest(guest.firstName, guest.lastName, guest.rewardsNumber)

    /**
     * Each guest after the first becomes an OtherGuest with names only, so rewards numbers are
     * dropped; a single guest yields null rather than an empty list.
     */
    private fun parseOtherGuests(guests: List<GuestViewModel>): List<OtherGuest>? {
        if (guests.size > 1) {
            return guests.subList(1, guests.size).map { OtherGuest(it.firstName, it.lastName) }

        } else {
            return null
        }
    }

    fun onModifyGuaranteeClicked(guaranteeType: GuaranteeType) {
        // Cash-deposit guarantees show an alert instead of enabling editing directly;
        // onModifyCashDepositClicked enables editing without this check.
        when (guaranteeType.isCashDeposit()) {
            true -> view?.showCashDepositAlert()
            else -> view?.enableModifyGuarantee()
        }

    }

    fun onModifyCashDepositClicked() {
        view?.enableModifyGuarantee()
    }

}
