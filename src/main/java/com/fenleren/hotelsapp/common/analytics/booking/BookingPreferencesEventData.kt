/*
 * Turns search preferences, stay length, booking step and confirmed rooms into flat fields whose
 * property names double as booking keys. All values are computed once at construction, so later
 * changes to the inputs aren't reflected.
 */
package com.fenleren.hotelsapp.common.analytics.booking

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.domain.RoomConfirm
import com.fenleren.hotelsapp.domain.SearchOccupancy
import com.fenleren.hotelsapp.domain.SearchPreferences

class BookingPreferencesEventData(
    searchPreferences: SearchPreferences,
    roomNights: Int,
    bookingStep: BookingStep,
    rateCode: String? = null,
    roomConfirmList: List<RoomConfirm> = emptyList()
) : EventData {
    val booking_step = bookingStep.label
    val booking_number_of_rooms = searchPreferences.searchOccupancy.size
    val booking_total_guests = searchPreferences.searchOccupancy.sumOf { it.adults + it.children }
    /**
     * Rooms (2 adults, 1 child) and (1, 0) give "2,11,0", since rooms have no separator between
     * them.
     */
    val booking_total_adult_total_children_per_room =
        searchPreferences.searchOccupancy.foldToString { "${it.adults},${it.children}" }
    val booking_total_children =
        searchPreferences.searchOccupancy.foldToString { it.children }
    val booking_total_adults =
        searchPreferences.searchOccupancy.foldToString { it.adults }
    /**
     * Rooms without an option code are skipped.
     */
    val booking_bed_type = roomConfirmList.mapNotNull { it.option?.code }
        .joinToString(separator = "|")
    val booking_rate_code = formatRatesCode(searchPreferences.searchOccupancy, roomNights, rateCode)
    val booking_check_in_date =
        searchPreferences.checkInDate.formatPattern(DATE_TIME_FORMAT)
    val booking_check_out_date =
        searchPreferences.checkOutDate.formatPattern(DATE_TIME_FORMAT)

    /**
     * Repeats the code once per room joined by ",", then repeats that block once per night joined
     * by "|". Code X with 2 rooms and 2 nights gives "X,X|X,X". Zero rooms or zero nights give an
     * empty string.
     */
    private fun formatRatesCode(
        searchOccupancyList: List<SearchOccupancy>,
        roomNights: Int,
        rateCode: String?
    ) = if (rateCode == null) "" else rateCode.repeatWithSeparator(searchOccupancyList.size, ",")
        .repeatWithSeparator(times = roomNights, separator = "|")

    private fun String.repeatWithSeparator(times: Int, separator: String) =
        List(times) { this }.joinToString(separator = separator)
}
