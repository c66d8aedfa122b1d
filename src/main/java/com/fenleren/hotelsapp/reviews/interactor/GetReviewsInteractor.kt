/*
 * Gathers a hotel, its review summary, its extra review data and its review list for one hotel
 * code, and combines them into a single Response. invoke runs the four repository queries
 * together, unwraps each result and returns the Response on the right, or an InternalException on
 * the left if anything throws.
 */
package com.fenleren.hotelsapp.reviews.interactor

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.RatingSort
import com.fenleren.hotelsapp.domain.Reviews
import com.fenleren.hotelsapp.domain.ReviewsExtra
import com.fenleren.hotelsapp.domain.ReviewsSummary
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.ReviewsExtraRepository
import com.fenleren.hotelsapp.domain.repository.ReviewsRepository
import com.fenleren.hotelsapp.domain.repository.ReviewsSummaryRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

import org.funktionale.either.Either

class GetReviewsInteractor(
    private val hotelRepository: HotelRepository,
    private val reviewsExtraRepository: ReviewsExtraRepository,
    private val reviewsSummaryRepository: ReviewsSummaryRepository,
    private val reviewsRepository: ReviewsRepository
) : Interactor<GetReviewsInteractor.Request, GetReviewsInteractor.Response> {

    override suspend fun invoke(request: Request): Either<DomainException, Response> {
        // The scope returns only after every child finishes, including deferreds that are never
        // awaited because an earlier unwrap threw.
        return supervisorScope {
            try {
                // The four repository calls start concurrently inside supervisorScope; a child that
                // fails cancels no other, and its error reaches the catch below when awaited.
                val hotelResponse = async { hotelRepository.getHotel(request.hotelCode) }
                val extraResponse = async { reviewsExtraRepository.getReviewsExtra(request.hotelCode) }
                val reviewsSummaryResponse = async { reviewsSummaryRepository.getReviewsSummary(request.hotelCode) }
                val reviewsResponse = async { reviewsRepository.getReviews(request.hotelCode, request.language, request.sort) }
                // Summary and hotel are required; extra data and the review list are optional.
                val summary = reviewsSummaryResponse.await().getOrThrow()
                // Arguments are evaluated left to right, so after the summary, the hotel, extra
                // and review results are awaited in that order.
                Either.right(
                    Response(
                        hotelResponse.await().getOrThrow(),
                        extraResponse.await().getOrNull(),
                        summary,
                        reviewsResponse.await().getOrNull()
                    )
                )
            } catch (throwable: Throwable) {
                // Whatever was thrown, in a repository call or while unwrapping, becomes
                // UNKNOWN_ERROR, and the original throwable is kept as cause.
                Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = throwable))
            }
        }
    }

    /**
     * hotelCode goes to all four repositories, while language and sort reach only the review-list
     * query.
     */
    data class Request(val hotelCode: String, val language: String, val sort: RatingSort)
    /**
     * hotel and reviewsSummary are non-null, but the other two may be null.
     */
    data class Response(val hotel: Hotel, val reviewsExtra: ReviewsExtra?, val reviewsSummary: ReviewsSummary, val reviews: Reviews?)
}
