/*
 * Fetches the highlighted member benefits in one suspend call, returning either a DomainException
 * or MembersHighlightedBenefits.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.MembersHighlightedBenefits
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface MembersHighlightedBenefitsRepository {

    suspend fun getMembersHighlightedBenefits(): Either<DomainException, MembersHighlightedBenefits>
}
