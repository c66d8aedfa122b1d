/*
 * Declares saving and reading filter preferences; neither call suspends, and both report failures
 * as a DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface FiltersPreferencesRepository {
    /**
     * Saving returns the saved preferences as the Right value.
     */
    fun saveFiltersPreferences(filtersPreferences: FiltersPreferences): Either<DomainException, FiltersPreferences>
    /**
     * Takes no key, so it returns a single FiltersPreferences value.
     */
    fun getFiltersPreferences(): Either<DomainException, FiltersPreferences>
}
