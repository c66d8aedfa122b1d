/*
 * Feeds the presenter's card events to a collector that turns each one into an activity action,
 * suspending until the flow ends or the scope is cancelled.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmCardEvent
import kotlinx.coroutines.flow.Flow

class ConfirmationActivityInitViewCollect(
    private val flow: Flow<ConfirmCardEvent>,
    private val activity: ConfirmationActivity
) {
    suspend fun collect() {
        flow.collect(ConfirmationActivityInitViewCollectCollector(activity))
    }
}
