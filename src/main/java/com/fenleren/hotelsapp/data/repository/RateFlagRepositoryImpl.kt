/*
 * Fetches the rate flag from the API and reduces the response to its excludeMemberRates boolean.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.RateFlagRepository
import org.funktionale.either.Either

class RateFlagRepositoryImpl(
    private val apiClient: RadissonApiClient
) : RateFlagRepository {

    /**
     * map touches only a success, so an API failure passes through as the same left value.
     */
    override suspend fun getRateFlag(): Either<DomainException, Boolean> =
        apiClient.getRateFlag().map { it.excludeMemberRates }
}
