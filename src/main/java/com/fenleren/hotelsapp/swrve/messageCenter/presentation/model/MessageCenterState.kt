/*
 * State that starts out loading with no campaigns and no error; its fields are val, so it changes
 * only through copy.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation.model

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterCampaign

data class MessageCenterState(
    val isLoading: Boolean = true,
    val campaigns: List<MessageCenterCampaign> = emptyList(),
    val error: DomainException? = null
)
