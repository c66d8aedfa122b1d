/*
 * Fetches highlighted benefits from the API and turns the entity's benefit list into slider items
 * for the domain layer. API errors pass through unchanged, while a failure during mapping is
 * reported as a MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.HighlightedBenefitSlider
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HighlightedBenefitsRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class HighlightedBenefitsRepositoryImpl(
    private val apiClient: RadissonApiClient
) : HighlightedBenefitsRepository {

    override suspend fun getHighlightedBenefits(): Either<DomainException, List<HighlightedBenefitSlider>> =
        apiClient.getHighlightedBenefits()
            .flatMap { byLocationEntity ->
                try {
                    // If mapping any single entity throws, the whole result becomes a Left, so
                    // callers never receive a partial list.
                    Either.right(
                        byLocationEntity.highlightedBenefits
                            .map { entity -> HighlightedBenefitSlider(entity) }
                    )
                } catch (throwable: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = throwable))
                }
            }
}
