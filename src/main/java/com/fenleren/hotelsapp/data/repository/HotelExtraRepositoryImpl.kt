/*
 * Loads hotel extra details, serving them from a cache before calling the API. On a cache miss it
 * requests the hotel with an empty locale. Only when that request fails with HOTEL_NOT_FOUND does
 * it retry once with "app-en-us". A successful response is mapped to HotelExtra and saved under
 * the same key. removeHotelExtra empties the whole cache.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.cacheWith
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import com.fenleren.hotelsapp.domain.HotelExtra
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelExtraRepository

import org.funktionale.either.Either

class HotelExtraRepositoryImpl(private val apiClient: RadissonApiClient,
                               private val hotelExtraCache: Cache<GenericCacheable<HotelExtra>>) : HotelExtraRepository {

    override suspend fun getHotelExtra(hotelCode: String, galleryWithVideos: Boolean): Either<DomainException, HotelExtra> {
        // The cache key joins the code with the Boolean's text, e.g. "ABC" with true gives
        // "ABCtrue", so the two gallery variants are cached separately.
        val hotelExtra = hotelExtraCache.get(hotelCode + galleryWithVideos)?.value

        hotelExtra?.let { return Either.right(it) }

        // First try to fetch hotel without bcp47 locale.
        var response = apiClient
                .getHotelExtra(hotelCode, "", galleryWithVideos)

        // If the hotel is not found, refetch it with the app-en-us locale filter.
        response
                .left()
                .map {

                    // This return exits getHotelExtra from inside the lambda, passing back the
                    // first error for anything other than HOTEL_NOT_FOUND. After a retry, its
                    // result replaces response whether it succeeds or fails.
                    if (!it.isApiProblem(ApiProblem.HOTEL_NOT_FOUND)) return Either.left(it)

                    response = apiClient
                            .getHotelExtra(hotelCode, "app-en-us", galleryWithVideos)

                }


        return response
                .map {
                    try {
                        Either.right(HotelExtra(it))
                    } catch (e: Throwable) {
                        Either.left(InternalException(cause = e, problem = InternalProblem.MAPPING_ERROR))
                    }
                }
                .flatMap { it }
                .flatMap {
                    // Only successfully mapped values reach this step, so errors are never cached
                    // and a later call hits the API again.
                    hotelExtraCache.save(cacheWith(hotelCode + galleryWithVideos, it))
                    Either.right(it)
                }
    }

    override fun removeHotelExtra() = hotelExtraCache.removeAll()
}
