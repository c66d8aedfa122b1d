/*
 * Fetches the members' highlighted benefits from the API and wraps
 * response.membersHighlightedBenefits in a MembersHighlightedBenefits domain object. An API error
 * is returned unchanged, while an exception thrown during wrapping is caught and returned as an
 * InternalException with MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.MembersHighlightedBenefits
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.MembersHighlightedBenefitsRepository
import org.funktionale.either.Either

class MembersHighlightedBenefitsRepositoryImpl(private val apiClient: RadissonApiClient) : MembersHighlightedBenefitsRepository {

    override suspend fun getMembersHighlightedBenefits(): Either<DomainException, MembersHighlightedBenefits> {
        return apiClient.getMembersHighlightedBenefits()
            .right()
            .flatMap { response ->
                runCatching<Either<DomainException, MembersHighlightedBenefits>> {
                    // API errors never reach this block, because the right projection's flatMap
                    // skips a Left, so getOrElse only covers mapping failures.
                    Either.right(MembersHighlightedBenefits(response.membersHighlightedBenefits))
                }.getOrElse { throwable ->
                    Either.left(InternalException(cause = throwable, problem = InternalProblem.MAPPING_ERROR))
                }
            }
    }

}
