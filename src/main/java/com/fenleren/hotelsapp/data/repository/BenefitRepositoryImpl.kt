/*
 * Loads benefits through the API client and maps each entry of the response's benefits list to a
 * domain Benefit, returning an Either. A left value from the client is kept as it is.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.Benefit
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.BenefitRepository
import org.funktionale.either.Either

class BenefitRepositoryImpl(private val apiClient: RadissonApiClient) : BenefitRepository {
    override suspend fun getBenefits(): Either<DomainException, List<Benefit>> =
        apiClient.getBenefits().right().flatMap {
            try {
                // If any single entry fails to map, the whole list is dropped and a MAPPING_ERROR
                // left is returned instead.
                Either.right(it.benefits.map { Benefit(it) })
            } catch (t: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
            }
        }
}
