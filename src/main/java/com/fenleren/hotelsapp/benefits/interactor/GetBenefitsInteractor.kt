/*
 * Fetches every benefit from the repository for a Unit request and returns the list or a
 * DomainException.
 */
package com.fenleren.hotelsapp.benefits.interactor

import com.fenleren.hotelsapp.common.extensions.mapIfNotFound
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Benefit
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.BenefitRepository
import org.funktionale.either.Either

class GetBenefitsInteractor(
        private val benefitRepository: BenefitRepository
) : Interactor<Unit, List<Benefit>> {

    override suspend operator fun invoke(request: Unit): Either<DomainException, List<Benefit>> {
        // Passes mapIfNotFound the message key and InternalProblem.BENEFITS_NOT_FOUND, then
        // returns the result of that call as it stands.
        return benefitRepository.getBenefits().mapIfNotFound(
                "appGeneralErrAllBenefitsNotFound",
                InternalProblem.BENEFITS_NOT_FOUND
        )
    }
}
