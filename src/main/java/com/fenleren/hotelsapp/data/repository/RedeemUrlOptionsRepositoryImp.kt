/*
 * Fetches redeem URL options from the API on every call, with no caching, and wraps the response
 * in a RedeemUrlOptions.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.RedeemUrlOptions
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.RedeemUrlOptionsRepository
import org.funktionale.either.Either

class RedeemUrlOptionsRepositoryImp(
    private val apiClient: RadissonApiClient
) : RedeemUrlOptionsRepository {
    /**
     * An API Left passes through unchanged. If building RedeemUrlOptions from the response throws,
     * the error becomes an InternalException with MAPPING_ERROR.
     */
    override suspend fun getRedeemUrlOptions(): Either<DomainException, RedeemUrlOptions> = apiClient.getRedeemUrlOptions()
        .right().flatMap { response ->
            runCatching { Either.right<DomainException, RedeemUrlOptions>(RedeemUrlOptions(response)) }
                .getOrElse { error ->
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = error))
                }
        }
}
