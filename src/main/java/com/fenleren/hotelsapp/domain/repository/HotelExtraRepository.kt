/*
 * Fetches extra data for a hotel code as an Either with a DomainException on failure, and has a
 * plain call to remove it.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.HotelExtra
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface HotelExtraRepository {

    suspend fun getHotelExtra(hotelCode: String, galleryWithVideos: Boolean = false): Either<DomainException, HotelExtra>
    fun removeHotelExtra()
}
