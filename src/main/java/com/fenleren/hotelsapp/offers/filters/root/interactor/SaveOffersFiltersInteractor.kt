/*
 * Stores the offers filter preferences that the caller supplies through the repository, giving a
 * domain error on the left or Unit on success.
 */
package com.fenleren.hotelsapp.offers.filters.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.OffersFiltersPreferencesRepository
import org.funktionale.either.Either

class SaveOffersFiltersInteractor(
    private val filtersPreferencesRepository: OffersFiltersPreferencesRepository
) : Interactor<OffersFiltersPreferences, Either<DomainException, Unit>> {
    /**
     * The whole preferences object is handed to the repository as is, and its result is returned
     * unchanged.
     */
    override suspend fun invoke(
        request: OffersFiltersPreferences
    ): Either<DomainException, Unit> =
        filtersPreferencesRepository.saveFiltersPreferences(request)
}
