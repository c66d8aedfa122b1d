/*
 * Supplies available dates for a query by first checking a DatesCache keyed by the
 * AvailableDatesInput. On a miss it calls the availability endpoint, parses each returned string
 * into a LocalDate and stores the parsed list under the same input before returning it. API errors
 * and parse failures come back as Left and never reach the cache, so a later call with the same
 * input goes to the network again.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.DatesCache
import com.fenleren.hotelsapp.data.request.AvailableDatesRequest
import com.fenleren.hotelsapp.domain.AvailableDatesInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelAvailableDatesRepository
import org.funktionale.either.Either
import org.threeten.bp.LocalDate

/**
 * HotelAvailableDatesRepositoryImpl is a concrete implementation of HotelAvailableDatesRepository.
 */
class HotelAvailableDatesRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val availabilityCache: DatesCache<LocalDate>
) : HotelAvailableDatesRepository {
    /**
     * Returns cached available dates when present, otherwise fetches them and stores them in the cache.
     */
    override suspend fun getAvailableDates(availableDatesInput: AvailableDatesInput): Either<DomainException, List<LocalDate>> =
        availabilityCache.get(availableDatesInput)?.let { Either.right(it) } ?: apiClient
            .getAvailabilityDates(AvailableDatesRequest(availableDatesInput))
            .flatMap {
                // The try wraps the whole list, so one unparsable string fails the entire result
                // rather than dropping that date.
                try {
                    // LocalDate.parse expects the ISO yyyy-MM-dd form and throws on anything else.
                    Either.right(it.dates.map { date -> LocalDate.parse(date) })
                } catch (t: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
                }
            }
            .map { dates ->
                availabilityCache.set(availableDatesInput, dates)
                // The same list that was cached is returned as the Right value.
                dates
            }
}
