/*
 * Builds a hotel's service detail by starting three repository lookups for the same request string
 * and merging their results into one Response. The hotel and hotel-extra lookups must succeed. The
 * services-extra lookup is optional and only fills the notification and page-path fields. Any
 * exception ends as an InternalException with UNKNOWN_ERROR on the left side of the Either.
 */
package com.fenleren.hotelsapp.servicesdetail.interactor

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.HotelService
import com.fenleren.hotelsapp.domain.NotificationMessenger
import com.fenleren.hotelsapp.domain.ServicesExtra
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelExtraRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.ServicesExtraRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

import org.funktionale.either.Either

class GetServicesDetailInteractor(
    private val hotelRepository: HotelRepository,
    private val hotelExtraRepository: HotelExtraRepository,
    private val servicesExtraRepository: ServicesExtraRepository) : Interactor<String, Either<DomainException, GetServicesDetailInteractor.Response>> {
    /**
     * supervisorScope keeps one failed async from cancelling its siblings and the scope, so its
     * exception is rethrown by await inside the try instead of escaping the catch.
     */
    override suspend fun invoke(request: String): Either<DomainException, Response> = supervisorScope {
        try {
            // All three lookups start before any await, so they run at the same time.
            val hotelResponse = async { hotelRepository.getHotel(request) }
            val servicesResponse = async { servicesExtraRepository.getServicesExtra(request) }
            val hotelExtraResponse = async { hotelExtraRepository.getHotelExtra(request) }
            // Only the hotel and hotel-extra results are required; getOrThrow turns their failure
            // into an exception caught below.
            val hotel = hotelResponse.await().getOrThrow()
            // If the hotel await throws first, the scope still waits for the other lookups to
            // finish before it returns the Left.
            val hotelExtra = hotelExtraResponse.await().getOrThrow()
            // Services extra is optional; a failed lookup leaves its fields null
            val servicesExtra = servicesResponse.await().getOrNull()
            // The services list comes from hotelExtra, not from servicesExtra.
            Either.right(Response(hotel, hotelExtra.services, servicesExtra))
        } catch (e: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e))
        }
    }

    data class Response (
        val hotel: Hotel,
        val notificationMessages: List<NotificationMessenger>?,
        val spaPagePath: String?,
        val meetingsPagePath: String?,
        val weddingsPagePath: String?,
        val services: List<HotelService>?
    )
    {
        /**
         * Unpacks servicesExtra into the four flat fields; a null servicesExtra leaves all four
         * null.
         */
        constructor (
            hotel: Hotel,
            services: List<HotelService>?,
            servicesExtra: ServicesExtra?
        ) : this (hotel,
            servicesExtra?.notificationMessages,
            servicesExtra?.spaPagePath,
            servicesExtra?.meetingsPagePath,
            servicesExtra?.weddingsPagePath,
            services)
    }
}
