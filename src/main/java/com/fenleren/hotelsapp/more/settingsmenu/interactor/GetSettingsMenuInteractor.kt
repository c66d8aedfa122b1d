/*
 * Gives the settings menu two paths: a LiveData list of sections read from the local store, and a
 * suspending call that refreshes sections from the service.
 */
package com.fenleren.hotelsapp.more.settingsmenu.interactor

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.common.InteractorLiveData
import com.fenleren.hotelsapp.domain.SettingsSection
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.SettingsSectionRepository
import org.funktionale.either.Either

class GetSettingsMenuInteractor(
    private val settingsSection: SettingsSectionRepository
) : InteractorLiveData<Unit, List<SettingsSection>, Unit> {

    /**
     * The repository's LiveData is returned directly, with no transformation added here.
     */
    override fun executeLiveData(request: Unit): LiveData<List<SettingsSection>> =
        settingsSection.getFromBD()

    // The fetched sections are discarded; only success or failure is reported.
    override suspend fun execute(request: Unit): Either<DomainException, Unit> =
        settingsSection.getFromService()
            .map { }


}
