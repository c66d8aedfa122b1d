/*
 * Creates a pre-booking from its input, a tax-included flag and optional deep-link analytics data,
 * returning a String on success, and looks up a pre-booking by booking id.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkAnalyticsPreBookingData
import com.fenleren.hotelsapp.domain.PreBooking
import com.fenleren.hotelsapp.domain.PreBookingInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface PreBookingRepository {

    suspend fun createPreBooking(
        input: PreBookingInput,
        taxIncluded: Boolean,
        deepLinkPreBookingData: DeepLinkAnalyticsPreBookingData?
    ): Either<DomainException, String>

    suspend fun searchPreBooking(bookingId: String): Either<DomainException, PreBooking>
}
