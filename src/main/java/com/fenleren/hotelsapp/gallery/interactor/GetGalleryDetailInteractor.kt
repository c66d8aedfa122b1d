/*
 * Loads a hotel and its images by hotel id at the same time and combines them into one Response.
 * The result fails only when the hotel load fails.
 */
package com.fenleren.hotelsapp.gallery.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Image
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.funktionale.either.Either

class GetGalleryDetailInteractor(private val hotelRepository: HotelRepository) : Interactor<String, Either<DomainException, GetGalleryDetailInteractor.Response>> {
    override suspend operator fun invoke(request: String): Either<DomainException, Response> = coroutineScope {
        // Hotel and images load in parallel; a failed image load yields an empty list
        val hotelDef        = async { hotelRepository.getHotel(request) }
        // component2 is the Right value of the image result, or null when that load returned Left.
        val imagesListDef   = async { hotelRepository.getHotelImages(request).component2() ?: emptyList() }

        when (val hotelMaybe = hotelDef.await().right().e) {
            is Either.Left -> Either.Left(hotelMaybe.l)

            is Either.Right -> {
                // Images are only awaited once the hotel has loaded, so both loads must finish
                // before the Response is built.
                val images = imagesListDef.await()
                Either.Right(Response(hotelMaybe.r, images))
            }
        }
    }

    data class Response(var hotel: Hotel, var images: List<Image>)
}
