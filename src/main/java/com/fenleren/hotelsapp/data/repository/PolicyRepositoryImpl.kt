/*
 * Loads the policy text for a section through the API client and maps it into a Policy, leaving an
 * API failure untouched.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.Policy
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.PolicyRepository
import org.funktionale.either.Either

class PolicyRepositoryImpl(private val apiClient: RadissonApiClient) : PolicyRepository {

    override suspend fun getPolicy(policySection: String): Either<DomainException, Policy> =
        apiClient.getPolicy(policySection).right().flatMap {
            try {
                Either.right(Policy(it.policy))
            } catch (t: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
            }
        }
}
