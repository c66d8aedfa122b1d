/*
 * Holds the check-in and check-out dates, the minimum stay and a callback for the first selected
 * range. It can be built from search preferences or from offer filters.
 */
package com.fenleren.hotelsapp.common.view.components

import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.domain.SearchPreferences

import org.threeten.bp.LocalDate

data class CalendarDatesViewModel(
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val minimumNightStay: Int,
    val firstRangeSelected: Function2<LocalDate, LocalDate, Unit> = { _, _ -> }
) {
    constructor(searchPreferences: SearchPreferences, firstRangeSelected: Function2<LocalDate, LocalDate, Unit> = { _, _ -> }) : this(
        searchPreferences.checkInDate,
        searchPreferences.checkOutDate,
        searchPreferences.minimumNightsStay,
        firstRangeSelected
    )

    // Both filter dates must be set, or !! throws. numberOfNights fills the minimum stay, and the
    // callback stays empty.
    constructor(filtersPreferences: OffersFiltersPreferences) : this(
        filtersPreferences.checkInDate!!,
        filtersPreferences.checkOutDate!!,
        filtersPreferences.numberOfNights
    )
}
