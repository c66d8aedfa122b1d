package com.fenleren.hotelsapp.overview.interactor

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.HotelExtra
import com.fenleren.hotelsapp.domain.Image
import com.fenleren.hotelsapp.domain.Rating
import com.fenleren.hotelsapp.domain.Room
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelExtraRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.RatingRepository
import com.fenleren.hotelsapp.domain.repository.RoomRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

import org.funktionale.either.Either

/**
 * Interactor that gets the hotel for the indicated hotel id [request], together with its
 * extra data, images, rating and rooms.
 */
class GetHotelWithRoomsInteractor(
    private val hotelRepository: HotelRepository,
    private val hotelExtraRepository: HotelExtraRepository,
    private val ratingRepository: RatingRepository,
    private val roomRepository: RoomRepository
): Interactor<String, GetHotelWithRoomsInteractor.Response> {

    /**
     * Only hotel is non-null; the other fields hold null or empty when their own lookup fails.
     */
    data class Response(
        val hotel: Hotel,
        val hotelExtra: HotelExtra?,
        val hotelImages: List<Image>,
        val rating: Rating?,
        val rooms: List<Room>?
    )

    /**
     * All five lookups start concurrently under supervisorScope, so the total wait is roughly the
     * slowest lookup rather than the sum. A lookup that throws instead of returning a left does not
     * cancel the others and reaches the catch when awaited.
     */
    override suspend operator fun invoke(request: String): Either<DomainException, Response> = supervisorScope {
        val hotelRating = async {
            ratingRepository.getRating(request)
        }

        val rooms = async {
            roomRepository.getRoomsByHotel(request)
        }

        val hotel = async {
            hotelRepository.getHotel(request)
        }

        val hotelExtra = async {
            hotelExtraRepository.getHotelExtra(request)
        }

        val hotelImages = async {
            hotelRepository.getHotelImages(request)
        }

        /**
         * Only the hotel is required: getOrThrow on a failed hotel lookup throws, and the catch
         * turns that into an UNKNOWN_ERROR left. Extra data, rating and rooms fall back to null,
         * and images to an empty list, so their failures never fail the whole response.
         */
        try {
            val response = Response(
                hotel = hotel.await().getOrThrow(),
                hotelExtra = hotelExtra.await().getOrNull(),
                rating = hotelRating.await().getOrNull(),
                hotelImages = hotelImages.await().component2().orEmpty()
                    .sortedBy { it.image.type },
                rooms = rooms.await().getOrNull()
            )
            Either.right(response)
        } catch (throwable: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = throwable))
        }
    }
}
