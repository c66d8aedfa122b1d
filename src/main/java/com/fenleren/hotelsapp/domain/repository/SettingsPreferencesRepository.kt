/*
 * Contract for settings preferences, where reading is a plain function but saving and removing
 * suspend.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface SettingsPreferencesRepository {
    /**
     * Callable outside a coroutine, unlike the save and remove calls.
     */
    fun getSettingsPreferences(): Either<DomainException, SettingsPreferences>
    suspend fun saveSettingsPreferences(settingsPreferences: SettingsPreferences): Either<DomainException, Unit>
    suspend fun removeSettingsPreferences(): Either<DomainException, Unit>
}
