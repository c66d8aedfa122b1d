/*
 * Contract through which the booking widget presenter drives its screen. The presenter pushes
 * dates, occupancy, destination parts and the special rate into the view, and toggles field
 * visibility and errors. It reads back the region text and the promotional-code state. Alert and
 * loading behaviour come from the inherited contracts.
 */
package com.fenleren.hotelsapp.offers.bookingwidget.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchOccupancy
import org.threeten.bp.LocalDate

interface BookingWidgetView : AlertView, LoadingView {
    fun displayCheckIn(checkInDate: LocalDate)
    fun displayCheckOut(checkOutDate: LocalDate)
    fun displayOccupancy(rooms: Int, searchOccupancy: List<SearchOccupancy>)
    fun displayCountry(country: String)
    fun displayCountyAndCity(region: String, country: String, state: String, city: String)
    fun hideMultiOfferFields()
    fun showMultiOfferFields()
    fun displayRegion(region: String)
    fun displayState(state: String)
    fun hideState()
    fun hideCountry()
    fun hideRegionError()
    fun showRegionError()

    fun displayCity(city: String)
    fun hideCity()
    fun setLabelShowRatesonButton()
    /**
     * Lets the presenter query the region field's current text instead of keeping its own copy.
     */
    fun regionIsNotEmpty(): Boolean

    fun isPromotionalCodeVisible(): Boolean
    fun showPromotionalCode()
    fun hidePromotionalCode()

    /**
     * Nullable here, although the fragment's implementation returns a non-null string.
     */
    fun getPromotionalCode(): String?
    fun resetPromotionalCode()

    fun displaySpecialRate(rateSearchType: RateSearchType)
    fun hideSpecialRate()
}
