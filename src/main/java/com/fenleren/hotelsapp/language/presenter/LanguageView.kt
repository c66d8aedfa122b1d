/*
 * Screen contract for language selection: besides loading and alerts, the view shows the language
 * list with one code selected and the current settings.
 */
package com.fenleren.hotelsapp.language.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.AppLanguage
import com.fenleren.hotelsapp.domain.SettingsPreferences

interface LanguageView : LoadingView, AlertView {
    fun displayAppLanguages(
        languages: List<AppLanguage>,
        selectedLanguage: String,
        settingsPreferences: SettingsPreferences
    )
}
