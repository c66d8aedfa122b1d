/*
 * Passes each Int emitted by the timer flow to the fragment's timer view model.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import kotlinx.coroutines.flow.FlowCollector

class CheckoutTimerCollector(
    private val fragment: CheckoutFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
            // Each emission triggers one startTimer call with that value.
            fragment.timerViewModel.startTimer(value)
    }
}
