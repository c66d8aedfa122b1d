/*
 * Persists a settings preferences object through the repository and returns its Either of
 * DomainException or Unit unchanged.
 */
package com.fenleren.hotelsapp.more.settingsmenu.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import org.funktionale.either.Either

class SaveSettingsInteractor(
    private val settingsPreferencesRepository: SettingsPreferencesRepository
) : Interactor<SettingsPreferences, Unit> {

    /**
     * The request is passed on as given, with no validation or copying before saving.
     */
    override suspend fun invoke(request: SettingsPreferences): Either<DomainException, Unit> =
        settingsPreferencesRepository.saveSettingsPreferences(request)

}
