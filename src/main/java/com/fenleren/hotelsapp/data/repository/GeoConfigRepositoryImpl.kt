/*
 * Passes geo configuration requests straight to the API client and returns its GeoConfigResponse
 * result without mapping or caching.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.response.GeoConfigResponse
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.GeoConfigRepository
import org.funktionale.either.Either

internal class GeoConfigRepositoryImpl(private val apiClient: RadissonApiClient) : GeoConfigRepository {

    /**
     * No domain model is built here, so callers receive the response type itself.
     */
    override suspend fun getGeoConfig(): Either<DomainException, GeoConfigResponse> =
            apiClient.getGeoConfig()

}
