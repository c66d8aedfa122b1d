/*
 * Contract for a restaurant's reviews summary, keyed only by restaurant code, with no hotel code
 * or language.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.ReviewsSummary
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface RestaurantReviewsSummaryRepository {
    suspend fun getRestaurantReviewsSummary(restaurantCode: String): Either<DomainException, ReviewsSummary>
}
