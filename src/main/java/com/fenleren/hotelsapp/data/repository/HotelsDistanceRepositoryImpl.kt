/*
 * Requests distances for a list of hotel identifiers and converts each response entry into a
 * HotelDistance. API failures and mapping failures alike come back as a left DomainException.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.HotelDistance
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelsDistanceRepository
import org.funktionale.either.Either

/**
 * @see HotelsDistanceRepository
 */
class HotelsDistanceRepositoryImpl(private val apiClient: RadissonApiClient) :
    HotelsDistanceRepository {

    /**
     * @see HotelsDistanceRepository.getHotelsDistance
     */
    override suspend fun getHotelsDistance(hotels: List<String>): Either<DomainException, List<HotelDistance>> {
        // An API failure stays on the left side and skips the mapping block entirely.
        return apiClient.getHotelsDistance(hotels)
            .flatMap {
                try {
                    // Mapping is all or nothing: if converting any one entry throws, the whole
                    // list is replaced by a single MAPPING_ERROR.
                    Either.right(it.hotels.map { HotelDistance(it) })
                } catch (e: Throwable) {
                    Either.left(
                        InternalException(
                            problem = InternalProblem.MAPPING_ERROR,
                            cause = e
                        )
                    )
                }
            }
    }

}
