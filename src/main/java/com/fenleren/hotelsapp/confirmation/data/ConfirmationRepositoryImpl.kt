package com.fenleren.hotelsapp.confirmation.data

import com.fenleren.hotelsapp.confirmation.domain.ConfirmationRepository
import com.fenleren.hotelsapp.confirmation.domain.model.ConfirmationFnboBanners
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.exception.DomainException

import org.funktionale.either.Either

class ConfirmationRepositoryImpl(
    private val apiClient: RadissonApiClient
) : ConfirmationRepository {

    /**
     * Wraps the API result in the right side of Either, so this path never produces a
     * DomainException itself; each banner value is wrapped in ConfirmationFnboBanners.
     */
    override suspend fun getConfirmationFnboBanner(): Either<DomainException, ConfirmationFnboBanners> =
        apiClient.getConfirmationFnboBanners().right().map { ConfirmationFnboBanners(it) }
}
