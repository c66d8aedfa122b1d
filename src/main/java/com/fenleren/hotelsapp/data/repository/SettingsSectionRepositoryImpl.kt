/*
 * Keeps the settings menu in two places: getFromService downloads it, maps each response section
 * into a SettingsSection, clears what the DAO holds and writes the new list before returning it.
 * The getFromBD methods read the stored copy straight from the DAO, one suspending and one not,
 * without Either wrapping. clearSettings runs both DAO clear calls and reports a failure as a
 * left.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.room.dao.SettingsSectionDao
import com.fenleren.hotelsapp.domain.SettingsSection
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.SettingsSectionRepository
import org.funktionale.either.Either

internal class SettingsSectionRepositoryImpl(
        private val apiClient: RadissonApiClient,
        private val aboutSectionDao: SettingsSectionDao
) : SettingsSectionRepository {

    override suspend fun getFromService(): Either<DomainException, List<SettingsSection>> =
            apiClient.getSettingsMenu().right().flatMap { settingsSectionResponse ->
                try {
                    val settingsMenu = settingsSectionResponse.sections.map { settingsMenu ->
                        SettingsSection(settingsMenu)
                    }
                    Either.right<DomainException, List<SettingsSection>>(settingsMenu)
                } catch (ex: Throwable) {
                    Either.left<DomainException, List<SettingsSection>>(InternalException(
                            problem = InternalProblem.MAPPING_ERROR, cause = ex))
                }

            }.right().flatMap {
                saveSettingsSection(it)
                Either.right<DomainException, List<SettingsSection>>(it)
            }

    override suspend fun getFromBDSuspending() = aboutSectionDao.getAllSettingsSectionsSuspending()

    private suspend fun saveSettingsSection(menu: List<SettingsSection>) {
        clearSettings()
        aboutSectionDao.saveSettingsSectionList(menu)
    }

    override fun getFromBD() = aboutSectionDao.getAllSettingsSections()


    override suspend fun clearSettings(): Either<DomainException, Unit> = try {
        // The calls run in order, so if clearSection throws, the menu has already been cleared; a
        // throw from either call becomes an UNKNOWN_ERROR left.
        aboutSectionDao.clearSettingsMenu()
        aboutSectionDao.clearSection()
        Either.right(Unit)
    } catch (t: Throwable) {
        Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = t))
    }
}
