/*
 * Contract for a hotel's extra reviews data; its Left is a plain Exception, not DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.ReviewsExtra
import org.funktionale.either.Either

interface ReviewsExtraRepository {
    suspend fun getReviewsExtra(hotelCode: String, language: String? = null): Either<Exception, ReviewsExtra>
}
