/*
 * Serves hotel data to the domain layer by combining a remote API, a hotel cache, an image cache,
 * preferences and a DAO, with every fallible result wrapped in Either and DomainException on the
 * left. Single-hotel and image lookups try their cache first; on a miss they call the API, map the
 * response and write the result back. Multi-hotel requests branch on an online flag: offline they
 * read the DAO, online they reuse cached hotels and fetch only the missing codes. Exceptions
 * thrown while mapping responses are caught and returned as InternalException with MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.replaceLanguageToAppLanguage
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import com.fenleren.hotelsapp.data.cache.set
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.data.response.HotelResponse
import com.fenleren.hotelsapp.data.room.dao.HotelsDao
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Image
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.funktionale.either.map

class HotelRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val hotelCache: Cache<Hotel>,
    private val hotelImagesCache: Cache<GenericCacheable<List<Image>>>,
    private val preferencesHelper: PreferencesHelper,
    private val hotelsDao: HotelsDao
) : HotelRepository {

    override fun getHotelLiveData(hotelCode: String): LiveData<Hotel?> {
        // Reads straight from the DAO, bypassing both caches and the API.
        return hotelsDao.getByCodeLiveData(hotelCode)
    }

    override suspend fun getHotel(hotelCode: String): Either<DomainException, Hotel> {

        // The return inside let leaves the function on a cache hit, so the run branch executes
        // only when the lookup yields null.
        hotelCache[hotelCode]?.let { cachedHotel ->
            return Either.right(cachedHotel)
        } ?: run {
            return apiClient.getHotel(
                hotelCode = hotelCode
            ).flatMap { hotelResponse: HotelResponse ->
                try {
                    // If building Hotel from the response throws, the error becomes a left value
                    // and the next flatMap is skipped, so nothing is cached or inserted.
                    Either.right(Hotel(hotelResponse.hotel))
                } catch (ex: Throwable) {
                    Either.left(
                        InternalException(
                            cause = ex,
                            problem = InternalProblem.MAPPING_ERROR
                        )
                    )
                }
            }.flatMap { hotel ->
                hotelCache.save(hotel)
                // Runs only on success: the hotel goes into the cache first, then the DAO. An API
                // error skips both writes.
                hotelsDao.insert(hotel)
                Either.right(hotel)
            }
        }
    }

    /**
     * The cache key is the code concatenated with the flag's text, e.g. "ABC" and true give
     * "ABCtrue", so galleries with and without videos are cached separately.
     */
    override suspend fun getHotelImages(
        hotelCode: String,
        galleryWithVideos: Boolean
    ): Either<DomainException, List<Image>> {
        (hotelImagesCache[hotelCode + galleryWithVideos]?.value)?.let {
            return Either.right(it)
        } ?: run {
            val response = apiClient.getHotel(
                hotelCode,
                galleryWithVideos
            ).map {
                // A null galleries list yields an empty list, and that empty list is still cached
                // by the next step.
                it.hotel.galleries?.flatMap { gallery ->
                    gallery.toImages()
                } ?: listOf()
            }.flatMap {
                hotelImagesCache.set(hotelCode + galleryWithVideos, it)
                Either.right(it)
            }
            return response
        }
    }

    override suspend fun findHotel(hotelOverviewPath: String): Either<DomainException, Destination> {
        // make sure the search is done in the same language of our app
        val uri = hotelOverviewPath.replaceLanguageToAppLanguage()

        return apiClient.findHotel(uri)
            .flatMap { hotelsResponse ->
                try {
                    // first() throws on an empty hotels list; the catch turns that into a
                    // MAPPING_ERROR left.
                    Either.right(
                        Destination.forDeepLinks(
                            DestinationType.HOTEL,
                            hotelsResponse.hotels.first()
                        )
                    )
                } catch (ex: Throwable) {
                    Either.left(
                        InternalException(
                            cause = ex,
                            problem = InternalProblem.MAPPING_ERROR
                        )
                    )
                }
            }
    }

    override suspend fun getHotelsFromDb(hotelCodes: List<String>) =
        hotelsDao.getAll()

    override suspend fun getHotels(hotelCodes: List<String>):
            Either<DomainException, List<Hotel>> {
        return if (preferencesHelper.globalPreferences.isAppOnline) {
            getHotelsFromService(hotelCodes)
        } else {
            // Offline, the DAO's full table is returned with no API call or cache lookup.
            Either.right(hotelsDao.getAll())
        }
    }

    private suspend fun getHotelsFromService(hotelCodes: List<String>): Either<DomainException, List<Hotel>> {
        return try {
            // A throwing cache lookup becomes an UNKNOWN_ERROR left, so no network request is
            // made.
            Either.right(hotelCache.getAllByKeys(hotelCodes))
        } catch (ex: Throwable) {
            Either.left<DomainException>(
                InternalException(
                    cause = ex,
                    problem = InternalProblem.UNKNOWN_ERROR
                )
            )
        }.flatMap { cachedHotels ->
            val requestCodes = buildRequestCodes(hotelCodes, cachedHotels)
            // For codes [A, B, C] with B cached, only [A, C] are requested; if every code is
            // cached, the API is not called and the cached list is returned alone.
            val hotels: Either<DomainException, List<Hotel>> =
                if (requestCodes.isNotEmpty()) requestHotels(requestCodes) else Either.right(listOf())
            // A failed network fetch is returned as the error; fetched hotels come first, cached
            // ones after, not in the order of hotelCodes.
            hotels.map { it + cachedHotels }
        }
    }

    private suspend fun requestHotels(request: List<String>) = apiClient.getHotels(request)
        .flatMap { hotelsResponse ->
            try {
                // The whole batch maps together: one DTO that fails to map turns the entire result
                // into a MAPPING_ERROR, and no hotel from it is cached or stored.
                Either.right(hotelsResponse.hotels.map { hotelDTO -> Hotel(hotelDTO) })
            } catch (ex: Throwable) {
                Either.left(
                    InternalException(
                        cause = ex,
                        problem = InternalProblem.MAPPING_ERROR
                    )
                )
            }
        }.flatMap { hotels ->
            hotelCache.saveAll(hotels)
            // Stored in the cache first, then bulk-inserted into the DAO, both only after mapping
            // succeeded.
            hotelsDao.bulkInsert(hotels)
            Either.right(hotels)
        }

    /**
     * List minus removes every occurrence of each cached code, so [A, A, B] minus [A] gives [B].
     */
    private fun buildRequestCodes(allCodes: List<String>, cachedHotels: List<Hotel>) =
        allCodes - cachedHotels.map { it.code }

    override suspend fun removeHotelsPreferences(): Either<DomainException, Unit> {
        // Clears only the DAO; the hotel cache keeps its entries, and any exception from clear is
        // not wrapped.
        hotelsDao.clear()
        return Either.right(Unit)
    }

    override suspend fun removeHotels(): Either<DomainException, Unit> {
        return try {
            // The cache is emptied before the DAO; if removeAll throws, the DAO is left uncleared
            // and UNKNOWN_ERROR is returned.
            hotelCache.removeAll()
            hotelsDao.clear()
            Either.right(Unit)
        } catch (ex: Throwable) {
            Either.left(
                InternalException(
                    cause = ex,
                    problem = InternalProblem.UNKNOWN_ERROR
                )
            )
        }
    }
}
