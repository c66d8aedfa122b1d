/*
 * Loads the stored filter preferences for the results page by handing off to the filters
 * repository.
 */
package com.fenleren.hotelsapp.resultspage.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.FiltersPreferencesRepository
import org.funktionale.either.Either

class GetFiltersInteractor(
    private val filtersPreferencesRepository: FiltersPreferencesRepository
) : Interactor<Unit, FiltersPreferences> {

    /**
     * The request carries no input, and any repository error comes back unchanged as the Left of
     * the Either.
     */
    override suspend operator fun invoke(request: Unit): Either<DomainException, FiltersPreferences> =
        filtersPreferencesRepository.getFiltersPreferences()
}
