/*
 * Loads a hotel's reviews from the repository and returns only their list, keeping any domain
 * error as the Left value.
 */
package com.fenleren.hotelsapp.reviews.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.RatingSort
import com.fenleren.hotelsapp.domain.Review
import com.fenleren.hotelsapp.domain.Reviews
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.ReviewsRepository
import org.funktionale.either.Either

class GetMoreReviewsInteractor(private val reviewsRepository: ReviewsRepository) : Interactor<GetMoreReviewsInteractor.Request, Either<DomainException, List<Review>>> {
    data class Request(
            val hotelCode: String,
            val offset: Int? = null,
            val sort: RatingSort,
            val language: String
    )

    /**
     * The right projection maps only a successful Reviews to its list, so a Left passes through
     * unchanged; offset, null by default, reaches the repository as given.
     */
    override suspend operator fun invoke(request: Request) =
        reviewsRepository.getReviews(request.hotelCode, request.language, request.sort, request.offset).right().map(Reviews::reviews)
}
