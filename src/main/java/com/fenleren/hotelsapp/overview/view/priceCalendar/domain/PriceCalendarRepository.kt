/*
 * Declares the suspending source of price calendar data. For one request, each call returns either
 * a DomainException or the per-day prices or a summary.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar.domain

import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface PriceCalendarRepository {
    suspend fun getPrices(request: PriceCalendarRequest): Either<DomainException, List<PriceCalendarDate>>
    suspend fun getPriceSummary(request: PriceCalendarRequest): Either<DomainException, PriceCalendarSummary>
}
