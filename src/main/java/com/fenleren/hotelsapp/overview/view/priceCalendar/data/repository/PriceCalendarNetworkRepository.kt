/*
 * Serves price-calendar dates and summaries by answering from a cache when it holds a value,
 * otherwise calling the API client, mapping the response to domain objects and caching the result.
 * Both public methods take the same path: cache lookup, network call, mapping inside runCatching
 * so a throwing mapper yields an InternalException with MAPPING_ERROR, then a cache write whose
 * failure is swallowed.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.DatesCache
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import com.fenleren.hotelsapp.data.cache.cacheWith
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.overview.view.priceCalendar.data.GetPriceCalendarNetworkRequest
import com.fenleren.hotelsapp.overview.view.priceCalendar.data.PriceCalendarNetworkResponse
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarDate
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarRepository
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarRequest
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarSummary
import org.funktionale.either.Either

class PriceCalendarNetworkRepository(
    private val apiClient: RadissonApiClient,
    private val datesCache: DatesCache<PriceCalendarDate>,
    private val summaryCache: Cache<GenericCacheable<PriceCalendarSummary>>
) : PriceCalendarRepository {
    override suspend fun getPrices(
        request: PriceCalendarRequest
    ): Either<DomainException, List<PriceCalendarDate>> {
        // A cache hit returns without a network call; on a miss, a Left from the API passes
        // through flatMap and map unchanged, so only successfully mapped results are cached.
        return datesCache.get(request)?.let { Either.right(it) } ?: apiClient.getPriceCalendar(
            GetPriceCalendarNetworkRequest(request)
        ).right().flatMap { response ->
            runCatching {
                // Converting inside runCatching turns an exception from the mapping into a Left
                // instead of letting it escape the suspend call.
                Either.right(response.toPriceDates())
            }.getOrElse { throwable ->
                Either.left<DomainException>(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = throwable))
            }
        }.right().map {
            // The list is returned even if the cache write fails, since savePriceDates swallows
            // errors.
            savePriceDates(request, it)
            it
        }
    }

    override suspend fun getPriceSummary(
        request: PriceCalendarRequest
    ): Either<DomainException, PriceCalendarSummary> {
        // Summaries are keyed by requestId alone, and a cached entry whose value is null counts as
        // a miss and triggers a network call.
        return summaryCache.get(
            request.requestId
        )?.value?.let { Either.right(it) } ?: apiClient.getPriceCalendar(
            GetPriceCalendarNetworkRequest(
                request.asSummaryRequest()
            )
        ).right().flatMap { response ->
            runCatching {
                Either.right(response.toSummary())
            }.getOrElse { throwable ->
                Either.left<DomainException>(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = throwable))
            }
        }.right().map {
            saveSummary(request, it)
            it
        }
    }

    // Cache write failures are ignored.
    private fun savePriceDates(
        request: PriceCalendarRequest,
        prices: List<PriceCalendarDate>
    ) {
        runCatching {
            datesCache.set(request, prices)
        }
    }

    // Cache write failures are ignored.
    private fun saveSummary(
        request: PriceCalendarRequest,
        summary: PriceCalendarSummary
    ) {
        runCatching {
            // The key here is the same requestId that getPriceSummary reads back.
            summaryCache.save(cacheWith(request.requestId, summary))
        }
    }

    private fun PriceCalendarNetworkResponse.toSummary(): PriceCalendarSummary {
        return PriceCalendarSummary(response = this)
    }

    private fun PriceCalendarNetworkResponse.toPriceDates(): List<PriceCalendarDate> {
        // Each response date maps to exactly one domain date, so an empty dates list yields an
        // empty list, which is cached and later returned as a hit.
        return dates.map { PriceCalendarDate(response = it) }
    }

}
