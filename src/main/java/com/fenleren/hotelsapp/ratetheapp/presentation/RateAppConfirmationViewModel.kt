/*
 * Tells the dialog whether to show the prompt and passes the user's remind-later or never choice
 * to RateAppService.
 */
package com.fenleren.hotelsapp.ratetheapp.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenleren.hotelsapp.ratetheapp.domain.RateAppService

class RateAppConfirmationViewModel(
    private val rateAppService: RateAppService
) : ViewModel() {

    // Each time the prompt is evaluated, one attempt is used up
    val shouldShow: LiveData<Boolean> = liveData {
        // This emits before the decrement, so the decision sees the attempt count from before this
        // evaluation.
        emit(rateAppService.shouldShow())
        rateAppService.decreaseAttempts()
    }

    fun dontNotifyMore() = rateAppService.dontShowAnyMore()

    fun notifyNextTime() = rateAppService.showNextTime()

}
