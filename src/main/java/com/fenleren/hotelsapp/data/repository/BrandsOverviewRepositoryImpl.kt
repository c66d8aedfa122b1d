/*
 * Fetches the brands overview from the API client and turns the raw response into a
 * BrandsOverview, returning either that object or a DomainException instead of throwing.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.BrandsOverview
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.BrandsOverviewRepository
import org.funktionale.either.Either

class BrandsOverviewRepositoryImpl(
    private val apiClient: RadissonApiClient
) : BrandsOverviewRepository {

    override suspend fun getBrandsOverview(): Either<DomainException, BrandsOverview> =
        apiClient.getBrands().right()
            .flatMap {
                // A client failure stays on the left unchanged; only a successful response reaches
                // this mapping, where any throwable becomes a MAPPING_ERROR.
                try {
                    Either.right(BrandsOverview(it))
                } catch (e: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
                }
            }
}
