/*
 * Fetches the members' highlighted benefits by passing straight through to the repository, handing
 * back either a domain error on the left or the benefits on the right.
 */
package com.fenleren.hotelsapp.highlightedBenefitsSub.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.MembersHighlightedBenefits
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.MembersHighlightedBenefitsRepository
import org.funktionale.either.Either

class GetMembersHighlightedBenefitsInteractor(
    private val membersHighlightedBenefitsRepository: MembersHighlightedBenefitsRepository
) : Interactor<Unit, Either<DomainException, MembersHighlightedBenefits>> {

    /**
     * The Unit request carries nothing; the call suspends until the repository answers, and no
     * mapping or retry happens here.
     */
    override suspend fun invoke(request: Unit): Either<DomainException, MembersHighlightedBenefits> {
        return membersHighlightedBenefitsRepository.getMembersHighlightedBenefits()
    }

}
