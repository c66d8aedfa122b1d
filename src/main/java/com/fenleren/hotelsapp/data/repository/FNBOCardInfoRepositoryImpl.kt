/*
 * Fetches FNBO card info for a token from the API and converts a successful response with the
 * FNBOCardInfo constructor.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.FNBOCardInfo
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.FNBOCardInfoRepository
import org.funktionale.either.Either

internal class FNBOCardInfoRepositoryImpl(private val apiClient: RadissonApiClient) : FNBOCardInfoRepository {

    override suspend fun getFNBOCardInfo(token: String): Either<DomainException, FNBOCardInfo> {
        // API errors stay on the left unchanged; only a right value is converted.
        return apiClient.getFNBOCardInfo(token).map(::FNBOCardInfo)
    }

}
