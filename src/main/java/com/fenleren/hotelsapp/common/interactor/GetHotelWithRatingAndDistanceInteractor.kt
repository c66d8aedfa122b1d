/*
 * Loads one hotel by its string identifier together with its rating and distance, and merges the
 * three repository results into one Either. All three lookups start concurrently in one coroutine
 * scope and are then awaited in a fixed order. The first Left met is returned as is; otherwise the
 * values are wrapped in Response.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.HotelDistance
import com.fenleren.hotelsapp.domain.HotelRating
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.HotelsDistanceRepository
import com.fenleren.hotelsapp.domain.repository.HotelsRatingRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.funktionale.either.Either

class GetHotelWithRatingAndDistanceInteractor(
    private val hotelRepository: HotelRepository,
    private val hotelRatingRepository: HotelsRatingRepository,
    private val hotelDistanceRepository: HotelsDistanceRepository
) : Interactor<String, Either<DomainException, GetHotelWithRatingAndDistanceInteractor.Response>> {

    /**
     * The request is used both as the hotel key and as the only element of the lists sent to the
     * rating and distance repositories.
     */
    override suspend fun invoke(request: String): Either<DomainException, Response> {
        return coroutineScope {
            // Hotel, ratings and distance are loaded concurrently; the first failure is returned
            val hotelDeferred = async {
                hotelRepository.getHotel(request)
            }

            val hotelRatingsDeferred = async {
                hotelRatingRepository.getHotelsRating(listOf(request))
            }

            val hotelDistanceDeferred = async {
                hotelDistanceRepository.getHotelsDistance(listOf(request))
            }

            val hotelEither = hotelDeferred.await()
            // Results are checked in the order hotel, ratings, distance. If several lookups fail,
            // the hotel error wins even when another lookup failed earlier in time.
            val hotel = hotelEither.right().e.let {
                when (it) {
                    is Either.Left -> {
                        // Returning early from coroutineScope does not cancel the sibling async
                        // calls. The scope still waits for the rating and distance lookups to
                        // finish before this Left is delivered.
                        return@coroutineScope Either.Left(it.l)
                    }
                    is Either.Right -> it.r
                }
            }

            val ratingsEither = hotelRatingsDeferred.await()
            val ratings = ratingsEither.right().e.let {
                when (it) {
                    is Either.Left -> {
                        return@coroutineScope Either.Left(it.l)
                    }
                    is Either.Right -> it.r
                }
            }

            val distanceEither = hotelDistanceDeferred.await()
            val distance = distanceEither.right().e.let {
                when (it) {
                    is Either.Left -> {
                        return@coroutineScope Either.Left(it.l)
                    }
                    is Either.Right -> it.r
                }
            }

            // Reached only when all three lookups returned Right.
            Either.Right(
                Response(
                    hotel,
                    ratings,
                    distance
                )
            )
        }
    }

    /**
     * The fields are mutable, and rating and distance are nullable lists, so callers must handle
     * null as well as an empty list.
     */
    data class Response(var hotel: Hotel, var rating: List<HotelRating>?, var distance: List<HotelDistance>?)
}
