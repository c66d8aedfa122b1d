/*
 * Saves, reads and removes global preferences through PreferencesHelper, wrapping each outcome in
 * a right value.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.GlobalPreferences
import com.fenleren.hotelsapp.domain.repository.GlobalPreferencesRepository
import org.funktionale.either.Either

internal class GlobalPreferencesRepositoryImpl(
        private val preferencesHelper: PreferencesHelper
) : GlobalPreferencesRepository {

    /**
     * The return type is narrowed to Either.Right, so no left value can be returned. An exception
     * from the helper propagates out of the suspend call instead.
     */
    override suspend fun saveGlobalPreferences(globalPreferences: GlobalPreferences): Either.Right<Nothing, Unit> {
        preferencesHelper.saveGlobalPreferences(globalPreferences)
        return Either.right(Unit)
    }

    override suspend fun getGlobalPreferences(): Either.Right<Nothing, GlobalPreferences> {
        return Either.right(preferencesHelper.globalPreferences)
    }

    override suspend fun removeGlobalPreferences(): Either.Right<Nothing, Unit> {
        preferencesHelper.removeGlobalPreferences()
        return Either.right(Unit)
    }

}
