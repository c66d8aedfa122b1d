/*
 * Decides whether times use a 12-hour clock, based on the language saved in settings preferences.
 */
package com.fenleren.hotelsapp.domain.service

import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository

class TimeFormatService(private val settingsPreferencesRepository: SettingsPreferencesRepository) {
    fun is12HoursFormat(): Boolean {
        // Only the exact name "English" yields true; a Left result is left to getOrThrow.
        return settingsPreferencesRepository.getSettingsPreferences().right().map {
            it.languageName == "English"
        }.getOrThrow()
    }
}
