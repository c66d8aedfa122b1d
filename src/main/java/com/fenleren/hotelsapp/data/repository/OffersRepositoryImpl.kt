package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.SensorDataProvider
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.request.RegisterOfferRequest
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.OffersRepository
import org.funktionale.either.Either

class OffersRepositoryImpl constructor(
    private val apiClient: RadissonApiClient,
    private val sensorDataProvider: SensorDataProvider
) : OffersRepository {
    /**
     * Email and rewards number may be null and are sent as given; sensor data is collected fresh
     * on every call.
     */
    override suspend fun registerOffer(offerId: String, email: String?, rewardsNumber: String?): Either<DomainException, Unit> =
        apiClient.registerOffer(
            registerOfferRequest = RegisterOfferRequest(email = email, rewardsNumber = rewardsNumber, offerCode = offerId),
            sensorData = sensorDataProvider.getSensorData()
        )
}
