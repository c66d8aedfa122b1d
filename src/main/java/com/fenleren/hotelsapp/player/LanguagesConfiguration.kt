/*
 * Holds the app's languages and makes the user's language the default when it is listed, otherwise
 * "app-en-us".
 */
package com.fenleren.hotelsapp.player

import com.fenleren.hotelsapp.domain.AppLanguage

data class LanguagesConfiguration(
    private val userLanguage: String,
    val appLanguages: List<AppLanguage>
) {
    val defaultLanguage = appLanguages.find { it.code == userLanguage }?.code ?: "app-en-us"
}
