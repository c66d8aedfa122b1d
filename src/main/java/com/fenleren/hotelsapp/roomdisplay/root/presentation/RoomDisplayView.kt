/*
 * Declares the contract for the room display screen's view, adding to the loading, alert and
 * lifecycle views. Its calls render the header, categories, rooms, rates, hotel, rating and
 * currency, drive the payment-method toggles and show warnings. Two read-only properties report
 * the toggle states back to callers.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LifecycleView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.Rating
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.CategoryTabViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.HotelViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RateViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RoomViewModel
import org.threeten.bp.LocalDate

interface RoomDisplayView : LoadingView, AlertView, LifecycleView {

    // region - Display thing

    fun renderHeader(searchPreferences: SearchPreferences)

    fun displayCategories(categoryTabViewModels: List<CategoryTabViewModel>, currentCategoryPosition: Int)

    fun displayRooms(roomViewModels: List<RoomViewModel>)

    /**
     * Rates are delivered one room at a time, keyed by roomId.
     */
    fun displayRates(roomId: String, rateSectionViewModels: List<RateViewModel>)

    fun displayHotel(hotelViewModel: HotelViewModel)

    fun displayRating(hotelRating: Rating)

    fun displayEditSearch(checkInDate: LocalDate, checkOutDate: LocalDate)

    // endregion

    // region - Payment Method

    fun showPointsToggle(isVisible: Boolean)
    fun showRewardsToggle(isVisible: Boolean)
    /**
     * These two set a toggle's checked state, whereas showPointsToggle and showRewardsToggle only
     * change whether a toggle is visible.
     */
    fun togglePaymentMethod(checked: Boolean)
    fun toggleRewardSaver(checked: Boolean)

    // endregion

    val accessibleToggleChecked: Boolean

    val rewardSaverToggleChecked: Boolean

    fun toggleBestRateLayout(show: Boolean)

    fun selectTab(category: Int)

    fun scrollToRates()

    fun showCategories()

    fun displayNotAvailableWarning()

    fun displayPointsNotAvailableWarning()

    fun displayNoMemberRatesAvailableWarning()

    fun displayCurrency(currency: Currency)

    fun displayTemporaryMessages(messages: List<String>)

    /**
     * Only this warning and the become-a-member prompt have a matching hide call here, so the
     * other warnings have no way to be withdrawn through this interface.
     */
    fun hideNotAvailableWarning()

    fun showNotLoggedAlert()

    fun showNotEnoughPoints()

    fun showNoAccessibleRoomsAvailableWarning()

    fun showNoRewardSaverRatesAvailable()

    fun showNoPointsRatesAvailable()

    fun showRoomClosedError()

    fun showRateUnavailableForBookingError()

    fun showNoAvailability(minLOSConditionMet: Boolean, minLosForHotel: Int)

    fun showBecomeAMember()

    fun hideBecomeAMember()

}
