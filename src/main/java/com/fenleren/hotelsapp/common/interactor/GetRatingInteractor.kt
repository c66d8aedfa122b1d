/*
 * Passes the request string straight to the rating repository and returns its Either unchanged, so
 * a failure arrives as a DomainException on the left.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.Rating
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.RatingRepository
import org.funktionale.either.Either

class GetRatingInteractor(private val ratingRepository: RatingRepository) : Interactor<String, Rating> {
    override suspend operator fun invoke(request: String): Either<DomainException, Rating> {
        return ratingRepository.getRating(request)
    }
}
