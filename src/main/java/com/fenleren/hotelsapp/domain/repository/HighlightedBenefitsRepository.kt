/*
 * Declares a single suspending fetch of the highlighted benefit sliders as a list, failing as a
 * DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.HighlightedBenefitSlider
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface HighlightedBenefitsRepository {
    suspend fun getHighlightedBenefits(): Either<DomainException, List<HighlightedBenefitSlider>>
}
