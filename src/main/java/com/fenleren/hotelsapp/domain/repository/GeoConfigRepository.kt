/*
 * Declares a single suspending, argument-free fetch of the geo configuration, failing as a
 * DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.data.response.GeoConfigResponse
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

/**
 * Returns the data-layer response type.
 */
interface GeoConfigRepository {
    suspend fun getGeoConfig(): Either<DomainException, GeoConfigResponse>
}
