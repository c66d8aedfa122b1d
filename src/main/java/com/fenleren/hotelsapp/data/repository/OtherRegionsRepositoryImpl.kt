/*
 * Resolves search regions and lightweight hotel lists for a place ID or a coordinate, switching on
 * two build flags. Each public method hands a fake value, a disabled value and an API call to
 * liteFlags, which picks one of them. It uses the API when LITE_ENABLED is set, the fake value
 * when only FAKE_LITE_ENABLED is set, and the disabled value otherwise. The fake and empty hotel
 * responses are shared top-level values from the same package.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.BuildConfig
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.OtherRegionsRepository
import com.fenleren.hotelsapp.resultspage.data.LiteHotelsResponse
import com.fenleren.hotelsapp.resultspage.domain.SearchRegion

import org.funktionale.either.Either

class OtherRegionsRepositoryImpl(
    private val apiClient: RadissonApiClient
) : OtherRegionsRepository {
    /**
     * On the API path, right() projects the Either so that map replaces only a successful response
     * with its destinationType and leaves an error unchanged. The fake path gives ROW and the
     * disabled path gives DEFAULT.
     */
    override suspend fun getPlaceIdRegion(
        placeId: String
    ): Either<DomainException, SearchRegion> = liteFlags(
            fake = SearchRegion.ROW,
            real = SearchRegion.DEFAULT,
            call = {
                apiClient.getPlaceIdRegion(placeId).right().map { it.destinationType }
            }
    )

    override suspend fun getCoordinatesRegion(
        coordinate: Coordinate
    ): Either<DomainException, SearchRegion> = liteFlags(
                fake = SearchRegion.ROW,
                real = SearchRegion.DEFAULT,
                call = {
                    apiClient.getCoordinateRegion(coordinate).right().map { it.destinationType }
                }
    )

    /**
     * The fake branch returns one sample hotel, and the disabled branch returns an empty list
     * flagged as not found.
     */
    override suspend fun getRowHotelsByPlaceId(placeId: String): Either<DomainException, LiteHotelsResponse> {
        return liteFlags(
            fake = fakeResponse,
            real = emptyResponse,
            call =  {
                apiClient.getRowHotelsByPlaceId(placeId)
            }
        )
    }

    /**
     * Routes through the flags the same way as the place ID variant, passing the coordinate
     * straight to the client.
     */
    override suspend fun getRowHotelsByCoordinates(coordinate: Coordinate): Either<DomainException, LiteHotelsResponse> {
        return liteFlags(
            fake = fakeResponse,
            real = emptyResponse,
            call =  {
                apiClient.getRowHotelsByCoordinates(coordinate)
            }
        )
    }

    // Calls the API only when lite is enabled; otherwise returns the fake or the default value.
    private inline fun <T> liteFlags(fake: T, real:T, call: () -> Either<DomainException, T>): Either<DomainException, T> {
        // LITE_ENABLED is checked first, so it wins even when FAKE_LITE_ENABLED is also set.
        return if (BuildConfig.LITE_ENABLED) {
            call.invoke()
        } else if (BuildConfig.FAKE_LITE_ENABLED) {
            // Anything thrown while building the result becomes a Left holding an UNKNOWN_ERROR
            // InternalException that keeps the original cause.
            runCatching {
                Either.right<DomainException, T>(fake)
            }.getOrElse {
                Either.left<DomainException, T>(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = it))
            }
        } else {
            runCatching {
                Either.right<DomainException, T>(real)
            }.getOrElse {
                Either.left<DomainException, T>(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = it))
            }
        }
    }

}
