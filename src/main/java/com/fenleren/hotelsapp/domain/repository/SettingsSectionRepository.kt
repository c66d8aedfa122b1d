/*
 * Contract for settings sections, read as LiveData, as a suspending plain list, or through
 * getFromService as an Either, plus clearSettings.
 */
package com.fenleren.hotelsapp.domain.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.domain.SettingsSection
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface SettingsSectionRepository {

     fun getFromBD(): LiveData<List<SettingsSection>>

     suspend fun getFromService(): Either<DomainException, List<SettingsSection>>

     suspend fun clearSettings(): Either<DomainException, Unit>

     suspend fun getFromBDSuspending(): List<SettingsSection>
}
