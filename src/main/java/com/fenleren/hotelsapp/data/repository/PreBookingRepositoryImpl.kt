/*
 * Creates pre-bookings and looks them up by id through the API client. Creation builds a request
 * from the user input, the tax flag, optional deep-link analytics data and a rate list worked out
 * from a Rate held in the rates cache, then keeps only the returned id. Lookup maps the response
 * into a PreBooking and turns mapping exceptions into MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.request.CreatePreBookingRequest
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkAnalyticsPreBookingData
import com.fenleren.hotelsapp.domain.PreBooking
import com.fenleren.hotelsapp.domain.PreBookingInput
import com.fenleren.hotelsapp.domain.PreBookingRate
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.PreBookingRepository
import org.funktionale.either.Either

class PreBookingRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val ratesCache: Cache<Rate>
) : PreBookingRepository {

    /**
     * The rates are computed before the request is built, so the Rate for input.rateId must
     * already be in the cache; a Left from the client comes back unchanged.
     */
    override suspend fun createPreBooking(
        input: PreBookingInput,
        taxIncluded: Boolean,
        deepLinkPreBookingData: DeepLinkAnalyticsPreBookingData?
    ): Either<DomainException, String> =
            CreatePreBookingRequest(
                input,
                taxIncluded,
                deepLinkPreBookingData,
                createPreBookingRates(input))
                .let { apiClient.createPreBooking(it) }
                .right()
                .map { it.preBookingId }

    /**
     * On a cache miss the safe call makes the chain null and orEmpty yields an empty list, so the
     * request is still sent, with no rates.
     */
    private fun createPreBookingRates(input: PreBookingInput): List<PreBookingRate> =
        ratesCache.get(input.rateId)?.calculatePreBookingRates().orEmpty()

    override suspend fun searchPreBooking(bookingId: String): Either<DomainException, PreBooking> =
        apiClient.searchPreBooking(bookingId).right().flatMap {
            try {
                Either.right(PreBooking(it))
            } catch (t: Throwable) {
                Either.left(
                    InternalException(
                        problem = InternalProblem.MAPPING_ERROR,
                        cause = t
                    )
                )
            }
        }
}
