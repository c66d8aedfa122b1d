/*
 * Feeds the nullable banner-state flow to a collector that renders each non-null state on the
 * activity, suspending until the flow ends.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmBannerState
import kotlinx.coroutines.flow.Flow

class ConfirmationActivityInitViewCollectNotNull(
    private val flow: Flow<ConfirmBannerState?>,
    private val activity: ConfirmationActivity
) {
    suspend fun collect() {
        flow.collect(ConfirmationActivityInitViewCollectNotNullCollector(activity))
    }
}
