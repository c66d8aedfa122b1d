/*
 * Decides when to show the rate-the-app prompt from one stored counter, and looks up the feedback
 * email from the about sections. A counter of -1 never shows the prompt, 0 shows it, and a
 * positive value counts down.
 */
package com.fenleren.hotelsapp.ratetheapp.domain

import com.fenleren.hotelsapp.domain.AboutMenu
import com.fenleren.hotelsapp.domain.AboutMenuType
import com.fenleren.hotelsapp.domain.repository.AboutSectionRepository

/**
 * Rate the app service
 */
class RateAppService(
    private val appRatingConfirmationRepository: AppRatingConfirmationRepository,
    private val aboutSectionRepository: AboutSectionRepository
) {

    /**
     * -1 stays fixed, because decreaseAttempts skips it and shouldShow never matches it.
     */
    fun dontShowAnyMore() {
        appRatingConfirmationRepository.attempts = -1
    }

    fun showAfterAttempts(attempts: Int) {
        appRatingConfirmationRepository.attempts =
            attempts
    }

    fun showNextTime() {
        appRatingConfirmationRepository.attempts = 0
    }

    /**
     * After showAfterAttempts(2), two decreaseAttempts calls bring the counter to 0, and this
     * returns true.
     */
    fun shouldShow(): Boolean = appRatingConfirmationRepository.attempts == 0

    fun decreaseAttempts() {
        if (appRatingConfirmationRepository.attempts > 0) {
            appRatingConfirmationRepository.attempts -= 1
        }
    }

    /**
     * Returns null if both the service and the database give no sections, or if no FEEDBACK option
     * exists.
     */
    suspend fun getFeedbackEmail(): String? {
        val (_, serviceSections) =
            aboutSectionRepository.getFromService()
        // Fall back to the locally stored sections when the service gives none
        val aboutSections = serviceSections
            ?: aboutSectionRepository.getFromBDSuspending()


        val menuOptions: List<AboutMenu> =
            aboutSections?.flatMap { it.menuOptions } ?: return null

        return menuOptions.firstOrNull { it.type == AboutMenuType.FEEDBACK }?.email
    }
}
