/*
 * Renders each non-null banner state on the activity and drops nulls, so a null emission leaves
 * the last shown banner in place.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmBannerState
import kotlinx.coroutines.flow.FlowCollector

class ConfirmationActivityInitViewCollectNotNullCollector(
    private val activity: ConfirmationActivity
) : FlowCollector<ConfirmBannerState?> {
    override suspend fun emit(value: ConfirmBannerState?) {
        if (value != null) {
            activity.renderPromotionalFnboBanner(value)
        }
    }
}
