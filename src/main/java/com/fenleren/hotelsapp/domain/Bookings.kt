/*
 * Groups the bookings loaded for one loading state and makes them cacheable, using that state's
 * key.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.BookingEntity
import com.fenleren.hotelsapp.data.request.BookingLoadingState

data class Bookings(
    val bookings: List<MyBooking>,
    val state: BookingLoadingState
) : Cacheable {
    override val key: String = state.key

    /**
     * Every mapped booking receives the same position and type value from the state.
     */
    constructor(bookingEntity: BookingEntity, state: BookingLoadingState) : this(
        bookingEntity.bookings.map {
            MyBooking(
                it,
                state.position,
                state.type.value
            )
        },
        state
    )

    /**
     * Recomputed on each access. distinct keeps the first occurrences in order, so A, B, A gives
     * A, B.
     */
    val hotelCodes get() = bookings.map { booking -> booking.hotelCode }.distinct()
}
