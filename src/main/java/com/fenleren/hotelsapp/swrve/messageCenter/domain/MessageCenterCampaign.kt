/*
 * Wraps an SDK campaign as a domain value that keeps only its id, status and subject, and maps
 * each SDK status one-to-one onto MessageStatus.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.domain

import com.swrve.sdk.messaging.SwrveBaseCampaign
import com.swrve.sdk.messaging.SwrveCampaignState

data class MessageCenterCampaign(
  val id: Int,
  val status: MessageStatus,
  val subject: String
) {
  constructor(campaign: SwrveBaseCampaign) : this(campaign.id, campaign.status.toDomain(), campaign.subject)
}

private fun SwrveCampaignState.Status.toDomain(): MessageStatus = when (this) {
  SwrveCampaignState.Status.Unseen -> MessageStatus.UNSEEN
  SwrveCampaignState.Status.Seen -> MessageStatus.SEEN
  SwrveCampaignState.Status.Deleted -> MessageStatus.DELETED
}


fun MessageStatus.isUnseen() = this == MessageStatus.UNSEEN
