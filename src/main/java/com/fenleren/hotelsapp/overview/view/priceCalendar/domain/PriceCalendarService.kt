/*
 * Builds price calendar requests from the stored search preferences and the tax setting, fetches
 * prices and summaries for those requests, and writes user choices back to the preference
 * repositories. The search preferences are the shared state: requests are built from them, and
 * updateSearchPreferences merges a request into them and saves the result.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar.domain

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.FiltersPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import org.funktionale.either.Either

class PriceCalendarService(
    private val priceCalendarRepository: PriceCalendarRepository,
    private val searchPreferencesRepository: SearchPreferencesRepository,
    private val settingsPreferencesRepository: SettingsPreferencesRepository,
    private val filtersPreferencesRepository: FiltersPreferencesRepository,
) {
    suspend fun getPrices(request: PriceCalendarRequest): List<PriceCalendarDate>? {
        // An empty price list becomes null, so callers treat an empty list and a missing result
        // the same way.
        return priceCalendarRepository.getPrices(request).getOrNull()?.takeIf { it.isNotEmpty() }
    }

    suspend fun getSummary(request: PriceCalendarRequest): PriceCalendarSummary? {
        return priceCalendarRepository.getPriceSummary(request).getOrNull()
    }

    fun getSearchPreferences(request: PriceCalendarRequest? = null): Either<DomainException, SearchPreferences> {
        // With no request, the stored or default preferences pass through unchanged; otherwise
        // updatePreferences derives the result from them.
        return searchPreferencesRepository.getSearchPreferencesOrDefault().right().map { preferences ->
            request?.updatePreferences(preferences) ?: preferences
        }
    }

    suspend fun getInitialRequest(isSaver: Boolean): PriceCalendarRequest {
        return getRequest(isSaver, isInitial = true)
    }

    suspend fun getDefaultRequest(isSaver: Boolean): PriceCalendarRequest {
        return getRequest(isSaver, isInitial = false)
    }

    /**
     * Both public builders use this method and differ only in isInitial; the tax flag stays null
     * when the settings lookup yields nothing.
     */
    private fun getRequest(isSaver: Boolean, isInitial: Boolean): PriceCalendarRequest {
        return getSearchPreferences().right().map {
            PriceCalendarRequest(it, getIsTaxIncluded(), isSaver, isInitial)
        }.getOrThrow()
    }

    private fun getIsTaxIncluded(): Boolean? {
        return settingsPreferencesRepository.getSettingsPreferences().getOrNull()?.isTaxIncluded
    }

    /**
     * Passing true selects POINTS_CASH_AND_POINTS and false selects CASH; copy keeps every other
     * filter field.
     */
    fun setFilterPaymentMethod(points: Boolean) {
        // The save runs inside map on the right projection, so nothing is written when reading the
        // filters gives a Left.
        filtersPreferencesRepository.getFiltersPreferences().right().map {
            filtersPreferencesRepository.saveFiltersPreferences(
                it.copy(
                    paymentMethod = if (points) PaymentTypeFilter.POINTS_CASH_AND_POINTS else PaymentTypeFilter.CASH
                )
            )
        }
    }

    fun updateSearchPreferences(request: PriceCalendarRequest, keepSelectedDates: Boolean): Either<DomainException, SearchPreferences> {
        // When keepSelectedDates is false, request.withoutDates() is merged instead of the request
        // itself.
        return getSearchPreferences(request.takeIf { keepSelectedDates } ?: request.withoutDates()).right().map {
            searchPreferencesRepository.saveSearchPreferences(it)
            // Returns the merged preferences that were just saved rather than reading them back
            // from the repository.
            it
        }
    }
}
