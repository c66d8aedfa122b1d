/*
 * Collects the card event stream, passing each event to a CheckoutCardEventCollector that drives
 * the fragment.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutCardEvent

import kotlinx.coroutines.flow.Flow

class CheckoutCardEventCollect(
    private val flow: Flow<CheckoutCardEvent>,
    private val fragment: CheckoutFragment,
) {
    suspend operator fun invoke() {
        // This call suspends for as long as the flow keeps emitting.
        flow.collect(collector = CheckoutCardEventCollector(fragment))
    }
}
