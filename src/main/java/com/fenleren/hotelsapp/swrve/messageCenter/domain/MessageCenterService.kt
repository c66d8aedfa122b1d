/*
 * Reads the campaign list from the repository and derives a deduplicated visible list, an unseen
 * count, and show or remove by id. Each call fetches the list again, and a Left passes through the
 * right-projection maps unchanged.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.domain

import com.fenleren.hotelsapp.domain.exception.DomainException

import org.funktionale.either.Either

class MessageCenterService(private val messageCenterRepository: MessageCenterRepository) {

    /**
     * distinctBy keeps the first campaign for each id, and DELETED ones are dropped after that.
     */
    suspend fun getCampaigns(): Either<DomainException, List<MessageCenterCampaign>> =
        messageCenterRepository.getCampaigns().right()
            .map { it.distinctBy { campaign -> campaign.id } }
            .map { it.map(::MessageCenterCampaign) }
            .map { it.filter { campaign -> campaign.status != MessageStatus.DELETED } }

    /**
     * For example, statuses UNSEEN, SEEN, UNSEEN give 2.
     */
    suspend fun getUnreadMessagesNumber(): Either<DomainException, Int> =
        messageCenterRepository.getCampaigns().right()
            .map { it.map(::MessageCenterCampaign) }
            .map { it.filter { campaign -> campaign.status == MessageStatus.UNSEEN } }
            .map { it.size }

    /**
     * An unknown id or a failed fetch does nothing, and the result of showing is not returned.
     */
    suspend fun showCampaign(campaignId: Int) {
        messageCenterRepository.getCampaigns().right().map { campaigns ->
            campaigns.find { it.id == campaignId }?.let {
                messageCenterRepository.showMessageCenterCampaign(it)
            }
        }
    }

    suspend fun removeCampaign(campaignId: Int) {
        messageCenterRepository.getCampaigns().right().map { campaigns ->
            campaigns.find { it.id == campaignId }?.let {
                messageCenterRepository.removeMessageCenterCampaign(it)
            }
        }
    }
}
