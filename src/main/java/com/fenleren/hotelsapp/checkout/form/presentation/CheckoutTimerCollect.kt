/*
 * Collects the Int timer stream into a CheckoutTimerCollector tied to the fragment.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import kotlinx.coroutines.flow.Flow

class CheckoutTimerCollect(
    private val flow: Flow<Int>,
    private val fragment: CheckoutFragment,
) {
    suspend operator fun invoke() {
        flow.collect(collector = CheckoutTimerCollector(fragment))
    }
}
