/*
 * Stores the given filter preferences through the filters repository and returns what that
 * repository gives back: the saved preferences, or a domain error as the Left.
 */
package com.fenleren.hotelsapp.resultspage.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.FiltersPreferencesRepository
import org.funktionale.either.Either

class SaveFiltersInteractor(
    private val filtersPreferencesRepository: FiltersPreferencesRepository
) : Interactor<FiltersPreferences, FiltersPreferences> {

    /**
     * No checks or changes happen here, so the request reaches the repository exactly as the
     * caller built it.
     */
    override suspend operator fun invoke(request: FiltersPreferences): Either<DomainException, FiltersPreferences> =
        filtersPreferencesRepository.saveFiltersPreferences(request)
}
