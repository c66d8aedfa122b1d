/*
 * Fetches a policy for the section of the requested policy type and turns a not-found HTTP error
 * into an internal policy-not-found exception. Other errors and successful results are left
 * unchanged.
 */
package com.fenleren.hotelsapp.joinrewards.interactor

import com.fenleren.hotelsapp.common.extensions.isHttpCodeNotFound
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Policy
import com.fenleren.hotelsapp.domain.TypePolicy
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.PolicyRepository
import org.funktionale.either.Either
import org.funktionale.either.Either.Left

class GetPolicyInteractor(
        private val policyRepository: PolicyRepository) : Interactor<TypePolicy, Either<DomainException, Policy>> {

    // A 404 from the backend is reported as a missing policy
    override suspend fun invoke(request: TypePolicy): Either<DomainException, Policy> =
            policyRepository.getPolicy(request.section).left().e.fold(
                    {
                        // The replacement InternalException carries the POLICY_NOT_FOUND problem,
                        // so callers can tell this case apart from other failures. Any error for
                        // which isHttpCodeNotFound is false is returned as the same Left value.
                        Left(if (it.isHttpCodeNotFound())
                            InternalException("appGeneralErrPolicyNotFound", InternalProblem.POLICY_NOT_FOUND)
                        else it)
                    }, {
                // Rewrapping the policy with Either.right makes both fold branches produce the
                // same Either type.
                Either.right(it)
            })
}
