/*
 * Takes no input and returns the tier requirement repository's list of requirements unchanged,
 * including any DomainException it reports as a failure.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.TierRequirement
import com.fenleren.hotelsapp.domain.repository.TierRequirementRepository

class GetTierRequirementsInteractor(private val tierRequirementRepository: TierRequirementRepository) :
    Interactor<Unit, List<TierRequirement>> {
    override suspend operator fun invoke(request: Unit) =
        tierRequirementRepository.getTierRequirements()
}
