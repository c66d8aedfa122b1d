/*
 * Saves and reads filter preferences through PreferencesHelper. Any throwable from either
 * operation is turned into an UNKNOWN_ERROR InternalException on the left instead of escaping to
 * the caller.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.FiltersPreferencesRepository
import org.funktionale.either.Either

internal class FiltersPreferencesRepositoryImpl(private val preferencesHelper: PreferencesHelper) : FiltersPreferencesRepository {

    override fun saveFiltersPreferences(filtersPreferences: FiltersPreferences): Either<DomainException, FiltersPreferences> {
        return try {
            preferencesHelper.saveFiltersPreferences(filtersPreferences)
            // On success the same instance the caller passed in is handed back as the right value,
            // not a reread copy.
            filtersPreferences.right()
        } catch (e: Throwable) {
            InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e).left()
        }
    }

    override fun getFiltersPreferences(): Either<DomainException, FiltersPreferences> {
        return try {
            // The read goes through the helper's property getter inside the try, so failures while
            // loading are caught too.
            preferencesHelper.filtersPreferences.right()
        } catch (e: Throwable) {
            InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e).left()
        }
    }

}
