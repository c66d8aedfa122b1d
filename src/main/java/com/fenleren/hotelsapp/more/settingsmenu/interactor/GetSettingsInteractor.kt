/*
 * Reads the stored settings preferences through the repository, takes no input and returns the
 * repository's Either, with a DomainException on failure, as it is.
 */
package com.fenleren.hotelsapp.more.settingsmenu.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.SettingsPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import org.funktionale.either.Either

class GetSettingsInteractor(
    private val settingsPreferencesRepository: SettingsPreferencesRepository
) : Interactor<Unit, SettingsPreferences> {

    /**
     * No mapping or fallback is applied here.
     */
    override suspend fun invoke(request: Unit): Either<DomainException, SettingsPreferences> =
        settingsPreferencesRepository.getSettingsPreferences()

}
