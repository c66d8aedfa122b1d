/*
 * Saves and reads offer filter preferences through a FilterPreferencesHolder property. Any
 * throwable raised by that property becomes a left InternalException with UNKNOWN_ERROR. Saving
 * replaces the whole preferences value rather than merging into it.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.OffersFiltersPreferencesRepository
import org.funktionale.either.Either

class OffersFiltersPreferencesRepositoryImpl constructor(
    private val filterPreferencesHolder: FilterPreferencesHolder
) : OffersFiltersPreferencesRepository {
    override fun saveFiltersPreferences(
        filtersPreferences: OffersFiltersPreferences
    ): Either<DomainException, Unit> = try {
        // The assignment is the only step that can throw here, so a failure leaves Either.right
        // unreached and the catch below supplies the result.
        filterPreferencesHolder.filtersPreferences = filtersPreferences
        Either.right(Unit)
    } catch (throwable: Throwable) {
        Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = throwable))
    }

    override fun getFiltersPreferences(): Either<DomainException, OffersFiltersPreferences> = try {
        // Returns the holder's current value as is; the repository keeps no copy of its own.
        Either.right(filterPreferencesHolder.filtersPreferences)
    } catch (throwable: Throwable) {
        Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = throwable))
    }
}
