/*
 * Adapts the Swrve SDK's static message-center calls to the MessageCenterRepository contract,
 * returning each result as an Either. Each method wraps a single SDK call in try/catch. A normal
 * return goes on the right side. Any thrown Exception becomes UnknownException on the left, so
 * callers never see the original cause.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.data

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.UnknownException
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterRepository
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.messaging.SwrveBaseCampaign
import org.funktionale.either.Either

class MessageCenterRepositoryImpl: MessageCenterRepository {

    override suspend fun getCampaigns(): Either<DomainException, List<SwrveBaseCampaign>> {
        return try {
            val campaigns = SwrveSDK.getMessageCenterCampaigns()
            Either.right(campaigns)
        } catch (e: Exception) {
            // Every failure maps to the same UnknownException object.
            Either.left(UnknownException)
        }
    }

    override suspend fun showMessageCenterCampaign(campaign: SwrveBaseCampaign): Either<DomainException, Boolean> {
        return try {
            // right(false) means the SDK returned without showing the campaign, which is not the
            // same as a thrown failure.
            val shown = SwrveSDK.showMessageCenterCampaign(campaign)
            Either.right(shown)
        } catch (e: Exception) {
            Either.left(UnknownException)
        }
    }

    override suspend fun removeMessageCenterCampaign(campaign: SwrveBaseCampaign): Either<DomainException, Unit> {
        return try {
            SwrveSDK.removeMessageCenterCampaign(campaign)
            // Unit only signals that the removal call did not throw.
            Either.right(Unit)
        } catch (e: Exception) {
            Either.left(UnknownException)
        }
    }
}
