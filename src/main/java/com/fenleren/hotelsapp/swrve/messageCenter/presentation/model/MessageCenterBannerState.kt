/*
 * Immutable holder for a list of message center campaigns, which is empty by default.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation.model

import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterCampaign

data class MessageCenterBannerState(
    val messageCenterCampaigns: List<MessageCenterCampaign> = emptyList()
)
