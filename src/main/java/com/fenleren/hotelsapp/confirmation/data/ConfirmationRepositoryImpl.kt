/*
 * Fetches the confirmation-screen FNBO banner through the API client and returns it as an Either.
 * A Left from the client passes through the right projection's flatMap unchanged, while a Right
 * value is wrapped in ConfirmationFnboBanners.
 */
package com.fenleren.hotelsapp.confirmation.data

import com.fenleren.hotelsapp.confirmation.domain.ConfirmationRepository
import com.fenleren.hotelsapp.confirmation.domain.model.ConfirmationFnboBanners
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem

import org.funktionale.either.Either

class ConfirmationRepositoryImpl(
    private val apiClient: RadissonApiClient
) : ConfirmationRepository {

    /**
     * Wraps the API result's banner in ConfirmationFnboBanners; a banner that fails to map is a
     * MAPPING_ERROR Left.
     */
    override suspend fun getConfirmationFnboBanner(): Either<DomainException, ConfirmationFnboBanners> =
        apiClient.getConfirmationFnboBanners().right().flatMap {
            try {
                Either.right(ConfirmationFnboBanners(it))
            } catch (t: Throwable) {
                // Catching Throwable means any failure in the constructor comes back as a Left
                // instead of propagating out of the suspend call.
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
            }
        }
}
