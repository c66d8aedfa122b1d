package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.HotelContact
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelContactRepository
import org.funktionale.either.Either

/**
 * HotelContactRepositoryImpl is a concrete implementation of HotelContactRepository.
 */
class HotelContactRepositoryImpl(
    private val apiClient: RadissonApiClient
) : HotelContactRepository {
    /**
     * Calls available endpoints to obtain hotel contact information for provided hotel code in provided language,
     * retrying in "app-en-us" when the hotel is not found in that language.
     */
    override suspend fun getHotelContact(hotelCode: String, language: String?): Either<DomainException, HotelContact> =
        apiClient.getHotelContacts(hotelCode, language ?: "").recoverWith {
            // The fallback is attempted once and only for a hotel-not-found error; a null language
            // was sent as an empty string, so it also falls back.
            if (it.isApiProblem(ApiProblem.HOTEL_NOT_FOUND) && language != "app-en-us")
                // A failure from this second call is returned as is, without further retries.
                apiClient.getHotelContacts(hotelCode, "app-en-us")
            else Either.left(it)
        }.flatMap {
            try {
                // Mapping exceptions become a mapping-error left value instead of propagating.
                Either.right(HotelContact(it))
            } catch (t: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
            }
        }
}
