package com.fenleren.hotelsapp.data.entity

/**
 * Data entity class representing a single booking associated with a user's account.
 *
 * Instances of this class encapsulate booking details, including associated guest information,
 * booking identifiers, hotel details, stay dates, room count, and occupancy details.
 *
 * @property guest The guest details associated with the booking.
 * @property bookingId Unique identifier of the booking.
 * @property tmsBookingId Optional TMS identifier of the booking.
 * @property hotelCode Unique identifier for the hotel where the booking is made.
 * @property checkInDate The check-in date for the booking.
 * @property checkOutDate The check-out date for the booking.
 * @property rooms Total number of rooms reserved in this booking.
 * @property occupancy Detailed occupancy data of the booking.
 * @property type Optional booking type, if available.
 */
data class MyBookingEntity(
    val guest: GuestEntity,
    val bookingId: String,
    val tmsBookingId: String?,
    val hotelCode: String,
    val checkInDate: String,
    val checkOutDate: String,
    val rooms: Int,
    val occupancy: CheckoutOccupancyEntity,
    val type: BookingType?
)
