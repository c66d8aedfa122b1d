/*
 * Closed set of events: two carry an Int campaign id and three are singletons with no data, so a
 * when over them can be exhaustive.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation.model

sealed class MessageCenterEvent {
    data class OnDeleteCampaign(val id: Int) : MessageCenterEvent()
    data class OnCampaignClicked(val id: Int) : MessageCenterEvent()
    object OnDismissDialogClicked : MessageCenterEvent()
    object OnBackClicked : MessageCenterEvent()
    object EnterScreen : MessageCenterEvent()
}
