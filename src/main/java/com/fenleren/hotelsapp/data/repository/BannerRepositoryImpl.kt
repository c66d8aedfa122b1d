/*
 * Fetches banner data through the API client and turns a successful response into a domain object,
 * with the result wrapped in an Either. A left value already returned by the client passes through
 * flatMap unchanged. Any Throwable raised while building the domain object becomes a left
 * InternalException tagged MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.Banner
import com.fenleren.hotelsapp.domain.ConfirmationBanner
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.BannerRepository
import org.funktionale.either.Either

class BannerRepositoryImpl(private val apiClient: RadissonApiClient) : BannerRepository {
    override suspend fun getBanner(): Either<DomainException, Banner> =
        apiClient.getBanner().right().flatMap {
            try {
                // Only the response's banner field goes into Banner.
                Either.right(Banner(it.banner))
            } catch (t: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
            }
        }

    override suspend fun getConfirmationBanner(): Either<DomainException, ConfirmationBanner> =
        apiClient.getConfirmationBanner().right().flatMap {
            try {
                // Unlike getBanner, the whole response is passed to ConfirmationBanner.
                Either.right(ConfirmationBanner(it))
            } catch (t: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
            }
        }
}
