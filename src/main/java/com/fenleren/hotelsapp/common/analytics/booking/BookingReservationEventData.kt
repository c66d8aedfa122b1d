/*
 * Collects a booking's stay and reservation details for analytics, with one constructor each for a
 * pre-booking, a confirmed booking with its card type name, and the rooms shown on the room
 * display. Each secondary constructor delegates to the primary one and sets only its own fields,
 * so the fields it skips keep their empty-string or empty-list defaults.
 */
package com.fenleren.hotelsapp.common.analytics.booking

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.extensions.daysLeft
import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.PreBooking
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RoomViewModel
import java.util.Locale

class BookingReservationEventData(
    val booking_days_in_advance: Int,
    val booking_room_nights: Int,
    val booking_reservation_id: String = "",
    val booking_payment_type: String = "",
    val booking_payment_card_type: String = "",
    val booking_room_type: String = "",
    val booking_room_type_displayed: String = "",
    val booking_customer_country: String = "",
    val booking_customer_city: String = "",
    val booking_customer_postal: String = "",
    numberOfRoomsLeftList: List<Int?> = emptyList(),
) : EventData {

    /**
     * Null entries become "none" before the rooms-left counts are folded into one string.
     */
    val booking_rooms_remaining = numberOfRoomsLeftList.foldToString { roomsLeft ->
        roomsLeft ?: "none"
    }


    /**
     * Room codes are joined with a pipe, so codes A and B give "A|B"; payment and customer fields
     * stay empty.
     */
    constructor(preBooking: PreBooking) : this(
        booking_days_in_advance = preBooking.stayDates.checkInDate.daysLeft(),
        booking_room_nights = preBooking.stayDates.numberOfNights(),
        booking_room_type = preBooking.rooms.joinToString("|") { it.code }
    )

    /**
     * The city field joins city and country and lowercases them with a fixed locale, so the result
     * does not depend on the device language; Paris and FR give "paris-fr".
     */
    constructor(booking: Booking, cartTypeName: String) : this(
        booking_days_in_advance = booking.stayDates.checkInDate.daysLeft(),
        booking_room_nights = booking.stayDates.numberOfNights(),
        booking_reservation_id = booking.bookingId,
        booking_payment_type = booking.guaranteeType.name,
        booking_payment_card_type = cartTypeName,
        booking_room_type = booking.stayConfirm.rooms.joinToString("|") { it.code },
        booking_customer_country = booking.customer.country,
        booking_customer_city = (booking.customer.city + "-" + booking.customer.country).lowercase(
            Locale.US
        ),
        booking_customer_postal = booking.customer.postalCode,
    )

    /**
     * The night count here is the number of days between the search check-in and check-out dates,
     * not a value taken from stay dates.
     */
    constructor(
        rooms: List<RoomViewModel>,
        searchPreferences: SearchPreferences,
        numberOfRoomsLeft: List<Int?>,
    ) : this(
        booking_days_in_advance = searchPreferences.checkInDate.daysLeft(),
        booking_room_nights = searchPreferences
            .checkInDate
            .daysUntil(searchPreferences.checkOutDate),
        booking_room_type_displayed = rooms.joinToString("|") { it.name },
        numberOfRoomsLeftList = numberOfRoomsLeft,
    )
}
