/*
 * Declares the suspending campaign operations that the service uses. Each returns Either, with a
 * DomainException on the left when it fails.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.domain

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.swrve.sdk.messaging.SwrveBaseCampaign

import org.funktionale.either.Either

interface MessageCenterRepository {

    suspend fun getCampaigns(): Either<DomainException, List<SwrveBaseCampaign>>

    suspend fun showMessageCenterCampaign(campaign: SwrveBaseCampaign): Either<DomainException, Boolean>

    suspend fun removeMessageCenterCampaign(campaign: SwrveBaseCampaign): Either<DomainException, Unit>
}
