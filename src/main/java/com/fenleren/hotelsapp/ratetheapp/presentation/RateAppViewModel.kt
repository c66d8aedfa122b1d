/*
 * Turns the dialog's three choices into Router navigation and RateAppService calls. Every
 * RateAppService call is gated by shouldUpdateConfirmationAttempts. When the flag is false, only
 * the store or email navigation happens.
 */
package com.fenleren.hotelsapp.ratetheapp.presentation

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.formatFeedBackEmailBody
import com.fenleren.hotelsapp.ratetheapp.domain.RateAppService

class RateAppViewModel(
    private val router: Router,
    private val rateAppService: RateAppService,
) : ViewModel() {

    /**
     * Example: with the flag true, dontShowAnyMore runs before the store opens; with false, only
     * the store opens.
     */
    fun openStore(shouldUpdateConfirmationAttempts: Boolean) {
        if (shouldUpdateConfirmationAttempts) {
            rateAppService.dontShowAnyMore()
        }
        router.navigateToStore()
    }

    fun sendEmail(feedBackEmail: String, appGeneralFeedbackMailSubject: String?, shouldUpdateConfirmationAttempts: Boolean) {
        // A null subject skips both the email and the attempts update.
        appGeneralFeedbackMailSubject?.let {
            router.sendEmail(feedBackEmail, appGeneralFeedbackMailSubject, formatFeedBackEmailBody())
            if (shouldUpdateConfirmationAttempts) {
                rateAppService.showAfterAttempts(5)
            }
        }
    }

    /**
     * With the flag false, closing the dialog changes nothing.
     */
    fun remindMeLater(shouldUpdateConfirmationAttempts: Boolean) {
        if (shouldUpdateConfirmationAttempts) {
            rateAppService.showNextTime()
        }
    }
}
