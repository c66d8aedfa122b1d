/*
 * Keeps the rating-prompt attempts counter in PreferencesHelper. Nothing is cached here, so each
 * read or write of attempts goes straight to the helper.
 */
package com.fenleren.hotelsapp.ratetheapp.data

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.ratetheapp.domain.AppRatingConfirmationRepository

class AppRatingConfirmationSharedPreferencesRepository(private val preferencesHelper: PreferencesHelper) :
    AppRatingConfirmationRepository {

    override var attempts: Int
        get() = preferencesHelper.getRatingAttempts()
        set(value) = preferencesHelper.saveRatingAttempts(value)
}
