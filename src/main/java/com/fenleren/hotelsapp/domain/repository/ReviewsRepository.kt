/*
 * Contract for a page of a hotel's reviews in a given language and sort order.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.RatingSort
import com.fenleren.hotelsapp.domain.Reviews
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface ReviewsRepository {
    /**
     * offset and limit default to null, leaving paging to the implementation.
     */
    suspend fun getReviews(
        hotelCode: String,
        language: String,
        sortBy: RatingSort,
        offset: Int? = null,
        limit: Int? = null
    ): Either<DomainException, Reviews>
}
