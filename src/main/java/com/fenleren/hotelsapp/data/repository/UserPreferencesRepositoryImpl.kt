/*
 * Adapts the preferences helper to the repository interface, reporting failures as
 * InternalException values on the left of an Either. Saving bundles user, password and token into
 * one UserPreferences object. Reading treats a null result as missing data. Removal clears two
 * stored forms in sequence.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.UserPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either

class UserPreferencesRepositoryImpl(private val preferencesHelper: PreferencesHelper) : UserPreferencesRepository {

    override fun saveUserPreferences(user: String, password: String, token: String): Either<DomainException, Unit> {
        return try {
            preferencesHelper.saveUserPreferences(UserPreferences(user, password, token))
            Either.right(Unit)
        } catch (ex: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = ex))
        }
    }

    override suspend fun getUserPreferences(): Either<InternalException, UserPreferences> {
        // A null from the helper becomes USER_PREFERENCES_NOT_FOUND. Unlike save and remove, this
        // method does not catch exceptions.
        return preferencesHelper.getUserPreferences()
                ?.let {
                    Either.right(it)
                } ?: Either.left(InternalException(problem = InternalProblem.USER_PREFERENCES_NOT_FOUND))
    }

    override fun removeUserPreferences(): Either<DomainException, Unit> {
        return try {
            // The older stored form is removed first. If that call throws, the second removal is
            // skipped and UNKNOWN_ERROR is returned.
            preferencesHelper.removeUserPreferencesOld()
            preferencesHelper.removeUserPreferences()
            Either.right(Unit)
        } catch (ex: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = ex))
        }
    }

}
