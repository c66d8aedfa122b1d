/*
 * Builds the search bar state in two steps: it loads search preferences, falling back to a
 * default, then looks up the rate search type for their special rate id. A failure in either step
 * ends the call with that step's DomainException.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.RateSearchTypeRepository
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import org.funktionale.either.Either

class GetSearchBarInteractor(
    private val rateSearchTypeRepository: RateSearchTypeRepository,
    private val searchPreferencesRepository: SearchPreferencesRepository
) : Interactor<Unit, GetSearchBarInteractor.Response> {
    data class Response(
        val searchPreferences: SearchPreferences,
        val rateSearchType: RateSearchType
    )

    override suspend fun invoke(request: Unit): Either<DomainException, Response> {
        val searchPreferences = searchPreferencesRepository.getSearchPreferencesOrDefault().map { it }
            .fold({
                // This return leaves invoke itself, so when loading preferences fails, the rate
                // search type repository is never queried.
                return Either.Left(it)
            }, { it })

        /**
         * Only a successful lookup is wrapped into Response, and a left from this repository
         * passes through unchanged.
         */
        return rateSearchTypeRepository.getRateSearchType(searchPreferences.specialRateId)
            .map { rateSearchType ->
                Response(
                    searchPreferences = searchPreferences,
                    rateSearchType = rateSearchType
                )
            }
    }
}
