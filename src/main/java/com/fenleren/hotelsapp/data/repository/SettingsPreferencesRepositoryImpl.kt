/*
 * Stores, reads and removes the settings preferences through PreferencesHelper and wraps each
 * outcome in Either.right, so none of these methods ever returns a left; anything thrown by the
 * helper propagates to the caller.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import org.funktionale.either.Either

internal class SettingsPreferencesRepositoryImpl(
    private val preferencesHelper: PreferencesHelper
) : SettingsPreferencesRepository {
    override suspend fun saveSettingsPreferences(
        settingsPreferences: SettingsPreferences
    ): Either<DomainException, Unit> {
        preferencesHelper.saveSettingsPreferences(settingsPreferences)
        return Either.right(Unit)
    }

    /**
     * Unlike the save and remove calls, this read is not suspend, so it runs synchronously and can
     * be called outside a coroutine.
     */
    override fun getSettingsPreferences(): Either<DomainException, SettingsPreferences> {
        val preferences = preferencesHelper.getSettingsPreferences()
        return Either.right(preferences)
    }

    override suspend fun removeSettingsPreferences(): Either<DomainException, Unit> {
        preferencesHelper.removeSettingsPreferences()
        return Either.right(Unit)
    }
}
