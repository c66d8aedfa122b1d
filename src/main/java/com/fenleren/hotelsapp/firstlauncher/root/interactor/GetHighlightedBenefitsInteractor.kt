/*
 * Loads the highlighted benefit sliders from the repository and returns them as an Either, with a
 * DomainException on the left side.
 */
package com.fenleren.hotelsapp.firstlauncher.root.interactor

import com.fenleren.hotelsapp.common.extensions.mapIfNotFound
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.HighlightedBenefitSlider
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HighlightedBenefitsRepository
import org.funktionale.either.Either

class GetHighlightedBenefitsInteractor(
        private val highlightedBenefitsRepository: HighlightedBenefitsRepository
) : Interactor<Unit, Either<DomainException, List<HighlightedBenefitSlider>>> {
    /**
     * The Unit request is ignored, and the repository result goes through mapIfNotFound with a
     * fixed string and HIGHLIGHTED_BENEFITS_NOT_FOUND before it is returned.
     */
    override suspend fun invoke(request: Unit) = highlightedBenefitsRepository.getHighlightedBenefits()
            .mapIfNotFound("appGeneralErrMembersHighlightedNotFound", InternalProblem.HIGHLIGHTED_BENEFITS_NOT_FOUND)
}
