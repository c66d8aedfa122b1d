/*
 * Events a redirect-card screen can raise: entering with a card type and call origin, reporting
 * success, and dismissing its dialog.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.presentation.model

import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.OriginOfCall

sealed class RedirectCardEvent {
    data class EnterScreen(val cardType: String, val originalOfCall: OriginOfCall) : RedirectCardEvent()
    object OnSuccess: RedirectCardEvent()
    object OnDismissDialogClicked: RedirectCardEvent()
}
