/*
 * Gathers everything needed to show one restaurant: its hotel, its detail record and, when one can
 * be found, a reviews summary. The hotel and detail lookups start together. The summary lookup
 * waits for the detail, because the detail supplies its key. Results are joined into a Response
 * wrapped in Right, and any thrown error becomes a Left.
 */
package com.fenleren.hotelsapp.restaurant.interactor

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.RestaurantDetail
import com.fenleren.hotelsapp.domain.ReviewsSummary
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.RestaurantDetailRepository
import com.fenleren.hotelsapp.domain.repository.RestaurantReviewsSummaryRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

import org.funktionale.either.Either

class GetRestaurantDetailInteractor(
    private val hotelRepository: HotelRepository,
    private val restaurantDetailRepository: RestaurantDetailRepository,
    private val restaurantReviewsSummaryRepository: RestaurantReviewsSummaryRepository
) : Interactor<GetRestaurantDetailInteractor.Request, Either<DomainException, GetRestaurantDetailInteractor.Response>> {

    override suspend fun invoke(request: Request): Either<DomainException, Response> = supervisorScope {
        return@supervisorScope try {
            // Hotel and restaurant detail are fetched concurrently; if one fails, supervisorScope
            // leaves the other running and the failure reaches the catch when awaited.
            val hotelResultDeferred = async { hotelRepository.getHotel(request.hotelCode) }
            val restaurantDetailDeferred = async {
                restaurantDetailRepository.getRestaurantDetail(request.hotelCode, request.restaurantCode)
            }

            // The detail is awaited first because its tripadvisor code decides whether a summary
            // is requested. If getOrThrow throws here, control goes straight to the catch.
            val restaurantDetail = restaurantDetailDeferred.await().getOrThrow()

            var summary: ReviewsSummary? = null
            val tripAdvisorCode = restaurantDetail.tripadvisorCode


            // A null, empty or whitespace-only code skips the summary call, so summary stays null.
            if (!tripAdvisorCode.isNullOrBlank()) {
                // A result that getOrNull turns into null only leaves the summary absent and does
                // not fail the request.
                summary = restaurantReviewsSummaryRepository.getRestaurantReviewsSummary(tripAdvisorCode).getOrNull()
            }

            // The hotel is awaited last, so its fetch can overlap both the detail and summary
            // lookups.
            val hotel = hotelResultDeferred.await()

            Either.right(
                Response(
                    hotel = hotel.getOrThrow(),
                    restaurantDetail = restaurantDetail,
                    restaurantReviewsSummary = summary,
                )
            )
        } catch (ex: Throwable) {
            // The original throwable is kept as the cause, while callers see only UNKNOWN_ERROR.
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = ex))
        }
    }

    /**
     * hotelCode is sent to both the hotel and restaurant detail repositories.
     */
    data class Request(
        val hotelCode: String,
        val restaurantCode: String
    )

    data class Response(
        val hotel: Hotel,
        val restaurantDetail: RestaurantDetail,
        val restaurantReviewsSummary: ReviewsSummary?
    )
}
