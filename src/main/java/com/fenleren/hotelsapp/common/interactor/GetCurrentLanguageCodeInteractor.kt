/*
 * Reads the stored language code and uses "app-en-us" when it is null, empty or only whitespace,
 * so the result is always a Right.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import org.funktionale.either.Either

class GetCurrentLanguageCodeInteractor(
        private val preferencesHelper: PreferencesHelper
) : Interactor<Unit, String> {
    override suspend fun invoke(request: Unit): Either.Right<Nothing, String> =
            Either.right(preferencesHelper.getSettingsPreferences().languageCode?.takeIf { it.isNotBlank() } ?: "app-en-us")
}
