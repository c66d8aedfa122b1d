/*
 * Reads hotels by code, either as Either results or straight from a database, exposes one hotel as
 * LiveData, and removes stored hotels and their preferences.
 */
package com.fenleren.hotelsapp.domain.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Image
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface HotelRepository {

    suspend fun getHotel(hotelCode: String): Either<DomainException, Hotel>

    suspend fun getHotels(hotelCodes: List<String>): Either<DomainException, List<Hotel>>

    /**
     * Unlike getHotels, the result is a bare list with no Either error channel.
     */
    suspend fun getHotelsFromDb(hotelCodes: List<String>): List<Hotel>

    /**
     * Observers can receive null, as the LiveData holds a Hotel?.
     */
    fun getHotelLiveData(hotelCode: String): LiveData<Hotel?>

    suspend fun removeHotels(): Either<DomainException, Unit>

    suspend fun removeHotelsPreferences(): Either<DomainException, Unit>

    /**
     * galleryWithVideos defaults to true here, while HotelExtraRepository defaults it to false.
     */
    suspend fun getHotelImages(
        hotelCode: String,
        galleryWithVideos: Boolean = true
    ): Either<DomainException, List<Image>>

    suspend fun findHotel(hotelOverviewPath: String): Either<DomainException, Destination>

}
