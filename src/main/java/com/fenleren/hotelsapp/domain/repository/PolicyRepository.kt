/*
 * Fetches the Policy for a policy section, returning either a DomainException or that policy.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Policy
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface PolicyRepository {

    suspend fun getPolicy(policySection: String): Either<DomainException, Policy>
}
