/*
 * Reads, writes and removes the stored SearchPreferences through the preferences helper. Results
 * are wrapped in an Either, and helper throws become UNKNOWN_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import org.funktionale.either.Either

class SearchPreferencesRepositoryImpl(private val preferencesHelper: PreferencesHelper)
    : SearchPreferencesRepository {

    override fun saveSearchPreferences(searchPreferences: SearchPreferences): Either<DomainException, Unit>
        = try {
            preferencesHelper.saveSearchPreferences(searchPreferences)
            Either.right(Unit)
        }
        catch (e: Throwable) {
            Either.left(InternalException(cause = e, problem = InternalProblem.UNKNOWN_ERROR))
        }

    override fun getSearchPreferencesOrDefault(): Either<DomainException, SearchPreferences>
        = try {
            // When nothing is stored, a fresh SearchPreferences() is returned as a success rather
            // than an error.
            Either.right(preferencesHelper.searchPreferences ?: SearchPreferences())
        }
        catch (e: Throwable) {
            Either.left(InternalException(cause = e, problem = InternalProblem.UNKNOWN_ERROR))
        }

    /**
     * A missing value yields SETTINGS_NOT_FOUND. There is no try block here, so a throw while
     * reading the helper reaches the caller instead of becoming a left value.
     */
    override fun getSearchPreferences(): Either<InternalException, SearchPreferences>
        = preferencesHelper.searchPreferences
        ?.let { Either.right(it) }
        ?: Either.left(InternalException(problem = InternalProblem.SETTINGS_NOT_FOUND))


    override fun removeSearchPreferences(): Either<DomainException, Unit>
        = try {
            // Success is reported only after the helper call returns without throwing.
            preferencesHelper.removeSearchPreferences()
            Either.right(Unit)
        }
        catch (e: Throwable) {
            Either.left(InternalException(cause = e, problem = InternalProblem.UNKNOWN_ERROR))
        }
}
