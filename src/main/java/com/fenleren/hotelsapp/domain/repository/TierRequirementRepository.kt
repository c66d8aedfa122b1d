/*
 * Contract for listing tier requirements and clearing them, both suspending and both returning a
 * DomainException on failure.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.TierRequirement
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface TierRequirementRepository {
    suspend fun getTierRequirements(): Either<DomainException, List<TierRequirement>>
    suspend fun clearTierRequirements(): Either<DomainException, Unit>
}
