/*
 * Contract for the detail of one restaurant within a hotel.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.RestaurantDetail
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface RestaurantDetailRepository {
    /**
     * language defaults to null, and overriding implementations inherit that default.
     */
    suspend fun getRestaurantDetail(
        hotelCode: String,
        restaurantCode: String,
        language: String? = null
    ): Either<DomainException, RestaurantDetail>
}
