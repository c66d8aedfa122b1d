/*
 * Loads the saved offers filter preferences from the repository, giving a domain error on the left
 * or the preferences on the right.
 */
package com.fenleren.hotelsapp.offers.filters.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.OffersFiltersPreferencesRepository
import org.funktionale.either.Either

class GetOffersFiltersInteractor(
    private val filtersPreferencesRepository: OffersFiltersPreferencesRepository
) : Interactor<Unit, Either<DomainException, OffersFiltersPreferences>> {
    /**
     * The Unit request carries no data; the repository's result, failure included, is passed back
     * unchanged.
     */
    override suspend fun invoke(
        request: Unit
    ): Either<DomainException, OffersFiltersPreferences> =
        filtersPreferencesRepository.getFiltersPreferences()
}
